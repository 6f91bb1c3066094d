/*
 * Queues posted events and delivers them later on a Looper's thread, to the listeners registered
 * for each event's exact class. postEvent appends each event, and a trace section at the same
 * index, to two parallel pending lists, then sends handler message 1 if none is waiting.
 * drainPendingEvents empties both lists and either walks a leased snapshot of the listener set,
 * checking membership again before each call, or uses a cached DispatchInfo for events that ask
 * for indexed dispatch. Registration keeps listenersByType, per-type SubscriberEntry maps and
 * group tokens in step under the bus lock, and removal drops the cached DispatchInfo for the type.
 * A positive time budget can cut a drain short and put the rest back at the front of the queue.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import com.facebook.systrace.Systrace;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public final class EventBus5 {
    /**
     * When true, a batch of two or more same-class events that are not all indexed is delivered
     * from one listener snapshot, leased once for the whole batch rather than once per event.
     */
    public static boolean sBatchDispatchEnabled = false;
    /**
     * When true, callListenerSafely logs an Exception thrown by a listener and reports that
     * delivery as false. Errors are not caught, and with the flag off every throwable propagates
     * out of the drain.
     */
    public static boolean sCatchListenerExceptions = false;
    /**
     * Keyed by event class. putIfAbsent keeps the first stored name when two threads race, so
     * every caller ends up using the same String instance.
     */
    public static final ConcurrentHashMap<Class, String> sDispatchTraceNames = new ConcurrentHashMap<>();
    /**
     * Per-drain budget in milliseconds. Zero or a negative value turns the check off, so the whole
     * drained batch is dispatched in one handler callback.
     */
    public static long sDispatchTimeBudgetMs;
    /**
     * When true, postEvent drops an event whose class has no listeners at post time. Such events
     * never reach the queue.
     */
    public static boolean sSkipWithoutSubscribers = false;
    /**
     * While null, listeners that report isAsync are called synchronously like any other listener.
     */
    public static CoroutineScopeHolder sAsyncExecutor = null;
    /**
     * Keys are exact event classes, and dispatch looks up event.getClass(), so a listener
     * registered for a supertype does not receive subclass events. The map is read and changed
     * under the bus lock, and each set under its own lock. A type's entry is removed once its set
     * becomes empty.
     */
    public final java.util.Map<Class, java.util.Set<BusSubscriber>> listenersByType;
    // Subscriber entries per event type
    public final java.util.Map<Class, java.util.Map<BusSubscriber, SubscriberEntry>> subscriberMapsByType;
    // Cached dispatch info per event type
    public final java.util.Map<Class, DispatchInfo> dispatchInfoByType;
    // Mapping of listeners to their group tokens; at any given time, should contain the union of values of
    // `listenersByGroup`.
    public final java.util.Map<Pair<Class<?>, BusSubscriber>, Object> groupTokenByListener;
    // Map of group tokens to all of the listeners which were registered with those tokens.
    public final java.util.Map<Object, java.util.Set<Pair<Class<?>, BusSubscriber>>> listenersByGroup;
    /**
     * Events in post order. Each is paired with the TraceSection at the same index in
     * pendingTraces, and both lists change only while the pendingEvents lock is held, which keeps
     * the indices aligned.
     */
    public final List<Object> pendingEvents;
    /**
     * Always the same length as pendingEvents once that list's lock is released.
     */
    public final List<TraceSection> pendingTraces;
    /**
     * Hands out list snapshots of a listener set so dispatch can iterate while other threads
     * register or remove listeners. Each acquire here is matched by a release in a finally block.
     */
    public final SubscriberListLeaser snapshotLeaser;
    // Cache for trace names to avoid repeated concatenation
    public static final ConcurrentHashMap<Class, String> sOnEventTraceNames = new ConcurrentHashMap<>();
    /**
     * Message code 1 requests a drain. Callers check hasMessages(1) first, so at most one such
     * message waits at a time.
     */
    public final Handler handler;
    /**
     * When true, dispatch and delivery use the cached trace names. When false, the same names are
     * concatenated on every call.
     */
    public static boolean sTracingEnabled = false;

    public EventBus5(Looper looper) {
        // All maps are plain HashMaps. Thread safety comes from locking the bus, an individual
        // listener or group set, or pendingEvents.
        this.listenersByType = new HashMap<>();

        this.subscriberMapsByType = new HashMap<>();
        this.dispatchInfoByType = new HashMap<>();
        this.listenersByGroup = new HashMap<>();
        this.groupTokenByListener = new HashMap<>();
        // Queue of events waiting to be dispatched on the handler's looper.
        this.pendingEvents = new ArrayList<>();

        this.pendingTraces = new ArrayList<>();

        this.handler = new BusHandler(looper, this, 1);
        this.snapshotLeaser = new SubscriberListLeaser();
    }

    /**
     * Get or build the dispatch info for an event type and cache it.
     * Returns null when no listeners are registered for the type.
     */
    private final DispatchInfo getDispatchInfo(Class eventType) {
        DispatchInfo info;

        // The lookup and the build run under the bus lock, the same lock that registration and
        // removal hold. Two threads therefore cannot build separate infos for one type, and the
        // maps cannot change during a build.
        synchronized (this) {
            info = dispatchInfoByType.get(eventType);

            if (null != info) {
                return info;
            } else {
                final java.util.Set<BusSubscriber> listeners = listenersByType.get(eventType);

                if (null == listeners || listeners.isEmpty()) {
                    // Nothing is built or cached for a type without listeners. Callers treat null
                    // as "nothing delivered".
                    return null;
                } else {
                    // Build dispatch info now
                    final List<SubscriberEntry> allSubscribers = ListUtils4.copyOf(getSubscriberMap(this, eventType).values());
                    final List<SubscriberEntry> unfilteredSubs = new ArrayList<>();
                    // Entries whose filterTargets is null receive every event of the type, whether
                    // or not it carries targets.
                    for (SubscriberEntry entry : allSubscribers) {
                        if (entry.filterTargets == null) {
                            unfilteredSubs.add(entry);
                        }
                    }

                    // No subscriber is collected as untargeted; this list stays empty.
                    final List<SubscriberEntry> untargeted = new ArrayList<>();
                    for (Object entry : allSubscribers) {

                    }

                    // Maps each target id to the entries that filter on it. An entry with filters
                    // {a, b} appears in both buckets, which is why multi-target dispatch
                    // deduplicates entries.
                    HashMap subscribersByTarget = new HashMap();

                    for (SubscriberEntry entry : allSubscribers) {
                        java.util.Set<String> filters = entry.filterTargets;
                        if (filters != null) {
                            for (String target : filters) {
                                List bucket = (List) subscribersByTarget.get(target);
                                if (bucket == null) {
                                    bucket = new ArrayList();
                                    subscribersByTarget.put(target, bucket);
                                }

                                bucket.add(entry);
                            }
                        }
                    }

                    // Every field is set before the fence and the put, so the cached object is
                    // complete whenever it is found in the map.
                    info = new DispatchInfo();

                    info.subscribers = allSubscribers;
                    info.unfilteredSubscribers = unfilteredSubs;
                    info.subscribersByTarget = subscribersByTarget;
                    info.untargetedSubscribers = untargeted;

                    // Store fence so the fully built info is published safely
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    dispatchInfoByType.put(eventType, info);
                }
            }
        }

        return info;
    }

    /**
     * Filter a ClickEvent to only include items for targeted media.
     *
     * @param event The original event
     * @param targetMediaIds Media IDs this listener is interested in
     * @return Filtered event containing only targeted items, or original if all items are targeted
     */
    public static final Object filterEventForTargets(Object event, java.util.Set<String> targetMediaIds) {
        // Any event other than ClickEvent2 passes through unchanged. For such events, targeting
        // only decides which listeners run, not what they receive.
        if (!(event instanceof ClickEvent2)) {
            return event; // Only filter ClickEvent
        }
        ClickEvent2 clickEvent = (ClickEvent2) event;
        var items = clickEvent.items;

        // Filter items to only those with targeted media.id
        var filteredItems = new ArrayList<Object>();
        for (var item : items) {
            // Each item is cast to MediaModel4, so an item of any other type throws
            // ClassCastException here.
            if (targetMediaIds.contains(((MediaModel4) item).media.id)) {
                ((ArrayList) filteredItems).add(item);
            }
        }

        // Only create new event if items were filtered
        if (filteredItems.size() != items.size()) {
            // A new event carries both flags, and the original stays untouched for other
            // listeners. Example: items with ids a, b, c and targets {b} give a new event holding
            // only b; targets {a, b, c} keep the sizes equal, so the original is returned. If no
            // item matches, the new event has an empty item list.
            return new ClickEvent2(filteredItems, clickEvent.flagOne, clickEvent.flagTwo);
        }

        return event; // No filtering needed, return original
    }

    @NeverInline
    public static final String dispatchTraceName(Class type) {
        // Builds the section name from the class name on first use. Concurrent first calls may
        // each build a string, but only the first one stored is returned afterwards.
        ConcurrentHashMap traceNameCache = sDispatchTraceNames;
        Object traceName = traceNameCache.get(type);
        if (traceName == null) {
            traceName = StringUtils.concat("BaseIgEventBus.dispatchEvent(<cls>", type.getName(), "</cls>)");
            Object existing = traceNameCache.putIfAbsent(type, traceName);
            if (existing != null) {
                traceName = existing;
            }
        }

        return (String) traceName;
    }

    /**
     * Get or create the subscriber map for an event type.
     * Used during registration and queries to get the full set of subscribers.
     */
    public static final java.util.Map<BusSubscriber, SubscriberEntry> getSubscriberMap(
            EventBus5 eventBus, Class eventType) {

        // Takes no lock itself yet may write subscriberMapsByType, so callers must hold the bus
        // lock, as getDispatchInfo does.
        final java.util.Map allMaps = eventBus.subscriberMapsByType;
        Object subscriberMap = allMaps.get(eventType);

        if (subscriberMap == null) {
            // The first request for a type seeds the map from the plain listener set. Each
            // listener is wrapped in an entry with no filter targets, so listeners added before
            // the map existed become unfiltered subscribers.
            java.util.Set listenerSet = (java.util.Set) eventBus.listenersByType.get(eventType);

            if (listenerSet != null) {
                HashMap entries = new HashMap();
                subscriberMap = entries;
                for (Object listener : listenerSet) {
                    entries.put(listener, new SubscriberEntry((BusSubscriber) listener, null));
                }
            } else {
                // A type with no listener set still gets an empty map stored. Later calls then
                // skip the seeding step.
                subscriberMap = new HashMap();
            }

            allMaps.put(eventType, subscriberMap);
        }

        return (java.util.Map) subscriberMap;
    }

    /**
     * Drain pending events queue and schedule remaining events for later processing.
     * <p>
     * This method implements time-budgeted dispatch:
     * 1. Copies pending events/traces from the queue
     * 2. Checks if all events are same type (enables optimized dispatch)
     * 3. Dispatches events until time budget is exceeded
     * 4. Schedules remaining events for next main loop callback
     * <p>
     * When all events share a class, either the listener snapshot is reused for the whole batch
     * (batch dispatch enabled), or DispatchInfo is used when every event asks for indexed dispatch.
     */
    public static final void drainPendingEvents(EventBus5 eventBus) {
        try {
            // Empties the queue and delivers the events on the calling thread, choosing a batch
            // path when every event has the same class.
            List queuedEvents = eventBus.pendingEvents;
            ArrayList localEvents;
            ArrayList localTraces;
            synchronized (queuedEvents) {
                // Copy events and traces so dispatch runs without holding the queue lock.
                localEvents = new ArrayList(queuedEvents.size());

                for (Object event : queuedEvents) {
                    localEvents.add(event);
                }

                // Clearing under the same lock that copied the events means each queued event is
                // taken by exactly one drain. Anything posted afterwards waits for the next
                // handler message.
                queuedEvents.clear();

                List queuedTraces = eventBus.pendingTraces;
                localTraces = new ArrayList(queuedTraces);
                queuedTraces.clear();
            }

            // The batch paths need at least two events. A single event goes to the one-by-one
            // loop, and an empty queue falls through to a loop that does nothing.
            if (localEvents.size() > 1) {
                // Check if all events are the same type for batch dispatch optimization
                Class firstType = localEvents.get(0).getClass();
                boolean isBatch = true;
                for (Object event : localEvents) {
                    // Classes are compared exactly, so a subclass instance breaks the batch and
                    // every event is dispatched one by one.
                    if (!event.getClass().equals(firstType)) {
                        isBatch = false;
                        break;
                    }
                }

                if (isBatch) {
                    // Only true if every event is an IndexedEvent that reports
                    // usesIndexedDispatch. One exception sends the batch to the snapshot path when
                    // that is enabled, or to the per-event loop.
                    boolean allIndexed = true;
                    for (Object event : localEvents) {
                        if (event instanceof IndexedEvent && ((IndexedEvent) event).usesIndexedDispatch()) {
                            continue;
                        }
                        allIndexed = false;
                        break;
                    }

                    if (!allIndexed && sBatchDispatchEnabled) {
                        java.util.Set listeners;
                        synchronized (eventBus) {
                            listeners = (java.util.Set) eventBus.listenersByType.get(localEvents.get(0).getClass());
                        }

                        // If the type has no listeners, nothing is delivered and the method
                        // returns without dispatching the batch.
                        if (listeners != null && !listeners.isEmpty()) {
                            SubscriberListLeaser leaser;
                            List snapshot;
                            // The snapshot is taken under the set's lock so it reflects one
                            // consistent state of the set.
                            synchronized (listeners) {
                                leaser = eventBus.snapshotLeaser;
                                snapshot = leaser.acquire(listeners);
                            }

                            try {
                                long budgetMs = sDispatchTimeBudgetMs;
                                long startTimeMs = 0;
                                // The clock is read only when a budget is set. With no budget,
                                // startTimeMs stays 0 and is never compared.
                                if (budgetMs > 0) {
                                    startTimeMs = SystemClock.uptimeMillis();
                                }

                                int eventCount = localEvents.size();
                                // The budget check skips index 0, so each drain delivers at least
                                // one event even if the budget is already spent. Example: a budget
                                // of 8 ms with events taking 5 ms each delivers event 0 at 0 ms
                                // and event 1 at 5 ms, then stops at 10 ms and requeues events 2
                                // onward.
                                for (int overallIndex = 0; overallIndex < eventCount; overallIndex++) {
                                    // Check time budget BEFORE dispatching
                                    if (budgetMs > 0 && overallIndex > 0
                                            && SystemClock.uptimeMillis() - startTimeMs >= budgetMs) {
                                        // Time budget exceeded - schedule remaining events
                                        List<Object> remainingEvents = localEvents.subList(overallIndex, localEvents.size()); // subList returns a view
                                        // Slicing the traces at the same index keeps each
                                        // remaining event paired with its own trace.
                                        List<TraceSection> remainingTraces = localTraces.subList(overallIndex, localTraces.size()); // subList returns a view
                                        // addAll in schedulePending copies the elements, so these
                                        // views over the local lists are not retained.
                                        eventBus.schedulePending(remainingEvents, remainingTraces);
                                        // Returning inside the try still runs the finally block,
                                        // which releases the leased snapshot.
                                        return;
                                    }

                                    // Wrap the trace section
                                    TraceSection queuedTrace = (TraceSection) localTraces.get(overallIndex);
                                    // The trace taken is the one queued at this event's index, and
                                    // its key and type are reused for the wrapped section.
                                    int traceType = queuedTrace.getType();
                                    TraceSection trace = TraceSectionFactory.wrap(queuedTrace, queuedTrace.getTraceKey(), traceType);
                                    try {
                                        Object event = localEvents.get(overallIndex);
                                        Class eventType = event.getClass();

                                        if (sTracingEnabled) {
                                            boolean tracingFlag = FeatureFlags9.enabled;
                                            if (Systrace.A0G(1L)) {
                                                SystraceTracer.beginSection(dispatchTraceName(eventType), -113654959);
                                            }

                                            try {
                                                for (BusSubscriber listener : (List<BusSubscriber>) snapshot) {
                                                    boolean stillRegistered;
                                                    // A listener removed after the snapshot was taken is
                                                    // skipped, even when an earlier listener in this
                                                    // same loop removed it.
                                                    synchronized (listeners) {
                                                        stillRegistered = listeners.contains(listener);
                                                    }

                                                    if (stillRegistered) {
                                                        // Whether the listener accepted the event is ignored
                                                        // on this path.
                                                        eventBus.callListenerSafely(listener, event);
                                                    }
                                                }
                                            } catch (Throwable e) {
                                                // The section is ended before rethrowing so begin
                                                // and end calls stay balanced when a listener
                                                // throws.
                                                if (Systrace.A0G(1L)) {
                                                    SystraceTracer.endSection(2014213963);
                                                }
                                                throw e;
                                            }

                                            if (Systrace.A0G(1L)) {
                                                SystraceTracer.endSection(1986189494);
                                            }
                                        } else {
                                            // The uncached branch builds the same name as
                                            // dispatchTraceName, once per event.
                                            String traceName = StringUtils.concat("BaseIgEventBus.dispatchEvent(<cls>", eventType.getName(), "</cls>)");
                                            boolean tracingFlag = FeatureFlags9.enabled;
                                            if (Systrace.A0G(1L)) {
                                                SystraceTracer.beginSection(traceName, 1354215536);
                                            }

                                            try {
                                                for (BusSubscriber listener : (List<BusSubscriber>) snapshot) {
                                                    boolean stillRegistered;
                                                    synchronized (listeners) {
                                                        stillRegistered = listeners.contains(listener);
                                                    }

                                                    if (stillRegistered) {
                                                        eventBus.callListenerSafely(listener, event);
                                                    }
                                                }
                                            } catch (Throwable e) {
                                                if (Systrace.A0G(1L)) {
                                                    SystraceTracer.endSection(405521861);
                                                }
                                                throw e;
                                            }

                                            if (Systrace.A0G(1L)) {
                                                SystraceTracer.endSection(-675586446);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        // A throw here leaves this drain for good. Events after
                                        // the failing one were already cleared from the queue and
                                        // are neither delivered nor requeued.
                                        CloseSuppressor.closeSuppressed(trace, e);
                                        throw e;
                                    }

                                    if (trace != null) {
                                        trace.close();
                                    }
                                }
                            } finally {
                                leaser.release(snapshot);
                            }
                        }

                        // The snapshot path always ends the drain here, even when it delivered
                        // nothing.
                        return;
                    }

                    if (allIndexed) {
                        // Get ONE DispatchInfo for the batch type
                        DispatchInfo info = eventBus.getDispatchInfo(localEvents.get(0).getClass());
                        // A null info means the type has no listeners, and the whole batch is
                        // skipped.
                        if (info != null) {
                            long budgetMs = sDispatchTimeBudgetMs;
                            long startTimeMs = 0;
                            if (budgetMs > 0) {
                                startTimeMs = SystemClock.uptimeMillis();
                            }

                            int eventCount = localEvents.size();
                            for (int overallIndex = 0; overallIndex < eventCount; overallIndex++) {
                                // Check time budget BEFORE dispatching
                                if (budgetMs > 0 && overallIndex > 0
                                        && SystemClock.uptimeMillis() - startTimeMs >= budgetMs) {
                                    // Time budget exceeded - schedule remaining events
                                    List<Object> remainingEvents = localEvents.subList(overallIndex, localEvents.size()); // View of remaining events
                                    List<TraceSection> remainingTraces = localTraces.subList(overallIndex, localTraces.size()); // View of remaining traces
                                    eventBus.schedulePending(remainingEvents, remainingTraces);
                                    return;
                                }

                                // Dispatch event
                                TraceSection queuedTrace = (TraceSection) localTraces.get(overallIndex);
                                int traceType = queuedTrace.getType();
                                TraceSection trace = TraceSectionFactory.wrap(queuedTrace, queuedTrace.getTraceKey(), traceType);
                                try {
                                    // The boolean result is ignored while draining.
                                    eventBus.dispatchWithInfo(info, localEvents.get(overallIndex));
                                } catch (Throwable e) {
                                    CloseSuppressor.closeSuppressed(trace, e);
                                    throw e;
                                }

                                if (trace != null) {
                                    trace.close();
                                }
                            }
                        }
                        return;
                    }
                }
            }

            // Events are dispatched one by one
            long budgetMs = sDispatchTimeBudgetMs;
            long startTimeMs = 0;
            if (budgetMs > 0) {
                startTimeMs = SystemClock.uptimeMillis();
            }

            int eventCount = localEvents.size();
            for (int overallIndex = 0; overallIndex < eventCount; overallIndex++) {
                // Check time budget BEFORE dispatching
                if (budgetMs > 0 && overallIndex > 0
                        && SystemClock.uptimeMillis() - startTimeMs >= budgetMs) {
                    // Time budget exceeded - schedule remaining events
                    List<Object> remainingEvents = localEvents.subList(overallIndex, localEvents.size()); // View of remaining events
                    List<TraceSection> remainingTraces = localTraces.subList(overallIndex, localTraces.size()); // View of remaining traces
                    eventBus.schedulePending(remainingEvents, remainingTraces);
                    return;
                }

                // Dispatch event
                TraceSection queuedTrace = (TraceSection) localTraces.get(overallIndex);
                int traceType = queuedTrace.getType();
                TraceSection trace = TraceSectionFactory.wrap(queuedTrace, queuedTrace.getTraceKey(), traceType);
                try {
                    // dispatchToListeners chooses the snapshot or the indexed path separately for
                    // each event.
                    dispatchToListeners(eventBus, localEvents.get(overallIndex));
                } catch (Throwable e) {
                    CloseSuppressor.closeSuppressed(trace, e);
                    throw e;
                }

                if (trace != null) {
                    trace.close();
                }
            }
        } catch (Throwable t) {
            // Checked throwables from listeners leave the method unchanged, without a wrapper. The
            // throw keyword satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    public static final void removeSubscriber(EventBus5 eventBus, BusSubscriber listener, Class type, boolean force) {
        // Every step runs under the bus lock, so dispatch cannot see listenersByType and the
        // subscriber maps out of step.
        synchronized (eventBus) {
            // Remove from the listener set for this type
            java.util.Map listenersMap = eventBus.listenersByType;
            java.util.Set listeners = (java.util.Set) listenersMap.get(type);
            if (null != listeners) {
                synchronized (listeners) {
                    ListChecks.checked(listeners).remove(listener);
                    // Dropping the empty set makes postEvent's skip check and every dispatch path
                    // see the type as having no listeners.
                    if (listeners.isEmpty()) {
                        listenersMap.remove(type);
                    }
                }
            }

            java.util.Map listenerMap = eventBus.subscriberMapsByType;

            java.util.Map snapshot = (java.util.Map) listenerMap.get(type);

            if (snapshot != null) {
                SubscriberEntry removed = (SubscriberEntry) snapshot.remove(listener);
                if (removed != null) {
                    // A dispatchWithInfo already iterating an older DispatchInfo still holds this
                    // entry. The cleared flag makes that dispatch skip it.
                    removed.enabled = false;
                }

                if (snapshot.isEmpty()) {
                    listenerMap.remove(type);
                }
            }

            // Dropped even when nothing was removed, so the next indexed dispatch rebuilds the
            // info from the current map.
            eventBus.dispatchInfoByType.remove(type);

            Pair listenerKey = new Pair(type, listener);

            // The token mapping is removed whatever force is. listenersByGroup is pruned only when
            // force is true.
            Object token = eventBus.groupTokenByListener.remove(listenerKey);
            if (force && token != null) {
                // Remove `listenerKey` from the collection found in listenersByGroup
                java.util.Map resolvedTokensMap = eventBus.listenersByGroup;

                java.util.Set listenerKeys = (java.util.Set) resolvedTokensMap.get(token);
                if (listenerKeys != null) {
                    synchronized (listenerKeys) {
                        // Remove the associated listener key from the group set
                        listenerKeys.remove(listenerKey);

                        // If after removal, the group is empty, clean up the entry
                        if (listenerKeys.isEmpty()) {
                            // Removing an empty group keeps listenersByGroup free of tokens that
                            // have no listeners.
                            resolvedTokensMap.remove(token);
                        }
                    }
                }
            }

        }
    }

    /**
     * Schedule pending events for dispatch in the next main loop callback.
     * <p>
     * Used by time-budgeted dispatch to defer remaining events when
     * the time budget is exhausted.
     * <p>
     * The events are prepended to the front of the pending queue to maintain
     * FIFO ordering relative to newly posted events.
     */
    private final void schedulePending(List<Object> events, List<TraceSection> traces) {
        // Putting events back at the front keeps post order. Example: if [A, B, C] was drained,
        // the budget stopped after A, and D was posted meanwhile, the queue becomes [B, C, D].
        List queuedEvents = this.pendingEvents;
        synchronized (queuedEvents) {
            queuedEvents.addAll(0, events);
            // Traces are inserted at the same front position, so the pairing by index with
            // pendingEvents still holds.
            this.pendingTraces.addAll(0, traces);

            // Trigger drain if handler doesn't have a pending message
            if (!this.handler.hasMessages(1)) {
                // No message is sent if one is already waiting, because a single drain empties the
                // whole queue.
                this.handler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Dispatch using pre-built DispatchInfo.
     *
     * Events without targets go to all subscribers. Targeted events go to unfiltered
     * subscribers, to the subscribers registered for the event's targets (with the event
     * filtered down to those targets) and to untargeted subscribers.
     *
     * @return true if at least one listener received the event
     */
    private final boolean dispatchWithInfo(DispatchInfo info, Object event) {
        // Check if event implements EventTargets
        List targetIds = (event instanceof EventTargets) ? ((EventTargets) event).getTargets() : null;

        // Stays false if every matching entry is disabled or every listener filters the event out.
        boolean someListenerCalled = false;

        // Fast path: no targets -> all subscribers
        if (targetIds == null || targetIds.isEmpty()) {
            // With no targets, every enabled entry receives the unchanged event, whether it has
            // filters or not.
            for (SubscriberEntry entry : (List<SubscriberEntry>) info.subscribers) {
                // Process only enabled subscribers
                if (!entry.enabled) {
                    continue;
                }

                if (this.callListenerSafely(entry.subscriber, event)) {
                    someListenerCalled = true;
                }
            }
            return someListenerCalled;
        }

        // Target-aware path

        // 1) Always allow unfiltered listeners
        for (SubscriberEntry entry : (List<SubscriberEntry>) info.unfilteredSubscribers) {
            // Process only enabled subscribers
            if (!entry.enabled) {
                continue;
            }

            if (this.callListenerSafely(entry.subscriber, event)) {
                someListenerCalled = true;
            }
        }

        // One target gives one bucket, and an entry appears at most once in a bucket, so no set is
        // needed to deduplicate entries.
        if (targetIds.size() == 1) {
            // Single target: dispatch only to targeted listeners for that target
            List targetedSubs = (List) info.subscribersByTarget.get(targetIds.get(0));
            if (targetedSubs != null) {
                for (SubscriberEntry entry : (List<SubscriberEntry>) targetedSubs) {
                    // Process only enabled subscribers
                    if (!entry.enabled) {
                        continue;
                    }

                    BusSubscriber listener = entry.subscriber;
                    java.util.Set listenFor = entry.filterTargets;
                    if (listenFor == null) {
                        // getDispatchInfo indexes only entries with non-null filterTargets, so an
                        // entry found in a bucket always has them. This check enforces that.
                        throw new IllegalStateException("Required value was null.");
                    }

                    // Keep only the event's targets this listener listens for
                    LinkedHashSet filteredElements = new LinkedHashSet();
                    for (Object target : targetIds) {
                        if (listenFor.contains(target)) {
                            filteredElements.add(target);
                        }
                    }

                    Object filteredEvent = filterEventForTargets(event, filteredElements);

                    if (this.callListenerSafely(listener, filteredEvent)) {
                        someListenerCalled = true;
                    }
                }
            }
        } else {
            // Multiple targets:
            // Dedup listeners (same subscriber entry may be listening to multiple elements)
            // Then, call each exactly once
            HashSet<SubscriberEntry> alreadyCalled = new HashSet<>();

            for (Object elementData : targetIds) {
                List targetedSubs = (List) info.subscribersByTarget.get(elementData);
                if (targetedSubs == null) {
                    continue;
                }
                for (SubscriberEntry entry : (List<SubscriberEntry>) targetedSubs) {
                    // Ensure that the listener was not already called by inner loop
                    if (!alreadyCalled.add(entry)) {
                        continue;
                    }

                    // Process only enabled subscribers
                    if (!entry.enabled) {
                        continue;
                    }

                    BusSubscriber listener = entry.subscriber;

                    java.util.Set listenFor = entry.filterTargets;
                    if (listenFor == null) {
                        throw new IllegalStateException("Required value was null.");
                    }

                    // Keep only the event's targets this listener listens for
                    LinkedHashSet filteredElements = new LinkedHashSet();
                    // The listener receives only the targets it shares with the event, so one
                    // ClickEvent2 can reach different listeners with different item subsets.
                    for (Object target : targetIds) {
                        if (listenFor.contains(target)) {
                            filteredElements.add(target);
                        }
                    }

                    Object filteredEvent = filterEventForTargets(event, filteredElements);

                    if (this.callListenerSafely(listener, filteredEvent)) {
                        someListenerCalled = true;
                    }
                }
            }
        }

        // 3) Always call untargeted listeners with full event (once)
        for (SubscriberEntry entry : (List<SubscriberEntry>) info.untargetedSubscribers) {
            // Process only enabled subscribers
            if (!entry.enabled) {
                continue;
            }
            BusSubscriber listener = entry.subscriber;

            if (event != null) {
                if (this.callListenerSafely(listener, event)) {
                    someListenerCalled = true;
                }
            }
        }

        return someListenerCalled;
    }

    /**
     * Dispatch an event to all registered listeners of its class, or through the
     * cached DispatchInfo when the event asks for indexed dispatch.
     *
     * @return true if at least one listener received the event
     */
    public static final boolean dispatchToListeners(EventBus5 eventBus, Object event) {
        try {
            // Events that are not IndexedEvent, or that decline indexed dispatch, go to the plain
            // listener set. Only events that opt in use DispatchInfo and its target filtering.
            if (!(event instanceof IndexedEvent) || !((IndexedEvent) event).usesIndexedDispatch()) {
                Class eventType = event.getClass();
                boolean someListenerCalled = false;
                if (sTracingEnabled) {
                    boolean tracingFlag = FeatureFlags9.enabled;
                    if (Systrace.A0F()) {
                        SystraceTracer.beginSection(dispatchTraceName(eventType), 123824460);
                    }

                    try {
                        java.util.Set listeners;
                        // The set is fetched under the bus lock, then copied under its own lock.
                        // Iteration does not block registration.
                        synchronized (eventBus) {
                            listeners = (java.util.Set) eventBus.listenersByType.get(eventType);
                        }

                        if (listeners != null && !listeners.isEmpty()) {
                            SubscriberListLeaser leaser;
                            List snapshot;
                            synchronized (listeners) {
                                leaser = eventBus.snapshotLeaser;
                                snapshot = leaser.acquire(listeners);
                            }

                            try {
                                for (BusSubscriber listener : (List<BusSubscriber>) snapshot) {
                                    boolean stillRegistered;
                                    synchronized (listeners) {
                                        stillRegistered = listeners.contains(listener);
                                    }

                                    // The call is skipped, through short-circuiting, for listeners
                                    // removed since the snapshot was taken.
                                    if (stillRegistered && eventBus.callListenerSafely(listener, event)) {
                                        someListenerCalled = true;
                                    }
                                }
                            } finally {
                                // The release runs even when a listener throws, so the leased list
                                // is always given back.
                                leaser.release(snapshot);
                            }
                        }
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(11647631);
                        }
                        throw e;
                    }

                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(922849943);
                    }
                    return someListenerCalled;
                }

                // With cached tracing off, the section name is built again on every dispatch.
                String traceName = StringUtils.concat("BaseIgEventBus.dispatchEvent(<cls>", eventType.getName(), "</cls>)");
                boolean tracingFlag = FeatureFlags9.enabled;
                if (Systrace.A0G(1L)) {
                    SystraceTracer.beginSection(traceName, 2078618693);
                }

                try {
                    java.util.Set listeners;
                    synchronized (eventBus) {
                        listeners = (java.util.Set) eventBus.listenersByType.get(eventType);
                    }

                    if (listeners != null && !listeners.isEmpty()) {
                        SubscriberListLeaser leaser;
                        List snapshot;
                        synchronized (listeners) {
                            leaser = eventBus.snapshotLeaser;
                            snapshot = leaser.acquire(listeners);
                        }

                        try {
                            for (BusSubscriber listener : (List<BusSubscriber>) snapshot) {
                                boolean stillRegistered;
                                synchronized (listeners) {
                                    stillRegistered = listeners.contains(listener);
                                }

                                if (stillRegistered && eventBus.callListenerSafely(listener, event)) {
                                    someListenerCalled = true;
                                }
                            }
                        } finally {
                            leaser.release(snapshot);
                        }
                    }
                } catch (Throwable e) {
                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(-1409359681);
                    }
                    throw e;
                }

                if (Systrace.A0G(1L)) {
                    SystraceTracer.endSection(-1337938994);
                }
                return someListenerCalled;
            }

            // A null info means no listeners are registered, so nothing was delivered.
            DispatchInfo info = eventBus.getDispatchInfo(event.getClass());
            if (info != null) {
                return eventBus.dispatchWithInfo(info, event);
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Call a listener, catching and reporting its exceptions when enabled.
     *
     * Returns the result of the delivery, or false if an exception was caught.
     */
    private final boolean callListenerSafely(BusSubscriber listener, Object event) {
        // With catching off, a listener's throwable propagates to the caller, and a drain in
        // progress stops there.
        if (!sCatchListenerExceptions) {
            return deliverEvent(listener, event);
        }
        try {
            return deliverEvent(listener, event);
        } catch (Exception e) {
            // Logged under the listener's class name. Returning false makes the failed delivery
            // count as not received.
            DefaultLogger.logErrorWithThrowable("BaseIgEventBus_listener_exception", listener.getClass().getName(), e);
            return false;
        }
    }

    /**
     * Deliver event to listener. Calls onEvent() after filtering (if applicable),
     * or launches it on the async executor for async listeners.
     *
     * @param listener The listener to deliver to
     * @param event The event to deliver
     * @return false if event was filtered out (listener was not called)
     */
    public static final boolean deliverEvent(BusSubscriber listener, Object event) {
        try {
            // An EventFilter listener can refuse an event. A refused event is reported as false
            // and onEvent is not called.
            if (listener instanceof EventFilter && !((EventFilter) listener).matches(event)) {
                return false; // Filtered out, skip delivery
            }

            // The static field is read once, so a concurrent change cannot swap the executor
            // between the null check and the launch.
            CoroutineScopeHolder executor = sAsyncExecutor;

            // Route async listeners to coroutine
            if (executor != null && listener instanceof AsyncSubscriber && ((AsyncSubscriber) listener).isAsync()) {
                // For an async listener, true is returned as soon as the task is launched, before
                // onEvent has run.
                AsyncEventTask task = new AsyncEventTask(event, listener, null, 5);
                CoroutineLauncher.launch(AppDispatchers.defaultDispatcher, task, executor);
            } else {
                Class listenerClass = listener.getClass();
                if (sTracingEnabled) {
                    boolean tracingFlag = FeatureFlags9.enabled;
                    if (Systrace.A0F()) {
                        // Keyed by listener class, so each listener type builds its section name
                        // once.
                        ConcurrentHashMap cache = sOnEventTraceNames;
                        Object traceName = cache.get(listenerClass);
                        if (traceName == null) {
                            traceName = StringUtils.concat("<cls>", listenerClass.getName(), "</cls>.onEvent");
                            Object existing = cache.putIfAbsent(listenerClass, traceName);
                            if (existing != null) {
                                traceName = existing;
                            }
                        }
                        SystraceTracer.beginSection((String) traceName, -1443607251);
                    }

                    try {
                        listener.onEvent(event);
                    } catch (Throwable e) {
                        // The section is ended before rethrowing so begin and end calls stay
                        // balanced.
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(-860046948);
                        }
                        throw e;
                    }

                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(-487655901);
                    }
                } else {
                    String traceName = StringUtils.concat("<cls>", listenerClass.getName(), "</cls>.onEvent");
                    boolean tracingFlag = FeatureFlags9.enabled;
                    if (Systrace.A0F()) {
                        SystraceTracer.beginSection(traceName, -1638927933);
                    }

                    try {
                        listener.onEvent(event);
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(-1990141217);
                        }
                        throw e;
                    }

                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(-908910198);
                    }
                }
            }
            // Reached for every listener that was not filtered out, including async ones.
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Register a listener for a specific event type
     */
    public final synchronized void addSubscriber(BusSubscriber listener, Class type) {
        java.util.Map listenersMap = this.listenersByType;
        // The whole method runs under the bus lock. Registering the same listener twice is a no-op
        // for the HashSet.
        java.util.Set listeners = ListChecks.checkedOrNull(listenersMap.get(type));

        if (listeners == null) {
            listeners = new HashSet<>();
            listenersMap.put(type, ListChecks.checkedOrNull(listeners));
        }

        // Additions take the set's own lock because dispatch snapshots and membership checks lock
        // only the set.
        synchronized (listeners) {
            listeners.add(listener);
        }

        java.util.Map listenerMap = this.subscriberMapsByType;

        // Entries are kept up to date only for types whose subscriber map already exists.
        // Otherwise getSubscriberMap seeds the map from the listener set when it is first needed.
        if (listenerMap.containsKey(type)) {
            java.util.Map subscriberMap = (java.util.Map) MapUtils2.getMapValue(type, listenerMap);

            SubscriberEntry entry = (SubscriberEntry) subscriberMap.get(listener);

            // A plain registration replaces a filtered entry with an unfiltered one. The old
            // object is disabled so any DispatchInfo still holding it skips it.
            if (entry != null && entry.filterTargets != null) {
                entry.enabled = false;
                subscriberMap.put(listener, new SubscriberEntry(listener, null));
            } else {
                Object existing = subscriberMap.get(listener);

                if (existing == null) {
                    existing = new SubscriberEntry(listener, null);
                    subscriberMap.put(listener, existing);
                }

                ((SubscriberEntry) existing).enabled = true;
            }

            // Cleared only when a subscriber map exists. Without one, getDispatchInfo builds a
            // map, so an info implies a map.
            this.dispatchInfoByType.remove(type);
        }

    }

    /**
     * Register a listener for a specific event type under a group token
     */
    public final synchronized void addSubscriberWithGroup(BusSubscriber listener, Class type, Object group) {
        // Pair uses equals on its parts, so the key matches a later Pair built from the same type
        // and listener.
        Pair listenerKey = new Pair(type, listener);
        java.util.Map groupMap = this.groupTokenByListener;
        Object existingToken = groupMap.get(listenerKey);
        // Tokens are compared by reference. An equal but distinct token object counts as a
        // conflict, while repeating the same token is allowed.
        if (existingToken != null && existingToken != group) {
            throw new IllegalStateException("Attempting to overwrite group token for existing listener");
        }

        java.util.Map groups = this.listenersByGroup;
        Object groupListeners = groups.get(group);
        if (groupListeners == null) {
            groupListeners = new HashSet();
            groups.put(group, groupListeners);
        }

        // Group sets are changed under their own lock, as in removeSubscriber.
        synchronized (groupListeners) {
            ((java.util.Set) groupListeners).add(listenerKey);
        }

        if (existingToken == null) {
            groupMap.put(listenerKey, group);
        }

        // The nested call takes the bus lock again, which the reentrant monitor allows.
        this.addSubscriber(listener, type);
    }

    /**
     * Queue an event for dispatch on the handler's looper
     */
    public final void postEvent(Object event) {
        // The skip check runs outside the queue lock. A listener registered just after this lookup
        // will not receive the dropped event.
        if (sSkipWithoutSubscribers) {
            Object listeners;
            synchronized (this) {
                listeners = listenersByType.get(event.getClass());
            }
            Collection listenerCollection = (Collection) listeners;
            if (listenerCollection == null || listenerCollection.isEmpty()) {
                return;
            }
        }

        List queuedEvents = pendingEvents;
        synchronized (queuedEvents) {
            // Each event gets a section that is created and closed at post time. Its key and type
            // are reused to wrap this event's delivery during the drain.
            TraceSection trace = TraceSectionFactory.create("Fury", 1);

            trace.close();

            // The event and its trace are added together under one lock, which keeps the two lists
            // the same length.
            queuedEvents.add(event);

            pendingTraces.add(trace);

            // A drain is requested only if none is already waiting, and the drain then takes
            // everything queued so far.
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown as-is. The
        // declared return type lets callers write throw sneakyThrow(t).
        throw (T) t;
    }

}
