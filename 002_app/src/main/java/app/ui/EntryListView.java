/*
 * Presents an EntryStore's flat key/value array as a read-only list of map entries, pairing array
 * slots 2i and 2i+1.
 */
package app.ui;

import java.util.AbstractMap;

public final class EntryListView extends ImmutableListBase {
    public final EntryStore source;

    public EntryListView(EntryStore entryStore) {
        this.source = entryStore;
    }

    @Override
    public final Object get(int i) {
        EntryStore entryStore = this.source;
        IndexChecks.checkIndex(i, entryStore.size);
        Object[] keysAndValues = entryStore.keysAndValues;
        // Keys and values alternate, so entry 3 reads its key at index 6 and its value at 7. The
        // getClass() calls throw on a null key or value.
        int keyIndex = i + i;
        Object key = keysAndValues[keyIndex];
        key.getClass();
        Object value = keysAndValues[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.source.size;
    }
}
