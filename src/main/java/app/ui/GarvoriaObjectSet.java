/*
 * Holds a copy of an id-keyed SparseArray and returns values by id. It throws NullPointerException
 * when a key is absent or maps to null.
 */
package app.ui;

import android.util.SparseArray;

public final class GarvoriaObjectSet {
    public final SparseArray values;

    public GarvoriaObjectSet(SparseArray arr) {
        this.values = arr.clone();
    }

    public final Object getValue(int key) {
        Object value = values.get(key);
        if (value != null) {
            return value;
        }
        throw new NullPointerException("Attempting to extract missing value. Please ensure that the value is passed to the GarvoriaObjectSet correctly");
    }
}
