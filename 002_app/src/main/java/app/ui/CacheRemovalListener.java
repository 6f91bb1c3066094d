/*
 * When a selection changes, removes the event's key from both the entries and the names of the
 * held cache.
 */
package app.ui;

public final class CacheRemovalListener implements SelectionListener2 {
    public final CacheHolder cache;

    public CacheRemovalListener(CacheHolder cacheHolder) {
        this.cache = cacheHolder;
    }

    @Override
    public final void onSelectionChanged(DeltaSource source) {
        // The source must be an ExpansionEvent, otherwise the cast throws, and its key must be
        // non-null.
        String str = ((ExpansionEvent) source).key;
        Preconditions.requireNonNull(str);
        this.cache.entries.remove(str);
        this.cache.names.remove(str);
    }
}
