/*
 * Creates a ModelBase4 whose event key pairs "itas-android" with a fixed number.
 */
package app.ui;

public final class ItasEventThree extends ModelBase4 {
    public ItasEventThree(TreeNode4 node) {
        super(CollectionUtils4.createEventKey("itas-android", 552212477), (TreeNode4) NullChecks.requireNonNull(node));
    }
}
