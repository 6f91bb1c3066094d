/*
 * Wraps a node with an "itas-android" context carrying its own number, after the node passes
 * through Preconditions.requireNonNull.
 */
package app.ui;

public final class ItasAndroidCounter extends ModelBase4 {
    public ItasAndroidCounter(TreeJsonSerializer node) {
        super(CollectionUtils4.createContext("itas-android", -888563746), (TreeJsonSerializer) Preconditions.requireNonNull(node));
    }
}
