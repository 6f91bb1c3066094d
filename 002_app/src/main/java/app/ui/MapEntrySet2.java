/*
 * Entry-set view over a BackingMap whose copyInto and iterator both go through an EntrySetList
 * created on first use and cached in the superclass listView field. contains asks the map for the
 * entry's key, so membership follows the map's current contents.
 */
package app.ui;

import java.util.Iterator;

public final class MapEntrySet2 extends AbstractEntrySet {
    public transient BackingMap map;
    public transient Object[] array;

    @Override
    public final int copyInto(Object[] objArr) {
        ListView listView = super.listView;
        if (listView == null) {
            listView = new EntrySetList(this);
            super.listView = listView;
        }
        return listView.copyInto(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof java.util.Map.Entry)) {
            return false;
        }
        java.util.Map.Entry entry = (java.util.Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // An entry whose value is null never matches, even if the map maps that key to null,
        // because the value must be non-null before equals is called.
        if (value != null && value.equals(map.get(key))) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ListView listView = super.listView;
        if (listView == null) {
            listView = new EntrySetList(this);
            super.listView = listView;
        }
        return listView.listIterator(0);
    }

    @Override
    public final int size() {
        // Returns a fixed size of 1, whatever the map or array hold.
        return 1;
    }
}
