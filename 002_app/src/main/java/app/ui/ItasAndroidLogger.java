/*
 * Wraps a node with an "itas-android" context carrying its own number, after the node passes
 * through Preconditions.requireNonNull.
 */
package app.ui;

public final class ItasAndroidLogger extends ModelBase4 {
    public ItasAndroidLogger(TreeJsonSerializer node) {
        super(CollectionUtils4.createContext("itas-android", 226983186), (TreeJsonSerializer) Preconditions.requireNonNull(node));
    }
}
