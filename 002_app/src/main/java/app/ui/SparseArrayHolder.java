/*
 * Holds a final Android SparseArray created by PaintFactory.newSparseArray; the reference is
 * fixed, but its contents can change.
 */
package app.ui;

import android.util.SparseArray;

public final class SparseArrayHolder {
    public final SparseArray sparseArray = PaintFactory.newSparseArray();
}
