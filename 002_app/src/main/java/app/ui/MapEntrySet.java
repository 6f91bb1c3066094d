/*
 * Entry-set view over a BackingMap: membership asks the map, while iteration and array copies go
 * through one lazily created EntryView.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractEntrySet {
    public transient int size;
    public transient BackingMap map;
    public transient Object[] array;

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        EntryView entryView = this.view;
        // Created on first use and then reused; iterator builds it the same way.
        if (entryView == null) {
            entryView = new EntryViewImpl(this);
            this.view = entryView;
        }
        return entryView.copyInto(dst, offset);
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only if its non-null value equals the map's value for its key, so
            // entries with null values never count as contained.
            return (value != null) && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        EntryView entryView = this.view;
        if (entryView == null) {
            entryView = new EntryViewImpl(this);
            this.view = entryView;
        }
        return entryView.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
