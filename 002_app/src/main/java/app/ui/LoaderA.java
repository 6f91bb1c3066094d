/*
 * Adds nothing to ModelBase4; it passes both arguments straight up.
 */
package app.ui;

public final class LoaderA extends ModelBase4 {
    public LoaderA(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
