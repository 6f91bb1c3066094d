/*
 * View-model that owns one keyed cache and empties its entries on clearCache.
 */
package app.ui;

public final class CacheHolder8 extends ViewModelBase {
    public final KeyedCache cache = new KeyedCache();

    @Override
    public final void clearCache() {
        cache.entries.clear();
    }
}
