/*
 * Serves request attributes, a shared store and a small cache. The attribute map and the cache are
 * created only on their first write, so before that, get and getFromCache return null instead of
 * failing.
 */
package app.ui;

import android.content.Context;

import java.util.AbstractMap;
import java.util.HashMap;

/**
 * {@link RequestSource2} backed by a lazily created attribute map and a lazily created cache.
 */
public final class ScopedAttributeStore implements RequestSource2 {

    public Context appContext;

    /**
     * getFromStore dereferences this field without a check, so it must be set before that call.
     */
    public AttributeHolder store;

    public BinderContext observer;

    public HashMap attributes;

    public ArrayLayout cache;

    public int cacheSize;
    @Override
    public final Object get(Object key) {
        AbstractMap map = attributes;
        if (map != null) {
            return map.get(key);
        }
        return null;
    }

    @Override
    public final Context getAppContext() {
        return appContext;
    }

    @Override
    public final int getCacheSize() {
        return cacheSize;
    }

    @Override
    public final BinderContext getObserver() {
        return observer;
    }

    @Override
    public final Object getFromStore(Object key) {
        AttributeHolder store = this.store;
        Preconditions.requireNonNull(key);
        return store.map.get(key);
    }

    @Override
    public final void put(Object key, Object value) {
        // The map is created by the first put, so a get before any put returns null for every key.
        HashMap map = attributes;
        if (map == null) {
            map = ModelHelpers.newHashMap();
            attributes = map;
        }
        map.put(key, value);
    }

    @Override
    public final Object getFromCache(Object key) {
        LayoutReader layout = cache;
        if (layout != null) {
            return layout.read(key);
        }
        return null;
    }

    @Override
    public final void putInCache(Object key, Object value) {
        ArrayLayout layout = cache;
        if (layout == null) {
            ArrayLayout layout1 = ConstantsHolder5.defaultInstance;
            // The cache is created with argument 6 on the first putInCache and is reused after
            // that.
            layout = new ArrayLayout(0x6);
            cache = layout;
        }
        layout.put(key, value);
    }
}
