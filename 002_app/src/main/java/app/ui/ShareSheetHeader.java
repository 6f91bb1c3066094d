/*
 * Model object built from a component context and tree node.
 */
package app.ui;

public final class ShareSheetHeader extends ModelBase4 {
    public ShareSheetHeader(ComponentContext3 c, TreeNode4 tree) {
        super(c, tree);
    }
}
