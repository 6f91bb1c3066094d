/*
 * Passes a component context and tree node to ModelBase4.
 */
package app.ui;

public final class ThreadRequestLoader extends ModelBase4 {

    public ThreadRequestLoader(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
