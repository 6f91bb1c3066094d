/*
 * Builds a ModelBase4 with a fixed "itas-android" event key and fails on a null node.
 */
package app.ui;

public final class ItasEventSeven extends ModelBase4 {
    public ItasEventSeven(TreeNode4 node) {
        super(CollectionUtils4.createEventKey("itas-android", -1836288135), (TreeNode4) NullChecks.requireNonNull(node));
    }
}
