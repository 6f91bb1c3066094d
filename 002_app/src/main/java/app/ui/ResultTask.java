/*
 * A zero-argument function object whose invoke() dispatches on the kind given at construction and
 * treats the stored value according to that branch. The branches run the first registered action
 * holder, prune stored timestamps older than one day and count the rest, and turn URI query
 * parameters into maps. Others expire timed-out pending requests of a payload tracker and collect
 * that tracker's counters into a metrics map. Kinds 3, 4 and any unlisted number all reach the
 * default branch, which expects an InlineLinkUrn.
 */
package app.ui;

import android.net.Uri;

import com.dalnera.newsfeed.ui.InlineLinkUrn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultTask extends Lambda implements Function0 {
    public final int kind;
    public final Object value;

    public ResultTask(Object obj, int i) {
        super(0);
        kind = i;
        value = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Iterator iterator = ComponentRegistry.entriesFor(ActionHolder.class, (ComponentRegistry) value);
                // Only the first entry registered for the type is run
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                    TypeKey key = (TypeKey) entry.getKey();
                    Object entryValue = entry.getValue();
                    // Entries whose key class is not an ActionHolder type are skipped; the first
                    // matching entry ends the loop even when its value is not an ActionHolder, in
                    // which case nothing is run.
                    if (!ActionHolder.class.isAssignableFrom(TypeKeys.toClass(key))) {
                        continue;
                    }
                    ActionHolder holder = entryValue instanceof ActionHolder ? (ActionHolder) entryValue : null;
                    if (holder != null) {
                        holder.action.invoke();
                    }
                    break;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MetricsHolder holder = (MetricsHolder) value;
                PreferenceStore store = holder.preferences;
                PreferenceEditor editor = store.edit();
                // The cutoff is the current time minus 86,400,000 ms, one day; for example a clock
                // value of 100,000,000 gives a cutoff of 13,600,000.
                long cutoff = CollectionUtils4.unboxLong(((CurrentTimeProvider) holder.clock).invoke()) - 86400000L;
                Iterator iterator = CollectionUtils4.entrySetIterator(store.getAll());

                // Counts entries from the last day and removes the older ones
                long size = 0L;
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                    Object entryValue = entry.getValue();
                    // Values that are not Long count as timestamp 0, so with a positive cutoff
                    // they are removed.
                    long timestamp = entryValue instanceof Long ? ((Number) entryValue).longValue() : 0L;
                    // The comparison is strict: an entry exactly at the cutoff is removed, not
                    // counted.
                    if (timestamp > cutoff) {
                        size += 1L;
                        continue;
                    }
                    editor.remove(ObjectHelpers.keyOf(entry));
                }

                // All removals are staged on one editor and applied once after the scan; the
                // returned count is the number of entries kept.
                editor.apply();
                return size;
            }
            case 2: {
                FastCarousel carousel = (FastCarousel) value;
                // The URI comes from a lazy holder, read again for each parameter value below.
                Set<String> queryParameterNames = ((Uri) CollectionUtils4.getLazyValue(carousel.uriLazy)).getQueryParameterNames();
                Preconditions.checkNotNull(queryParameterNames);
                ArrayList list = CollectionUtils4.newArrayList();
                Iterator<String> iterator = queryParameterNames.iterator();
                while (iterator.hasNext()) {
                    String name = CollectionUtils4.nextString(iterator);
                    String queryParameter = ((Uri) CollectionUtils4.getLazyValue(carousel.uriLazy)).getQueryParameter(name);
                    // Names whose lookup returns null are left out of the map; getQueryParameter
                    // yields only the first value when a name repeats.
                    if (queryParameter != null) {
                        PairUtils.addPair(name, queryParameter, list);
                    }
                }
                return MapUtils.toMap(list);
            }
            case 5: {
                PayloadTracker tracker;
                long timeoutMs;
                try {
                    tracker = (PayloadTracker) value;
                    ThreadLocal local = PayloadTracker.THREAD_STATE;
                    // Nothing is done when the tracker is closed, already has a pending state, or
                    // has a timeout of zero or less; an exception while reading these also ends
                    // the branch quietly.
                    if (tracker.closed || tracker.pendingState != null) {
                        return Unit.INSTANCE;
                    }
                    timeoutMs = tracker.timeoutMs;
                    if (timeoutMs <= 0L) {
                        return Unit.INSTANCE;
                    }
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                try {
                    ArrayList expired = CollectionUtils4.newArrayList();
                    ReentrantLock lock = tracker.lock;
                    lock.lock();
                    try {
                        // The closed flag is checked again under the lock, since it was first read
                        // without it.
                        if (!tracker.closed) {
                            Iterator iterator = CollectionUtils4.entryIterator(tracker.pendingRequests);
                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) ViewUtils.nextItem(iterator);
                                Object key = entry.getKey();
                                Preconditions.checkNotNull(key);
                                String requestId = (String) key;
                                Object entryValue = entry.getValue();
                                Preconditions.checkNotNull(entryValue);
                                PendingRequest request = (PendingRequest) entryValue;
                                // Expiry is strict: with a 5000 ms timeout, a request 5001 ms old
                                // expires while one 5000 ms old stays.
                                if (TimeUtils.elapsedSince(request.startTime) > timeoutMs) {
                                    // The request is removed through the iterator, which keeps the
                                    // scan of pendingRequests valid, then untracked and queued for
                                    // failure.
                                    iterator.remove();
                                    PayloadTracker.untrack(tracker, requestId);
                                    PairUtils.addPair(requestId, request, expired);
                                }
                            }
                        }
                    } finally {
                        lock.unlock();
                    }
                    // Expired requests are failed with reason "timeout" only after the lock is
                    // released, so failRequest never runs while the lock is held.
                    Iterator iterator = ViewUtils.iteratorOf(expired);
                    while (iterator.hasNext()) {
                        KeyValue pair = (KeyValue) ViewUtils.nextItem(iterator);
                        String requestId = (String) pair.first;
                        PayloadTracker.failRequest((PendingRequest) pair.second, tracker, requestId, "timeout");
                    }
                } catch (Throwable e) {
                    // Failures while expiring requests are ignored
                }
                return Unit.INSTANCE;
            }
            case 6: {
                PayloadTracker tracker = (PayloadTracker) value;
                HashMap map = MapHelpers.newHashMap();
                // Each named counter becomes its own key; a name such as "feed" gives
                // "skip_feed_session_only" with the counter's current value.
                Iterator iterator = CollectionUtils4.entryIterator(tracker.sessionOnlySkips);
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                    String name = ObjectHelpers.keyOf(entry);
                    AtomicLong count = (AtomicLong) entry.getValue();
                    MapHelpers.putLong(StringHelpers.concat("skip_", name, "_session_only"), map, count.get());
                }
                // The no-payload counters follow the same pattern with the "_no_payload" suffix,
                // so a name shared by both maps yields two distinct keys.
                Iterator noPayloadIterator = CollectionUtils4.entryIterator(tracker.noPayloadSkips);
                while (noPayloadIterator.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(noPayloadIterator);
                    String name = ObjectHelpers.keyOf(entry);
                    AtomicLong count = (AtomicLong) entry.getValue();
                    MapHelpers.putLong(StringHelpers.concat("skip_", name, "_no_payload"), map, count.get());
                }
                // The fixed counters are each read through CounterHelpers.toLong and stored under
                // constant keys.
                map.put("skip_never_parsing_container", CounterHelpers.toLong(tracker.neverParsingContainerSkips));
                map.put("never_parsing_exempt_feed_prefetch", CounterHelpers.toLong(tracker.neverParsingExemptFeedPrefetch));
                map.put("skip_no_ads_surface", CounterHelpers.toLong(tracker.noAdsSurfaceSkips));
                map.put("skip_never_parsing_endpoint", CounterHelpers.toLong(tracker.neverParsingEndpointSkips));
                map.put("skip_unparsed_ride_never_parsing_surface", CounterHelpers.toLong(tracker.unparsedRideNeverParsingSurfaceSkips));
                map.put("payload_cap_dropped_type", CounterHelpers.toLong(tracker.payloadCapDroppedTypes));
                map.put("max_retries_exceeded_on_failure", CounterHelpers.toLong(tracker.maxRetriesExceededOnFailure));
                map.put("maybe_delivered_dropped_on_failure", CounterHelpers.toLong(tracker.maybeDeliveredDroppedOnFailure));
                map.put("max_unparsed_rides_exceeded_on_failure", CounterHelpers.toLong(tracker.maxUnparsedRidesExceededOnFailure));
                map.put("replay_maybe_delivered_dropped", CounterHelpers.toLong(tracker.replayMaybeDeliveredDropped));
                Long namedCount = CounterHelpers.toLong(tracker.namedCounter);
                map.put(StringTable.get(1967), namedCount);
                map.put("response_task_threw_count", CounterHelpers.toLong(tracker.responseTaskThrowCount));
                map.put("compaction_main_thread_call", CounterHelpers.toLong(tracker.compactionMainThreadCalls));
                // The held-state counters are added only when heldMode holds 2; otherwise the map
                // lacks these seven keys.
                if (tracker.heldMode.get() == 2) {
                    map.putAll(MapUtils.mapOf(CollectionUtils4.pairOf("held_unparsed", CounterHelpers.toLong(tracker.heldUnparsed)),
                            CollectionUtils4.pairOf("held_released", CounterHelpers.toLong(tracker.heldReleased)),
                            CollectionUtils4.pairOf("held_cap_dropped", CounterHelpers.toLong(tracker.heldCapDropped)),
                            CollectionUtils4.pairOf("held_ttl_dropped", CounterHelpers.toLong(tracker.heldTtlDropped)),
                            CollectionUtils4.pairOf("held_peak", CounterHelpers.toLong(tracker.heldPeak)),
                            CollectionUtils4.pairOf("held_replay_paced", CounterHelpers.toLong(tracker.heldReplayPaced)),
                            CollectionUtils4.pairOf("held_drop_deferred", CounterHelpers.toLong(tracker.heldDropDeferred))));
                    return map;
                }
                return map;
            }
            case 7: {
                Iterator iterator = ComponentRegistry.entriesFor(ComponentMarker.class, ((ScreenHost) value).componentRegistry);
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                    TypeKey key = (TypeKey) entry.getKey();
                    entry.getValue();
                    if (ComponentMarker.class.isAssignableFrom(TypeKeys.toClass(key))) {
                        break;
                    }
                }
                ConfigKey configKey = ObjectHelpers.newConfigKey(829);
                // The result wraps a config key made by newConfigKey(829) and carries no data from
                // the registry.
                return new KeyedResult(configKey);
            }
            default: {
                // A null URI or a null name set gives an empty map.
                Uri uri = ((InlineLinkUrn) value).uri;
                if (uri != null) {
                    Set<String> queryParameterNames = uri.getQueryParameterNames();
                    if (queryParameterNames != null) {
                        // The LinkedHashMap is sized from the name set and keeps the URI's
                        // parameter order; unlike case 2, a name whose value is null is still put,
                        // with a null value.
                        LinkedHashMap map = ObjectHelpers.newLinkedHashMap(MapCapacity.forCollection(queryParameterNames));
                        for (String name : queryParameterNames) {
                            map.put(name, uri.getQueryParameter(name));
                        }
                        return map;
                    }
                }
                return EmptyMap.INSTANCE;
            }
        }
    }
}
