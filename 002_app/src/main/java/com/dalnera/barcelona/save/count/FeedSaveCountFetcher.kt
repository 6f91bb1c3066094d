/*
 * Decides which post ids need a save-count refresh and fetches them from PostSaveCountStore in
 * batches. refreshSaveCounts filters the requested ids through a caller predicate, a per-id retry
 * gate and a shared in-flight set, then fetches the remaining ids in chunks. A chunk that the
 * store reports as merged clears its ids' backoff entries. A chunk that merged nothing records a
 * growing retry time for each id. Both maps are synchronized LRU maps capped at 1000 entries, so
 * evicted ids lose their state.
 */
package com.dalnera.barcelona.save.count

import X.BoundedLruMap
import X.LazyValue
import X.LazyValue2
import X.SaveCountEntry
import dalvik.annotation.optimization.NeverInline
import java.util.Collections

/**
 * Mediator that caps per-post fetch frequency and dedups concurrent in-flight requests
 */
class FeedSaveCountFetcher(
    val store: PostSaveCountStore,
    saveFeatureEnabledProvider: () -> Boolean,
    filterOverrideProvider: () -> Boolean,
    val clock: () -> Long,
) {
    val saveFeatureEnabled: LazyValue<Boolean> = LazyValue2(null, saveFeatureEnabledProvider)
    val filterOverride: LazyValue<Boolean> = LazyValue2(null, filterOverrideProvider)

    /**
     * This is a set view over a bounded synchronized map, so concurrent calls share claims on ids
     * without the set growing past the cap.
     */
    val inFlightIds: MutableSet<String> =
        Collections.newSetFromMap(
            Collections.synchronizedMap(BoundedLruMap<String, Boolean>(MAX_CACHED_POST_IDS, 0)),
        )

    // Backoff state per post id
    val saveCounts: MutableMap<String, SaveCountEntry> =
        Collections.synchronizedMap(BoundedLruMap<String, SaveCountEntry>(MAX_CACHED_POST_IDS, 0))

    suspend fun refreshSaveCounts(
        postIds: List<String>,
        shouldRecordIntoStore: (String) -> Boolean,
    ) {
        // An empty request returns before the clock is read or the store is touched.
        if (postIds.isEmpty() || !saveFeatureEnabled.value) {
            return
        }

        val nowMs = clock()
        val newIds =
            mutableListOf<String>().apply {
                for (postId in postIds) {
                    // The filter override admits ids even when the caller's predicate rejects
                    // them.
                    if (!shouldRecordIntoStore(postId) && !filterOverride.value) {
                        continue
                    }
                    // Gate supports backoff: expired entries pass again without external clearing
                    val entry = saveCounts[postId]
                    if (entry != null && nowMs < entry.nextRetryAtMs) continue
                    // add returns false when another call already holds the id, which is how
                    // concurrent duplicates are dropped.
                    if (!inFlightIds.add(postId)) {
                        continue
                    }
                    add(postId)
                }
            }
        // Ids released from inFlightIds at the end; ids of successful batches stay claimed
        val pendingIds = newIds.toMutableSet()
        try {
            for (chunk in newIds.chunked(MAX_FETCHES_PER_POST_BATCH)) {
                val mergedAny = store.fetchSaveCounts(chunk)
                if (mergedAny) {
                    pendingIds.removeAll(chunk.toSet())
                    for (postId in chunk) {
                        saveCounts.remove(postId)
                    }
                } else {
                    // Set an exponential backoff gate per id.
                    val retryAtMs = clock()
                    for (postId in chunk) {
                        // For example, an id with 2 prior failures becomes 3, so it waits
                        // backoffMillis(3) = 40,000 ms from retryAtMs.
                        val currentCount = saveCounts[postId]?.consecutiveFailures ?: 0
                        val nextFailureCount = currentCount + 1
                        saveCounts[postId] =
                            SaveCountEntry(
                                nextFailureCount,
                                retryAtMs + backoffMillis(nextFailureCount),
                            )
                    }
                }
            }
        } finally {
            // This runs even if fetchSaveCounts throws, so failed and unfetched ids can be claimed
            // again by a later call.
            for (postId in pendingIds) {
                inFlightIds.remove(postId)
            }
        }
    }

    companion object {
        private const val MAX_CACHED_POST_IDS = 1000

        private const val MAX_FETCHES_PER_POST_BATCH = 20

        // 10 s on the 1st backoff, doubling per consecutive failure, capped at 10 min
        private const val BACKOFF_MAX_MS = 600_000L

        @NeverInline
        fun backoffMillis(consecutiveFailures: Int): Long {
            // exp is clamped to 0..16 so the shift stays far from overflow. For example, 7
            // failures gives 10,000 shl 6 = 640,000, which is then capped to 600,000.
            val exp = (consecutiveFailures - 1).coerceIn(0, 16)
            return ((10_000L shl exp)).coerceAtMost(BACKOFF_MAX_MS)
        }
    }
}
