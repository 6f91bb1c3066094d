/*
 * Builds a ModelBase4 from a non-null node and its own itas-android event key.
 */
package app.ui;

public final class ItasEventTwo extends ModelBase4 {
    public ItasEventTwo(TreeNode4 node) {
        super(CollectionUtils4.createEventKey("itas-android", 656907101), (TreeNode4) NullChecks.requireNonNull(node));
    }
}
