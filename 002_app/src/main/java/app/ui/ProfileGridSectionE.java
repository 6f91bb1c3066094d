/*
 * Adds nothing to ModelBase4; its constructor passes the context and node on unchanged.
 */
package app.ui;

public final class ProfileGridSectionE extends ModelBase4 {
    public ProfileGridSectionE(ComponentContext3 c, TreeNode4 node) {
        super(c, node);
    }
}
