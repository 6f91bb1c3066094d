/*
 * Runnable that turns parallel arrays of header keys and values into a map from resolved key to an
 * immutable list of values, then passes that map to the listener behind the websocket callbacks.
 */
package app.ui;

import com.brirenex.tigonhttp.websocket.TigonHttpWebSocketNativeCallbacksAdapter;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class HeaderMapUpdateTask implements Runnable {
    public final TigonHttpWebSocketNativeCallbacksAdapter adapter;
    public final String[] keys;
    public final String[] values;

    public HeaderMapUpdateTask(TigonHttpWebSocketNativeCallbacksAdapter adapter, String[] keys, String[] values) {
        this.adapter = adapter;
        this.keys = keys;
        this.values = values;
    }

    @Override
    public final void run() {
        MarkerBaseZ callbacks = this.adapter.callbacks;
        String[] keyArray = this.keys;
        String[] valueArray = this.values;
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // Pairs are taken only up to the shorter array, so extra entries are dropped; with keys
        // {a, b} and values {x}, only a with x is kept.
        int min = Math.min(keyArray.length, valueArray.length);
        for (int i = 0; i < min; i++) {
            String key = keyArray[i];
            String value = valueArray[i];
            // Keys that resolve to the same name share one list, so a repeated header gathers all
            // of its values.
            MathUtil.addToList(MapUtils.getOrCreateList(StringResolver2.resolveKey(key), map), value);
        }
        // A second map is filled so that each mutable value list is replaced by an immutable copy
        // before the map is handed to the listener.
        AbstractMap map1 = ComposeUtils3.createLinkedHashMapForSize(map);
        Iterator iterator = CollectionUtils4.entryIterator(map);
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
            map1.put(entry.getKey(), ListUtils4.toImmutableList((Iterable) entry.getValue()));
        }
        ((HeaderCallbacks) callbacks).listener.notifyHeadersUpdated(map1);
    }
}
