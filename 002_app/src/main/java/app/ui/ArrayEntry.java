/*
 * Exposes one slot of parallel key and value arrays as a read-only map entry, reading both arrays
 * at the stored index on every access.
 */
package app.ui;

public final class ArrayEntry implements java.util.Map.Entry, MappedMarker {
    public final String[] keys;
    public final int index;
    public final Object[] values;

    public ArrayEntry(Object[] values, String[] keys, int index) {
        this.keys = keys;
        this.index = index;
        this.values = values;
    }

    @Override
    public Object getKey() {
        return keys[index];
    }

    @Override
    public Object getValue() {
        return values[index];
    }

    /**
     * Entries can't be changed through setValue; this always throws.
     */
    @Override
    public Object setValue(Object newValue) {
        throw ExceptionFactory.unsupportedOperation(StringTable.get(19));
    }
}
