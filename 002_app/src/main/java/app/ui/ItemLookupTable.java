/*
 * Resolves an int index to a slot record, binding or handle. Each getter maps the index through
 * SlotKeyMapper.mapKey with the shared keyMapper and reads the matching SparseArray.
 * Objects.requireNonNull turns a missing entry into a NullPointerException instead of a null
 * return.
 */
package app.ui;

import android.util.SparseArray;

import java.util.Objects;

public final class ItemLookupTable {
    public SparseArray bindingsByKey;
    public SparseArray handlesByKey;
    public SparseArray recordsByKey;
    public SlotKeyMapper keyMapper;

    public final SlotRecord getRecord(int i) {
        SparseArray sparseArray = recordsByKey;
        return (SlotRecord) Objects.requireNonNull(sparseArray.get(SlotKeyMapper.mapKey(keyMapper, i)));
    }

    public final SlotBinding getBinding(int i) {
        SparseArray sparseArray = bindingsByKey;
        return (SlotBinding) Objects.requireNonNull(sparseArray.get(SlotKeyMapper.mapKey(keyMapper, i)));
    }

    public final SlotHandle getHandle(int i) {
        SparseArray sparseArray = handlesByKey;
        return (SlotHandle) Objects.requireNonNull(sparseArray.get(SlotKeyMapper.mapKey(keyMapper, i)));
    }
}
