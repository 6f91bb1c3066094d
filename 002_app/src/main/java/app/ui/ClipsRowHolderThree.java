/*
 * Declares a final ModelBase4 subtype whose constructor only forwards context and node info.
 */
package app.ui;

public final class ClipsRowHolderThree extends ModelBase4 {
    public ClipsRowHolderThree(ComponentContext3 context, TreeNode4 info) {
        super(context, info);
    }
}
