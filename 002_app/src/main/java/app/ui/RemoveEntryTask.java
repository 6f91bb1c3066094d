package app.ui;

/**
 * Removes key from the cache's entries, then recomputes the refCounts entry for name with a
 * BinaryReduction that holds a fresh flag holder and the key. If that reduction sets the flag,
 * EntryCache.release is called for the key.
 */
public final class RemoveEntryTask implements Runnable {

    public final EntryCache cache;
    public final CacheKey key;
    public final String name;

    public RemoveEntryTask(EntryCache cache, CacheKey key, String name) {
        this.cache = cache;
        this.key = key;
        this.name = name;
    }

    @Override
    public final void run() {
        EntryCache self = this.cache;
        // Remove from entries
        self.entries.remove(this.key);

        FlagHolder20 flagHolder = ObjectHelpers.newZeroHolder();

        CacheKey key2 = this.key;
        String str = this.name;

        self.refCounts.compute(str, new BinaryReduction(0, flagHolder, key2));

        // The flag is read only after compute returns, because it is set inside the reduction.
        if (flagHolder.value) {
            key2.hashCode();

            EntryCache.release(self, key2);
        }

    }
}
