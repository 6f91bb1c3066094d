/*
 * Builds a ModelBase4 under an "itas-android" event key and rejects a null node.
 */
package app.ui;

public final class ItasEventFive extends ModelBase4 {
    public ItasEventFive(TreeNode4 node) {
        super(CollectionUtils4.createEventKey("itas-android", -2129420716), (TreeNode4) NullChecks.requireNonNull(node));
    }
}
