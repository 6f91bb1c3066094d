/*
 * Immutable pairing of a SparseCache with an int key, as built by createSubscription for its
 * change listener.
 */
package app.ui;

public final class IndexedRef {
    public final int index;
    public final SparseCache owner;

    public IndexedRef(final SparseCache owner, final int index) {
        this.owner = owner;
        this.index = index;
    }
}
