/*
 * Records request events in four capped channels and turns the active session's events into a
 * filtered timeline. setSession and setSource attach listeners to a new session or touch
 * recognizer, and each first runs the cleanup stored by its previous call. addBounded appends
 * under the channel's own lock, and the getters copy under that same lock. buildTimeline copies
 * the session's events and drops those whose subtitle is in the shared ignoredKeys set. It maps
 * the remaining events to OnreachEvent records, each with a status and detail strings.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class RequestTracker2 {
    /**
     * Each channel serves as its own lock for addBounded and for its getter.
     */
    public static final EventChannel pendingEvents = new EventChannel();
    public static final EventChannel recentEvents = new EventChannel();
    public static final EventChannel failedEvents = new EventChannel();
    public static final EventChannel completedEvents = new EventChannel();
    /**
     * Static and concurrent, so a key recorded by one buildTimeline call also affects later calls
     * and other threads.
     */
    public static final Set ignoredKeys = CoreUtils.newConcurrentKeySet();
    public static final RequestTracker2 INSTANCE = new RequestTracker2(0);

    public static ActiveSession activeSession;

    public static TouchRecognizer activeSource;
    /**
     * Each cleanup undoes the registrations made for the current activeSource or activeSession,
     * and it is replaced whenever that reference changes.
     */
    public static Function0 sourceCleanup;
    public static Function0 sessionCleanup;

    public RequestTracker2() {
    }

    /**
     * The snapshot lets callers iterate without holding the lock while addBounded keeps appending;
     * the other three getters follow the same pattern.
     */
    public static final List getRecentEvents() {
        // Copy while holding the lock
        synchronized (recentEvents) {
            return ListUtils4.copyToList(recentEvents);
        }
    }

    public static final List getCompletedEvents() {
        synchronized (completedEvents) {
            return ListUtils4.copyToList(completedEvents);
        }
    }

    public static final List getFailedEvents() {
        synchronized (failedEvents) {
            return ListUtils4.copyToList(failedEvents);
        }
    }

    public static final List getPendingEvents() {
        synchronized (pendingEvents) {
            return ListUtils4.copyToList(pendingEvents);
        }
    }


    /**
     * Any session that is not an ActiveSession counts as null, which detaches the current session
     * without attaching another. Passing the current session again returns before any cleanup
     * runs.
     */
    public static final void setSession(final Session4 session) {

        final ActiveSession newSession = session instanceof ActiveSession ? (ActiveSession) session : null;
        PairCleanup cleanup = null;
        if (newSession == activeSession)
            return;

        // The previous session's cleanup runs first. For a null session, the stored cleanup
        // becomes null below.
        if (sessionCleanup != null) {
            sessionCleanup.invoke();
        }

        activeSession = newSession;
        if (newSession != null) {
            TrackerListener primaryListener = new TrackerListener(99);
            newSession.primaryListeners.add(primaryListener);
            UnregisterAction removePrimary = new UnregisterAction(116, primaryListener, newSession);
            TrackerListener secondaryListener = new TrackerListener(98);
            newSession.secondaryListeners.add(secondaryListener);
            UnregisterAction removeSecondary = new UnregisterAction(117, secondaryListener, newSession);
            // Keeps both unregister actions together so that one invoke undoes both registrations.
            cleanup = new PairCleanup(removePrimary, removeSecondary, 18);
        }
        sessionCleanup = cleanup;
    }


    /**
     * Uses the same swap pattern as setSession, but the source must be a TouchRecognizerImpl or
     * the cast throws ClassCastException. It registers three listeners, including the shared
     * DefaultObserver on the recognizer's registry.
     */
    public static final void setSource(final TouchRecognizer source) {

        final TouchRecognizer newSource = source;

        if (newSource == activeSource)
            return;

        if (sourceCleanup != null) {
            sourceCleanup.invoke();
        }

        activeSource = newSource;
        TripleCleanup cleanup;
        if (newSource != null) {
            TrackerListener primaryListener = new TrackerListener(97);
            TouchRecognizerImpl recognizer = (TouchRecognizerImpl) newSource;
            recognizer.primaryListeners.add(primaryListener);
            UnregisterAction removePrimary = new UnregisterAction(119, primaryListener, recognizer);
            DefaultObserver observer = DefaultObserver.INSTANCE;
            ListenerRegistry registry = recognizer.registry;
            registry.listeners.add(observer);
            UnregisterAction removeObserver = new UnregisterAction(114, observer, registry);
            TrackerListener secondaryListener = new TrackerListener(96);
            recognizer.secondaryListeners.add(secondaryListener);
            UnregisterAction removeSecondary = new UnregisterAction(118, secondaryListener, recognizer);
            cleanup = new TripleCleanup(7, removeSecondary, removePrimary, removeObserver);
        } else {
            cleanup = null;
        }
        sourceCleanup = cleanup;
    }

    public final List buildTimeline() {
        ActiveSession session = activeSession;
        List source;
        if (session != null) {
            EventChannel sessionEvents = session.sessionEvents;
            synchronized (sessionEvents) {
                source = ListUtils4.copyToList(sessionEvents);
            }
            // With no active session, or a null copy, the timeline is empty.
            if (source == null) {
                source = EmptyList2.INSTANCE;
            }
        } else {
            source = EmptyList2.INSTANCE;
        }

        // First pass records the keys to ignore before any event is filtered
        for (Subtitled event : (List<Subtitled>) source)
            shouldSkip(event);

        // Because of the first pass, an event is dropped even when it comes before the event whose
        // caller added its key. For a list of A with subtitle K followed by B registered by the
        // ignored caller with key K, A is dropped too.
        ArrayList kept = CollectionUtils4.newArrayList();

        for (Object element : source)
            if (!shouldSkip((Subtitled) element))
                kept.add(element);

        // Sized from kept, since each kept event yields exactly one OnreachEvent.
        ArrayList timeline = ArrayLists.sizedFor(kept);

        for (Subtitled event : (ArrayList<Subtitled>) kept) {
            Preconditions.requireNonNull(event);

            long timestamp;
            String key;
            String status;
            List details;

            // REGISTERED events carry three details: the request description, caller= and thread=.
            // Completed events take their status name and details from the result, and cancelled
            // events have none.
            if (event instanceof RegisteredEvent) {
                RegisteredEvent registered = (RegisteredEvent) event;
                timestamp = registered.timestamp;
                key = registered.key;
                TestSessionType sessionType = registered.sessionType;
                Headers headers = registered.headers;

                details = InteropHelpers.listOf3(ScreenTimeInspector.describeRequest(sessionType, registered.params, headers), StringUtils.concat("caller=", registered.caller), StringUtils.concat("thread=", registered.thread));
                status = "REGISTERED";
            } else if (event instanceof CompletedEvent) {
                CompletedEvent completed = (CompletedEvent) event;
                timestamp = completed.timestamp;
                key = completed.key;

                ReminderEvent result = completed.result;

                status = result.status.name();
                details = ResultMapper.map(result);

            } else {
                // Any other event type throws, so a new event subclass needs its own branch here.
                if (!(event instanceof CancelledEvent)) {
                    throw CollectionUtils4.unexpectedType();
                }
                CancelledEvent cancelled = (CancelledEvent) event;
                timestamp = cancelled.timestamp;
                key = cancelled.key;

                status = "CANCELLED";
                details = EmptyList2.INSTANCE;
            }

            Preconditions.requireNonNullValue(key);
            Preconditions.requireNonNullList(details);

            OnreachEvent onreachEvent = new OnreachEvent();
            onreachEvent.timestamp = timestamp;
            onreachEvent.key = key;
            onreachEvent.status = status;
            onreachEvent.details = details;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            timeline.add(onreachEvent);
        }

        return timeline;
    }


    /**
     * Has a side effect: a RegisteredEvent whose caller equals the looked-up string adds its key
     * to ignoredKeys before the check. That makes the result depend on which events were passed in
     * earlier. The event is skipped when its subtitle is in the set.
     */
    @NeverInline
    public static final boolean shouldSkip(Subtitled event) {

        if (event instanceof RegisteredEvent) {

            String caller = ((RegisteredEvent) event).caller;

            String ignoredCaller = StringLookup4.lookupString(56);

            if (ignoredCaller.equals(caller)) {
                String eventKey = ((RegisteredEvent) event).key;

                ignoredKeys.add(eventKey);
            }
        }

        String subtitle = event.getSubtitle();
        boolean result = ignoredKeys.contains(subtitle);
        return result;
    }

    // Keeps at most 300 events, dropping the oldest
    @NeverInline
    public static final void addBounded(Object event, EventChannel channel) {
        synchronized (channel) {
            channel.addLast(event);
            // The size is checked after adding, so with 300 stored the new event makes 301 and the
            // oldest is removed, leaving 300.
            if (channel.size() > 300) {
                channel.removeFirst();
            }
        }
    }

    // Leaves the instance without any setup
    public RequestTracker2(int noInit) {
    }
}
