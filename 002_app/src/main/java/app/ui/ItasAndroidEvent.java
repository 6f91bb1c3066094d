/*
 * Wraps a node with an "itas-android" context carrying its own number, after the node passes
 * through Preconditions.requireNonNull.
 */
package app.ui;

public final class ItasAndroidEvent extends ModelBase4 {
    public ItasAndroidEvent(TreeJsonSerializer node) {
        super(CollectionUtils4.createContext("itas-android", 8364824), (TreeJsonSerializer) Preconditions.requireNonNull(node));
    }
}
