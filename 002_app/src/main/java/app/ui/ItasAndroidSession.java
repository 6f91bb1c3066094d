/*
 * Wraps a node with an "itas-android" context carrying its own number, after the node passes
 * through Preconditions.requireNonNull.
 */
package app.ui;

public final class ItasAndroidSession extends ModelBase4 {
    public ItasAndroidSession(TreeJsonSerializer node) {
        super(CollectionUtils4.createContext("itas-android", -1449234175), (TreeJsonSerializer) Preconditions.requireNonNull(node));
    }
}
