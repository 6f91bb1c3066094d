/*
 * Supplies a model whose value is the current cached map, paired with a no-op runnable, and builds
 * entries that wrap a map argument in a CachedMapLoader.
 */
package app.ui;

import android.content.Context;

import java.util.Map;

public final class CachedMapProvider implements ModelFactory3 {
    public static final Runnable noopTask = NoopTaskHolder.instance;
    public Context context;
    /**
     * Volatile, so createModel on any thread reads the most recently assigned map.
     */
    public volatile Map cachedMap;

    @Override
    public ModelResult createModel(Tracker2 tracker) {
        return new ModelResult(noopTask, cachedMap);
    }

    @Override
    public ModelEntry buildEntry(Dispatcher3 dispatcher, Object args, Map params) {
        Map value = (Map) args;
        // A null argument is replaced by EmptyMapHolder.instance, so the loader and the entry get
        // the same non-argument map.
        Map map = value == null ? EmptyMapHolder.instance : value;
        CachedMapLoader loader = new CachedMapLoader(this, map);
        return new ModelEntry(loader, map);
    }
}
