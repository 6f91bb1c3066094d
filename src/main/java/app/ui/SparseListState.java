/*
 * Holds an int count, an Android SparseArray of values and a pending List.
 */
package app.ui;

import android.util.SparseArray;

import java.util.List;

public final class SparseListState {
    public int count;
    public SparseArray sparseValues;
    public List pending;
}
