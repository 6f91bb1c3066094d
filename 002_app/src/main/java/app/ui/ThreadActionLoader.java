/*
 * Passes a component context and tree node to ModelBase4.
 */
package app.ui;

public final class ThreadActionLoader extends ModelBase4 {

    public ThreadActionLoader(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
