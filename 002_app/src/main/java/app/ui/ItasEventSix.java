/*
 * Wraps the given node in a ModelBase4 with a distinct itas-android event key.
 */
package app.ui;

public final class ItasEventSix extends ModelBase4 {
    public ItasEventSix(TreeNode4 node) {
        super(CollectionUtils4.createEventKey("itas-android", -295259612), (TreeNode4) NullChecks.requireNonNull(node));
    }
}
