/*
 * Copies the map from a MapSource into a new Bundle, putting one parcelable array list per entry
 * under the entry's key. Each key must be a String and each value a List.
 */
package app.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BundleMapAdapter implements BundleConvertible {
    public final MapSource mapSource;

    public BundleMapAdapter(MapSource mapSource) {
        this.mapSource = mapSource;
    }

    @Override
    public final Bundle toBundle() {
        java.util.Map map = this.mapSource.getMap();
        Bundle bundle = new Bundle();
        Iterator it = CollectionUtils4.entryIterator(map);
        while (it.hasNext()) {
            java.util.Map.Entry nextEntry = CollectionUtils4.nextEntry(it);
            Object key = nextEntry.getKey();
            List list = (List) nextEntry.getValue();
            // Bundle needs an ArrayList, so other lists are copied, and ArrayLists go in as they
            // are.
            if (!(list instanceof ArrayList)) {
                list = new ArrayList(list);
            }
            bundle.putParcelableArrayList((String) key, (ArrayList) list);
        }
        return bundle;
    }
}
