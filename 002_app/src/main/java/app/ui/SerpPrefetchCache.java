/*
 * Tracks, per query key, whether a prefetched entry counts as seen, filled in from entries as they
 * arrive. All three methods are synchronized on the cache. putEntry records a key only the first
 * time it appears and only when the entry's boolean is present. markSeen only flips keys already
 * recorded, and isVisible defaults to true.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * In-memory cache for prefetched SERP feed responses.
 */
public final class SerpPrefetchCache {

    public final boolean enabled;
    public final ConcurrentMap entriesById = new ConcurrentHashMap();
    public final ConcurrentMap seenKeys = new ConcurrentHashMap();

    public SerpPrefetchCache(boolean enabled) {
        this.enabled = enabled;
    }

    public final synchronized void putEntry(ResultFlow rows, String queryId) {
        entriesById.put(queryId, rows);

        TreeNode4 modelTree = rows.node;
        TreeNode4 treeField = modelTree.withFieldAt(590232300);
        String queryKey = QueryKeys.keyOf(new ItemSource4(treeField));

        Object v = modelTree.getBooleanValue(-492801464);
        Boolean claimed = (Boolean) v;

        if (queryKey != null && !seenKeys.containsKey(queryKey) && claimed != null) {
            // The stored flag is the inverse of the entry's boolean: true stores false, so
            // isVisible reports false until markSeen sets the key to true.
            seenKeys.put(queryKey, !claimed);
        }
    }

    public final synchronized void markSeen(String key) {
        Object v;
        if (key != null && seenKeys.containsKey(key)) {
            v = true;
            seenKeys.put(key, v);
        }
    }

    public final synchronized boolean isVisible(ItemSource4 source) {
        String key = QueryKeys.keyOf(source);
        Boolean seen = key != null ? (Boolean) seenKeys.get(key) : null;
        return key != null && seen != null ? seen.booleanValue() : true;
    }
}
