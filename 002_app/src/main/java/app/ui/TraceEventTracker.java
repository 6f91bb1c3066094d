/*
 * Records per-component load timings against a trace object taken from traceSupplier and reports
 * them to it through markers, stats and onComponentReady. Each ComponentType has its own
 * ComponentTraceState holding a trace registry, bounded start-time and drawn-key collections, and
 * settled and cached key sets. startTrace stores an end time once per key, recordDrawn turns
 * pending draws into traces, postTrace hands work to the handler with the current clock value, and
 * trackKey notes keys that settled. finishTrace later reports either the recorded timing or the
 * settled state. Keys equal to the trace's terminal row key are reported at once by startTrace and
 * are never evicted from the start-time map or the drawn-key set.
 */
package app.ui;

import android.os.Handler;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TraceEventTracker {
    public final Function0 traceSupplier;
    public final Function0 clock;
    public final Handler handler;
    public final Function0 timestampSupplier;
    public final Function0 extraSupplier;
    /**
     * There is one state per component kind, indexed by ordinal, so ComponentType.ALL must cover
     * every constant for the lookups below to stay in range.
     */
    public final ComponentTraceState[] stateByKind;

    public TraceEventTracker(Handler handler, Function0 traceSupplier, Function0 clock, Function0 timestampSupplier, Function0 extraSupplier) {
        this.traceSupplier = traceSupplier;
        this.clock = clock;
        this.handler = handler;
        this.timestampSupplier = timestampSupplier;
        this.extraSupplier = extraSupplier;
        int size = ComponentType.ALL.size();
        ComponentTraceState[] states = new ComponentTraceState[size];
        for (int i = 0; i < size; i++) {
            states[i] = new ComponentTraceState();
        }
        this.stateByKind = states;
    }

    /**
     * Does nothing until an end time exists. A cached result marks only the cached marker;
     * otherwise the source stat and the end marker are written. In both cases the annotation and
     * the stored start time, which may be null, go to onComponentReady.
     */
    private final void logTimedEvent(ComposerState6 composerState6, ComponentType componentType, TraceTiming timing, String str) {
        Number number = timing.endTime;
        if (number != null) {
            long jLongValue = number.longValue();
            boolean z = timing.fromCache;
            if (z) {
                String str2 = componentType.cachedMarker;
                if (str2 != null) {
                    composerState6.markTimestamp(str2, jLongValue);
                }
            } else {
                String str3 = componentType.sourceStatKey;
                if (str3 != null) {
                    String str4 = timing.source;
                    if (str4 != null) {
                        composerState6.recordStringStat(str3, str4);
                    }
                }
                composerState6.markTimestamp(componentType.endMarker, jLongValue);
            }
            logAnnotation(composerState6, componentType, str);
            AbstractMap map = this.stateByKind[componentType.ordinal()].startTimes;
            Long startTime;
            // The start-time map is guarded by its own lock, as in startTrace.
            synchronized (map) {
                startTime = (Long) map.get(str);
            }
            composerState6.onComponentReady(componentType, startTime, jLongValue, z);
        }
    }

    @NeverInline
    private final void logAnnotation(ComposerState6 composerState6, ComponentType componentType, String str) {
        String str2 = componentType.annotationKey;
        if (str2 == null) {
            return;
        }
        ComponentTraceState state = this.stateByKind[componentType.ordinal()];
        String str3;
        // The annotations map is read under the settledKeys lock rather than a lock of its own.
        synchronized (state.settledKeys) {
            str3 = (String) state.annotations.get(str);
        }
        if (str3 != null) {
            composerState6.recordAnnotation(str2, str3);
        }
    }

    public final void finishTrace(ComposerState6 composerState6, ComponentType componentType, String str, Function1 function1, long j) {
        ComponentTraceState state = this.stateByKind[componentType.ordinal()];
        logAnnotation(composerState6, componentType, str);
        TraceTiming timing = state.traces.find(composerState6, str);
        // With no recorded timing, the settled state decides the outcome. Cached settled keys
        // report a cache hit. Uncached settled keys report "settled_before_trace" and mark the end
        // marker only when there is no start marker. Keys that are not settled report nothing.
        if (timing == null) {
            AbstractCollection set = state.settledKeys;
            Integer num;
            synchronized (set) {
                if (!set.contains(str)) {
                    num = null;
                } else if (state.cachedKeys.contains(str)) {
                    num = IntConstants.SECOND;
                } else {
                    num = IntConstants.FIRST;
                }
            }
            // The identity comparison works because num holds only one of these two constants or
            // null.
            if (num == IntConstants.SECOND) {
                String str2 = componentType.cachedMarker;
                if (str2 != null) {
                    composerState6.markTimestamp(str2, j);
                }
                java.util.Set trackedKeys = ComposerState6.TRACKED_KEYS;
                composerState6.onComponentReady(componentType, null, j, true);
                return;
            }
            if (num == IntConstants.FIRST) {
                String str3 = componentType.sourceStatKey;
                if (str3 != null) {
                    composerState6.recordStringStat(str3, "settled_before_trace");
                }
                if (componentType.startMarker == null) {
                    composerState6.markTimestamp(componentType.endMarker, j);
                }
                java.util.Set trackedKeys = ComposerState6.TRACKED_KEYS;
                composerState6.onComponentReady(componentType, null, j, false);
                return;
            }
            return;
        }
        Number number = timing.startTime;
        if (number != null) {
            long jLongValue = number.longValue();
            String str4 = componentType.startMarker;
            if (str4 != null) {
                composerState6.markTimestamp(str4, jLongValue);
            }
        }
        // The end time is checked only after the callback has run with the timing.
        function1.invoke(timing);
        if (timing.endTime != null) {
            logTimedEvent(composerState6, componentType, timing, str);
        }
    }

    /**
     * Keeps only the first end time per key: a later call for the same trace and key returns
     * early, before its start time is stored either.
     */
    public final void startTrace(ComponentType componentType, Long l, String str, String str2, long j, boolean z) {
        ComposerState6 trace = (ComposerState6) this.traceSupplier.invoke();
        if (trace == null) {
            return;
        }
        String str3 = trace.terminalRowKey;
        ComponentTraceState state = this.stateByKind[componentType.ordinal()];
        TraceRegistry registry = state.traces;
        synchronized (registry) {
            TraceEntry entry = TraceRegistry.getOrCreate(registry, trace, str, str3);
            if (entry.endTime != null) {
                return;
            }
            entry.endTime = j;
            entry.source = str2;
            entry.fromCache = z;
        }
        if (l != null) {
            AbstractMap map = state.startTimes;
            synchronized (map) {
                map.put(str, l);
                // Keep at most 32 entries, never evicting the terminal row's key
                if (map.size() > 32) {
                    java.util.Set setKeySet = map.keySet();
                    Preconditions.checkResultNotNull(setKeySet);
                    Iterator it = setKeySet.iterator();
                    Object next;
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (Preconditions.areEqual((String) next, str3));
                    String str5 = (String) next;
                    if (str5 != null) {
                        map.remove(str5);
                    }
                }
            }
        }
        // The terminal row key is reported as soon as its end time is stored instead of waiting
        // for finishTrace.
        if (str.equals(str3)) {
            TraceTiming timing = registry.find(trace, str);
            if (timing != null) {
                logTimedEvent(trace, componentType, timing, str);
            }
        }
    }

    @NeverInline
    public final void postTrace(ComponentType componentType, String str) {
        ComponentTraceState state = this.stateByKind[componentType.ordinal()];
        // The clock is read on the calling thread, so the posted task carries the call time rather
        // than the time it runs.
        long now = MapFactory.invokeForLong(this.clock);
        this.handler.post(new PostedTraceTask(componentType, state, this, str, now));
    }

    public final void recordDrawn(ComponentType componentType, String str) {
        ComponentTraceState state = this.stateByKind[componentType.ordinal()];
        // A pending draw becomes a trace that ends now, with source "image_drawn" and its start
        // time from timestampSupplier.
        if (state.pendingDraws.remove(str)) {
            long now = MapFactory.invokeForLong(this.clock);
            startTrace(componentType, (Long) this.timestampSupplier.invoke(), str, "image_drawn", now, false);
            return;
        }
        ComposerState6 trace = (ComposerState6) this.traceSupplier.invoke();
        if (trace == null) {
            return;
        }
        String str2 = trace.terminalRowKey;
        AbstractCollection set = state.drawnKeys;
        // Only the first draw of a key stores a timestamp; repeat draws leave drawTimes unchanged.
        if (set.add(str)) {
            Object timestamp = this.timestampSupplier.invoke();
            if (timestamp != null) {
                state.drawTimes.put(str, timestamp);
            }
            // Trimming runs only when a terminal row key is known and the set exceeds 32. It then
            // drops the first other key from both the set and drawTimes.
            if (str2 == null || set.size() <= 32) {
                return;
            }
            Iterator it = set.iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    return;
                }
                next = it.next();
            } while (str2.equals(next));
            if (next != null) {
                set.remove(next);
                state.drawTimes.remove(next);
            }
        }
    }

    public final void cancelTrace(ComponentType componentType, String str) {
        ComponentTraceState state = this.stateByKind[componentType.ordinal()];
        synchronized (state.settledKeys) {
            state.settledKeys.remove(str);
            state.cachedKeys.remove(str);
        }
        ComposerState6 trace = (ComposerState6) this.traceSupplier.invoke();
        if (trace == null) {
            return;
        }
        long now = MapFactory.invokeForLong(this.clock);
        String str2 = trace.terminalRowKey;
        // The start marker and annotation are written only when the registry reports a cancelled
        // entry and the key is the terminal row key.
        if (state.traces.cancel(trace, str, str2, now) && str.equals(str2)) {
            String str3 = componentType.startMarker;
            if (str3 != null) {
                trace.markTimestamp(str3, now);
            }
            logAnnotation(trace, componentType, str);
        }
    }

    public final void trackKey(ComponentType componentType, String str, boolean z) {
        ComponentTraceState state = this.stateByKind[componentType.ordinal()];
        AbstractCollection set = state.settledKeys;
        synchronized (set) {
            // Removing before adding moves an existing key to the end of an insertion-ordered set,
            // so the firstOrNull eviction below drops the least recently tracked key.
            set.remove(str);
            set.add(str);
            if (z) {
                state.cachedKeys.add(str);
            } else {
                state.cachedKeys.remove(str);
            }
            // At most one key is evicted per call, which holds the set at 64 as long as every
            // addition goes through here.
            if (set.size() > 64) {
                String str2 = (String) ListUtils5.firstOrNull(set);
                if (str2 != null) {
                    state.settledKeys.remove(str2);
                    state.cachedKeys.remove(str2);
                }
            }
        }
    }
}
