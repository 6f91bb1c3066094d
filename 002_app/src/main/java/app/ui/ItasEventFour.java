/*
 * Wraps a non-null TreeNode4 in a ModelBase4 keyed by an itas-android event number.
 */
package app.ui;

public final class ItasEventFour extends ModelBase4 {
    public ItasEventFour(TreeNode4 node) {
        super(CollectionUtils4.createEventKey("itas-android", 1397262978), (TreeNode4) NullChecks.requireNonNull(node));
    }
}
