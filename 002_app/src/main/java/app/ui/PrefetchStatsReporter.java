/*
 * Copies prefetch counters from a PrefetchStats into an ArrayMap, one key per counter, each key
 * pairing a fixed prefix with str. Nothing is written when requested is zero.
 */
package app.ui;

import android.util.ArrayMap;

public abstract class PrefetchStatsReporter {
    public static final void addPrefetchStats(ArrayMap arrayMap, PrefetchStats stats, String str) {
        int requested = stats.requested;
        // Any non-zero requested, negative included, writes the six segment counters and both byte
        // totals. For example, requested 5 with str "x" stores 5 under the requested key for "x".
        if (requested != 0) {
            HashUtils3.putIntoArrayMap(arrayMap, StringConcat.concat("PREFETCH_SEGMENTS_REQUESTED_", str), requested);
            HashUtils3.putIntoArrayMap(arrayMap, StringConcat.concat("PREFETCH_SEGMENTS_COMPLETED_", str), stats.completed);
            HashUtils3.putIntoArrayMap(arrayMap, StringConcat.concat("PREFETCH_SEGMENTS_FAILED_", str), stats.failed);
            HashUtils3.putIntoArrayMap(arrayMap, StringConcat.concat("PREFETCH_SEGMENTS_DEDUPED_", str), stats.deduped);
            HashUtils3.putIntoArrayMap(arrayMap, StringConcat.concat("PREFETCH_SEGMENTS_SPECULATIVE_MISS_", str), stats.specMiss);
            HashUtils3.putIntoArrayMap(arrayMap, StringConcat.concat("PREFETCH_SEGMENT_RETRIES_", str), stats.retries);
            // The byte totals are boxed as Long and put directly, so each put replaces any earlier
            // value under the same key.
            arrayMap.put(StringConcat.concat("LIVE_PREFETCH_TOTAL_BYTES_", str), Long.valueOf(stats.totalBytes));
            arrayMap.put(StringConcat.concat("LIVE_PREFETCH_NETWORK_BYTES_", str), Long.valueOf(stats.networkBytes));
            int initRequested = stats.initRequested;
            // Init counters are written only for a positive initRequested, and only once requested
            // was already non-zero.
            if (initRequested > 0) {
                HashUtils3.putIntoArrayMap(arrayMap, StringConcat.concat("PREFETCH_INIT_REQUESTED_", str), initRequested);
                HashUtils3.putIntoArrayMap(arrayMap, StringConcat.concat("PREFETCH_INIT_COMPLETED_", str), stats.initCompleted);
                HashUtils3.putIntoArrayMap(arrayMap, StringConcat.concat("PREFETCH_INIT_FAILED_", str), stats.initFailed);
            }
        }
    }
}
