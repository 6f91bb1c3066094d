/*
 * Creates a ModelBase4 for the node, using its own fixed itas-android event key.
 */
package app.ui;

public final class ItasEventOne extends ModelBase4 {
    public ItasEventOne(TreeNode4 node) {
        super(CollectionUtils4.createEventKey("itas-android", -1838170213), (TreeNode4) NullChecks.requireNonNull(node));
    }
}
