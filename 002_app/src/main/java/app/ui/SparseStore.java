/*
 * Mutable store of five SparseArrays keyed by int, with a size, a capacity, an index and a
 * listener.
 */
package app.ui;

import android.util.SparseArray;

/** Sparse array store. */
public final class SparseStore {
    public int size;
    public int capacity;
    public SparseArray first;
    public SparseArray second;
    public SparseArray third;
    public SparseArray fourth;
    public SparseArray fifth;
    public StoreIndex sixth;
    public StoreListener seventh;
}
