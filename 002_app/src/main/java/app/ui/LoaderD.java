/*
 * Subclass of ModelBase4 with no members of its own.
 */
package app.ui;

public final class LoaderD extends ModelBase4 {
    public LoaderD(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
