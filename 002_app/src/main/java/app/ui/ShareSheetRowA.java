/*
 * Share sheet row model, constructed from context and tree node.
 */
package app.ui;

public final class ShareSheetRowA extends ModelBase4 {
    public ShareSheetRowA(ComponentContext3 c, TreeNode4 tree) {
        super(c, tree);
    }
}
