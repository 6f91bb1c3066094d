/*
 * Adds nothing to ModelBase4; the constructor forwards its context and tree node unchanged.
 */
package app.ui;

public final class SessionLoaderB extends ModelBase4 {
    public SessionLoaderB(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
