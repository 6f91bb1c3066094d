/*
 * Adds nothing to ModelBase4; the constructor forwards its context and tree node unchanged.
 */
package app.ui;

public final class SessionLoaderC extends ModelBase4 {
    public SessionLoaderC(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
