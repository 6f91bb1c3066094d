/*
 * Another row model that only forwards context and tree upward.
 */
package app.ui;

public final class ShareSheetRowB extends ModelBase4 {
    public ShareSheetRowB(ComponentContext3 c, TreeNode4 tree) {
        super(c, tree);
    }
}
