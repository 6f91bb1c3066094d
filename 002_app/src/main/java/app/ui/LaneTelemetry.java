/*
 * Keeps telemetry counters for a fixed set of lane event names in two ways. The first is a
 * per-session LaneFlushState, created on first request and held in a weak map keyed by session.
 * The second is a set of static counters: recordCount finds the name's slot in laneNameArray and
 * adds the delta to one of four buckets bound to an integer index. The delta goes to
 * overflowTotals instead when the index is reserved or every bucket is bound elsewhere.
 * SESSION_LOCK guards the session map and COUNTER_LOCK guards the buckets and totals.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class LaneTelemetry {
    public static final LaneTelemetry LANE_INSTANCE = new LaneTelemetry();
    /**
     * Names outside this set are ignored by recordCount. The array built from it fixes each name's
     * slot in every bucket and in overflowTotals.
     */
    public static final java.util.Set LANE_NAMES = CollectionUtils.toSet(new String[]{
            "lane_v1_wrapper_handler_collected",
            "lane_pre_content_warmup_failed",
            "lane_trim_drain_only_failed",
            "lane_trim_flush_refused",
            "lane_trim_flush_threw",
            "lane_monitor_handoff_refused",
            "lane_flush_contributor_threw",
            "lane_early_v2_journal_not_opened",
            "lane_early_v2_journal_activated_at_start",
            "lane_early_v2_journal_activated_at_first_content",
            "lane_early_v2_journal_activated_feed_response",
            "lane_early_v2_journal_activated_cold_start_task",
            "lane_early_v2_journal_activated_background",
            "lane_early_v2_journal_activated_safety_timer",
            "lane_early_v2_journal_activated_at_build",
            "lane_early_v2_session_discarded",
            "lane_early_v2_held_signal_dropped",
            "lane_early_v2_observed_v1_overflow",
            "lane_early_build_request_seen_states_past_observer_cap",
            "lane_early_v2_journal_lines_not_taken",
            "lane_early_build_released_request",
            "lane_early_build_park_failed",
            "lane_early_v2_session_start_failed",
            "lane_early_build_released_before_park",
            "lane_early_build_request_on_main",
            "lane_early_build_request_released_no_payload",
            "lane_early_build_tracker_step_failed",
            "lane_early_build_request_during_startup_request",
            "lane_early_build_request_took_cold_start_skip",
            "lane_early_build_idle_release_waited_for_startup_request",
            "lane_early_build_release_armed_at_request_end",
            "lane_early_v1_stores_deferred",
            "lane_early_v1_deferred_stores_await_timed_out",
            "lane_early_v1_deferred_store_dropped_after_end",
            "lane_early_build_release_waited_for_render_end",
            "lane_early_build_hop_refused",
            "lane_early_build_start_threw",
            "lane_early_build_v1_built_on_main",
            "lane_early_build_v1_lane_refused",
            "lane_early_build_parked_signal_threw",
            "lane_early_build_park_backstop",
            "replay_report_threw",
            "undecoded_quarantine_retention_failed",
            "undecoded_quarantine_retention_count_threw",
            "never_parsing_surfaces_gate_threw",
            "never_parsing_surfaces_gate_count_threw"});
    public static final Object SESSION_LOCK = ObjectHelpers.newObject();
    /**
     * Weak keys let a session's state be dropped once the session is no longer referenced
     * elsewhere.
     */
    public static final WeakHashMap sessionStates = new WeakHashMap();
    /**
     * Invoked by forSession only when that call created the state and isPrimary was true. A state
     * first created by a non-primary call never triggers it later. The field is volatile, so a
     * replaced callback is seen by other threads.
     */
    public static volatile Function1 onNewSession = new ConfigRouter(232);
    public static final String[] laneNameArray = (String[]) LANE_NAMES.toArray(new String[0]);
    /**
     * Slot of lane_monitor_handoff_refused within laneNameArray.
     */
    public static final int handoffIndex = CollectionUtils.indexOf(laneNameArray, "lane_monitor_handoff_refused");
    public static final Object COUNTER_LOCK = ObjectHelpers.newObject();
    /**
     * Fixed pool of four buckets. A count of Integer.MIN_VALUE marks a bucket as free; otherwise
     * count holds the index it is bound to, and offsets holds the per-lane totals for that index.
     */
    public static final OffsetTable[] counterBuckets;
    /**
     * Per-lane totals for reserved indexes and for indexes that found no free bucket.
     */
    public static final long[] overflowTotals;

    static {
        OffsetTable firstBucket = new OffsetTable();
        // MIN_VALUE leaves the bucket unbound until recordCount stores an index here.
        firstBucket.count = Integer.MIN_VALUE;
        firstBucket.offsets = new long[laneNameArray.length];
        firstBucket.sizes = new long[laneNameArray.length];
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Bucket 0 is built above and buckets 1 to 3 in the loop, each with one slot per lane
        // name.
        counterBuckets = new OffsetTable[4];
        counterBuckets[0] = firstBucket;

        for (int i = 1; i < 4; ++i) {
            OffsetTable bucket = new OffsetTable();
            bucket.count = Integer.MIN_VALUE;
            bucket.offsets = new long[laneNameArray.length];
            bucket.sizes = new long[laneNameArray.length];
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            counterBuckets[i] = bucket;
        }

        overflowTotals = new long[laneNameArray.length];
    }

    public LaneTelemetry() {
    }

    public LaneTelemetry(int i) {
    }

    /**
     * Returns the session's state, creating and storing it under SESSION_LOCK on first request, so
     * two racing calls still share one state.
     */
    public static final LaneFlushState forSession(UserSession session, boolean isPrimary) {
        LaneFlushState state;
        boolean isNew;
        synchronized (SESSION_LOCK) {
            java.util.Map map = sessionStates;
            Object existing = map.get(session);
            if (existing == null) {
                isNew = true;
                LaneFlushState created = new LaneFlushState(session);
                map.put(session, created);
                state = created;
            } else {
                isNew = false;
                state = (LaneFlushState) existing;
            }
        }
        // The callback runs after the lock is released, so SESSION_LOCK is never held while
        // callback code runs.
        if (isNew && isPrimary) {
            onNewSession.invoke(session);
        }
        return state;
    }

    /**
     * Unknown lane names and zero or negative deltas are dropped before the lock is taken.
     */
    public static final void recordCount(int index, String laneName, long delta) {
        Preconditions.requireNonNullValue(laneName);
        int laneIndex = CollectionUtils.indexOf(laneNameArray, laneName);
        if (laneIndex < 0 || delta <= 0L) {
            return;
        }
        synchronized (COUNTER_LOCK) {
            // Index -1, and any index with none of the 0x8ffff bits set, goes straight to
            // overflowTotals. For example, 0x10000 & 0x8ffff = 0, so index 65536 lands there,
            // while index 5 goes on to the buckets. Integer.MIN_VALUE also lands there, so the
            // free marker is never bound as an index.
            if (index == -1 || (index & 0x8ffff) == 0) {
                long[] overflow = overflowTotals;
                overflow[laneIndex] += delta;
                return;
            }

            // Reuse the bucket already bound to this index, else claim a free one;
            // counts go to the overflow totals when all buckets are taken.
            for (int bucketIndex = 0; bucketIndex < 4; ++bucketIndex) {
                OffsetTable bucket = counterBuckets[bucketIndex];
                if (bucket.count == index) {
                    long[] offsets = bucket.offsets;
                    offsets[laneIndex] += delta;
                    return;
                }
            }

            // Claiming starts only after the full search above, so an index already bound to a
            // later bucket is never bound a second time.
            for (int bucketIndex = 0; bucketIndex < 4; ++bucketIndex) {
                OffsetTable bucket = counterBuckets[bucketIndex];
                if (bucket.count == Integer.MIN_VALUE) {
                    bucket.count = index;
                    long[] offsets = bucket.offsets;
                    offsets[laneIndex] += delta;
                    return;
                }
            }

            long[] overflow = overflowTotals;
            overflow[laneIndex] += delta;
        }
    }

    /**
     * Counts one occurrence of the event in the session's state. The value from shouldRecordEvent
     * is passed as isPrimary, so it decides whether a newly created state fires onNewSession.
     */
    public final void recordEvent(UserSession session, String event) {
        LaneFlushState state = forSession(session, CollectionUtils4.shouldRecordEvent(session, event));
        state.addCount(event, 1L);
    }
}
