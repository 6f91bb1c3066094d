/*
 * Pairs an int-keyed SparseIntArray with an object-keyed HashMap, both created empty for each
 * instance.
 */
package app.ui;

import android.util.SparseIntArray;

import java.util.HashMap;

public final class DualIndex {
    public SparseIntArray intIndex = new SparseIntArray();
    public HashMap objectIndex = ModelHelpers.newHashMap();
}
