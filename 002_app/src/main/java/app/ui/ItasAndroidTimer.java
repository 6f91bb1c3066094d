/*
 * Wraps a node with an "itas-android" context carrying its own number, after the node passes
 * through Preconditions.requireNonNull.
 */
package app.ui;

public final class ItasAndroidTimer extends ModelBase4 {
    public ItasAndroidTimer(TreeJsonSerializer node) {
        super(CollectionUtils4.createContext("itas-android", 397209381), (TreeJsonSerializer) Preconditions.requireNonNull(node));
    }
}
