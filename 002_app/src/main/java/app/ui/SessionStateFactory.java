/*
 * Builds a SessionState from the given collaborators and gives it its own empty queues, maps,
 * sets, counter and lock, so no two created states share mutable containers.
 */
package app.ui;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SessionStateFactory {
    public static final SessionStateFactory instance = new SessionStateFactory(0);

    public SessionStateFactory() {}

    public final SessionState create(QuantumSignalsSource source, DeliveryQueue queue, BlockingHelper helper, SignalStore store, SessionCache cache, Function0 fn1, Function0 fn2, Function1 fn3, SuspendCallback sf, QuadFunction qf) {
        // Only helper and queue pass through requireNonNullValue; the other arguments are stored
        // as given, null included.
        ArgumentChecks.requireNonNullValue(helper);
        ArgumentChecks.requireNonNullValue(queue);
        SessionState state = new SessionState();
        state.blockingHelper = helper;
        state.deliveryQueue = queue;
        state.signalsSource = source;
        state.sessionCache = cache;
        state.primaryProvider = fn1;
        state.secondaryProvider = fn2;
        state.quadFunction = qf;
        state.mapper = fn3;
        state.suspendCallback = sf;
        state.signalStore = store;
        // The deques, maps and key set are concurrent, while primarySet and secondarySet below are
        // plain HashSets.
        state.primaryQueue = new ConcurrentLinkedDeque<>();
        state.secondaryQueue = new ConcurrentLinkedDeque<>();
        state.primaryMap = new ConcurrentHashMap<>();
        state.secondaryMap = new ConcurrentHashMap<>();
        // The counter starts at zero for every new state.
        state.counter = new AtomicLong(0L);
        state.keySet = ConcurrentHashMap.newKeySet();
        state.lock = new Object();
        state.primarySet = new HashSet<>();
        state.secondarySet = new HashSet<>();
        // Publishes the fields written above before the state is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Callers receive the state only after the fence above.
        return state;
    }

    public SessionStateFactory(int i) {}
}
