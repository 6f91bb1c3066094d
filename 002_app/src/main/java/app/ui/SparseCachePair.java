/*
 * Finds or creates the LongSparseArray stored in requestSource under the arguments' id. It also
 * records requestSource's fallback array for that id and whether the platform's config reports
 * support.
 */
package app.ui;

import android.util.LongSparseArray;

public final class SparseCachePair {
    public final boolean isEnabled;
    public final LongSparseArray primaryCache;
    public final LongSparseArray secondaryCache;

    /**
     * The key is binderArguments.id boxed as a Long. A missing or differently typed stored value
     * is replaced by a new array sized to the item count. isEnabled is false when the platform has
     * no config, and getFallback's result is cast to LongSparseArray.
     */
    public SparseCachePair(BinderArguments binderArguments, RequestSource2 requestSource) {
        int itemCount = binderArguments.id;
        int offset = binderArguments.items().size();
        PlatformConfig config = ExperimentGate9.configFor(requestSource.getPlatform());
        this.isEnabled = config != null && config.isSupported();
        Long keyId = ObjectHelpers.boxLong(itemCount);
        Object value = requestSource.get(keyId);
        LongSparseArray cache = value instanceof LongSparseArray ? (LongSparseArray) value : null;
        if (cache == null) {
            cache = new LongSparseArray(offset);
            requestSource.put(keyId, cache);
        }
        this.primaryCache = cache;
        this.secondaryCache = (LongSparseArray) requestSource.getFallback(keyId);
    }
}
