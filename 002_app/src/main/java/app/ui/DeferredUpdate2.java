/*
 * Applies a deferred key change to a DeferredStore. The store's current key is always replaced
 * with value, but the snapshot is updated only when a previous key exists, a snapshot exists, the
 * settings are enabled and timestamp is strictly newer. In that case a clone carrying the new
 * timestamp is reported together with the old snapshot and the previous key, then stored and
 * persisted.
 */
package app.ui;

public final class DeferredUpdate2 implements Runnable {
    public final DeferredStore owner;
    public final long timestamp;
    public final String value;

    public DeferredUpdate2(DeferredStore deferredStore, String str, long j) {
        this.owner = deferredStore;
        this.timestamp = j;
        this.value = str;
    }

    @Override
    public final void run() {
        DeferredStore deferredStore = this.owner;
        long j = this.timestamp;
        String str = this.value;
        String str2 = deferredStore.currentKey;
        deferredStore.currentKey = str;
        DeferredSnapshot deferredSnapshot = deferredStore.snapshot;
        if (str2 == null || deferredSnapshot == null || j <= deferredSnapshot.timestamp || !deferredStore.settings.enabled) {
            return;
        }
        DeferredSnapshot clone = deferredSnapshot.clone();
        clone.timestamp = j;
        DeferredStore.notifyChange(deferredStore, deferredSnapshot, clone, str2);
        deferredStore.snapshot = clone;
        DeferredStore.persist(deferredStore);
    }
}
