/*
 * Routes per-session signal events to a processor and runs the session teardown. handleEvent
 * dispatches an event at once in inline mode, or otherwise buffers it and may run the config's
 * consumer. dispatchSignal forwards signal events as copies, and forwards deferred signals under
 * the storeState monitor. Readiness uses a latch and a pending-task counter, and triggerReady runs
 * the ready callback at most once. onSessionWillEnd runs once: it clears the buffers, releases the
 * stores and removes this session from the shared SessionPrewarmer maps. Atomic flags guard each
 * one-shot step.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignal;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuantumSignalsManager implements AppLifecycleListener3 {
    /**
     * Cleared under storeLock at session end.
     */
    public ArrayList pendingSignals;
    public StoreState storeState;
    public UserSession userSession;
    /**
     * Holds events that handleEvent accepted while not in inline mode.
     */
    public ArrayList bufferedSignals;
    /**
     * Every entry point that reads it returns early while it is null.
     */
    public volatile SignalsConfig config;
    public SessionLogger sessionLoader;
    public BlockingHelper signalProcessor;
    public AtomicLong lastSeenTime;
    public AtomicBoolean started;
    public AtomicBoolean ended;
    public AtomicBoolean initialized;
    public boolean isRunning;
    public AtomicBoolean deferralEnabled;
    public AtomicBoolean triggered;
    public volatile boolean v1Enabled;
    public boolean hasPendingSync;
    public EventLogger12 v1Store;
    public SessionSignalState firstStore;
    public SessionSignalState secondStore;
    public ActivityCallbacks primaryCache;
    public Function0 onStop;
    public Function0 onCleanup;
    public Function0 onClose;
    public Function0 onRelease;
    public Function0 onDetach;
    public int retryCount;
    public AtomicBoolean destroyed;
    public AtomicBoolean overrideEnabled;
    public Coordinator eventLogger;
    public HashSet seenKeysA;
    public HashSet seenKeysB;
    public HashSet excludedKeys;
    public HashMap signalsByKey;
    /**
     * Read under storeLock by handleEvent; scheduleUpdate does nothing while it is non-null.
     */
    public volatile BlockingHelper activeProcessor;
    public volatile BlockingHelper backupProcessor;
    /**
     * Queue of name pairs, polled under its own monitor by flushSkippedBuilds.
     */
    public ArrayDeque skippedBuilds;
    /**
     * Flipped from 0 to 2 at session end, so the journal is opened at most once from there.
     */
    public AtomicInteger completionState;
    public Object storeLock;
    public volatile long lastEventTime;
    /**
     * Counted down when pendingTasks reaches zero or when the session ends.
     */
    public CountDownLatch readyLatch;
    public AtomicInteger pendingTasks;
    public volatile Function0 onReadyCallback;
    public boolean inlineMode;
    public AtomicBoolean storesDeferred;
    public volatile boolean readyNow;
    public volatile Function0 onStartCallback;
    public AtomicReference latestResult;
    /**
     * Zero means not yet recorded; triggerReady sets it once.
     */
    public AtomicLong firstSeenTime;
    public List signalList;

    public static final void dispatchSignal(SignalsConfig config, QuantumSignalsManager manager, Object event) {
        BlockingHelper processor = config.processor;
        // Nothing is sent when the config has no processor.
        if (processor != null) {
            boolean isSignal = event instanceof SignalEvent;
            if (isSignal) {
                SignalEvent sig = (SignalEvent) event;
                IGQuantumSignalsSignal signal = sig.signal;
                ConcurrentHashMap registry = SessionPrewarmer.signalRegistry;
                IGQuantumSignalsFields fields = signal.fields;
                // A seen-state signal is forwarded with its seen value, any other one as a plain copy.
                processor.emitSignal(fields instanceof IGQuantumSignalsFields.SeenState
                        ? IGQuantumSignalsSignal.copyWith(signal, null, ((IGQuantumSignalsFields.SeenState) fields).getValue(),
                        null, null, 0, 130943, 0L, false)
                        : IGQuantumSignalsSignal.copyWith(signal, null, null, null, null, 0, 131071, 0L, false), null, true,
                        false);
                // The handled flag is set only after the copy has been emitted.
                sig.handled = true;
            } else {
                boolean isDeferred = event instanceof DeferredSignal;
                if (isDeferred) {
                    StoreState state = manager.storeState;
                    DeferredSignal ds = (DeferredSignal) event;
                    ContinuationRunner dispatch = new ContinuationRunner(processor, 25);
                    Preconditions.requireNonNull(ds);
                    // The check and the flag updates share the storeState monitor. Example: with
                    // cancelled and dispatched both false the signal is forwarded; if either is
                    // true the method returns without sending.
                    synchronized (state) {
                        boolean cancelled = ds.cancelled;
                        if (!((!cancelled) && !(ds.dispatched))) {
                            return;
                        }
                        // Forward the value and key, then mark the signal dispatched and completed.
                        Object value = ds.value;
                        Object options = ds.key;
                        dispatch.invoke(value, options);
                        ds.dispatched = true;
                        ds.completed = true;
                    }
                }
            }
        }
    }

    public static final void handleEvent(QuantumSignalsManager manager, Object event) {
        SignalsConfig config = manager.config;
        if (config != null) {
            boolean busy;
            Object lock = manager.storeLock;
            // The busy check is read under storeLock. A busy processor means the event is neither
            // dispatched nor buffered.
            synchronized (lock) {
                BlockingHelper processor = manager.activeProcessor;
                busy = CollectionUtils4.isBusy(processor);
            }
            if (!busy) {
                if (manager.inlineMode) {
                    dispatchSignal(config, manager, event);
                    return;
                }
                // A buffered event waits; when the config is marked immediate, its consumer also
                // runs right away.
                manager.bufferedSignals.add(event);
                boolean immediate = config.immediate;
                if (immediate) {
                    manager.invokeConfigFunction(config);
                }
            }
        }
    }

    public static final void pickLatestSignal(IGQuantumSignalsSignal signal, ValueHolder30 holder) {
        // sourceName non-empty && != "quantum_signals"
        String sourceName = signal.sourceName;
        String trimmed = sourceName;
        boolean nonEmpty = (trimmed.length() > 0) ? true : false;
        if (nonEmpty && !( "quantum_signals".equals(sourceName) )) {
            long sequence = signal.sequence;
            IGQuantumSignalsSignal current = (IGQuantumSignalsSignal) holder.value;
            if (current != null) {
                // Keep the current one unless the candidate is at least as recent.
                if (!(sequence >= current.sequence)) {
                    return;
                }
            }
            // Example: with a current sequence of 7, a candidate with sequence 7 replaces it but a
            // candidate with 6 does not.
            holder.value = signal;
        }
    }

    public final void onTaskComplete() {
        AtomicInteger pendingTasks = this.pendingTasks;
        // Only the call that brings the counter to exactly zero releases the latch; with three
        // pending tasks, the third call does it.
        if (pendingTasks.decrementAndGet() == 0) {
            readyLatch.countDown();
        }
    }

    public final void resetState() {
        // Clearing v1Enabled first lets a racing deferV1Stores notice it after installing its
        // callback and take the callback back.
        this.v1Enabled = false;
        EventLogger12 v1 = this.v1Store;
        if (v1 != null) ((V1StoreImpl) v1).readyCallback = null;
        EventLogger12 v1b = this.v1Store;
        if (v1b != null) ((V1StoreImpl) v1b).deferredCallback = null;

        SessionSignalState first = this.firstStore;
        if (first != null) SignalStateHelper.release(first);
        this.firstStore = null;
        SessionSignalState second = this.secondStore;
        if (second != null) SignalStateHelper.release(second);
        this.secondStore = null;
        // Unregistering the cache and running the callbacks happen only while destroyed is false.
        // Each callback is nulled after it runs, so it runs at most once.
        if (!this.destroyed.get()) {
            ActivityCallbacks cache = this.primaryCache;
            if (cache != null) BugReportController.unregister(cache);
            this.primaryCache = null;
            Function0 c = this.onCleanup;
            if (c != null) c.invoke();
            this.onCleanup = null;
            Function0 l = this.onClose;
            if (l != null) l.invoke();
            this.onClose = null;
            Function0 st = this.onStop;
            if (st != null) st.invoke();
            this.onStop = null;
        }
    }

    public final void flushSkippedBuilds(SignalLogger logger) {
        while (true) {
            ArrayDeque skipped = this.skippedBuilds;
            Pair2 pair;
            // The deque's monitor is held only while one pair is taken; logging happens outside
            // it, and the loop ends when the deque is empty.
            synchronized (skipped) {
                ArrayDeque d = skipped;
                pair = (Pair2) d.pollFirst();
            }
            if (pair == null) {
                return;
            }
            logger.logEvent((String) pair.first, (String) pair.second, "skipped_early_build");
        }
    }

    public final void invokeConfigFunction(SignalsConfig config) {
        Function1 consumer = config.consumer;
        if (consumer != null) {
            // Only the caller that flips overrideEnabled passes the batch runnable to the
            // consumer. If the consumer throws, the runnable is run directly on this thread.
            boolean cas = ContinuationSink.compareAndSetTrue(this.overrideEnabled);
            if (cas) {
                FallbackRunnable inBatch = new FallbackRunnable(this);
                try {
                    consumer.invoke(inBatch);
                } catch (Throwable t) {
                    inBatch.run();
                }
            }
        }
    }

    public final void scheduleUpdate(String reason) {
        SignalsConfig config = this.config;
        if (config == null) return;
        boolean ended = this.ended.get();
        if (ended) return;
        BlockingHelper active = this.activeProcessor;
        if (active != null) return;
        // Only the call that flips deferralEnabled submits an update task.
        boolean cas = ContinuationSink.compareAndSetTrue(this.deferralEnabled);
        if (cas) {
            ContinuationTask4 task = new ContinuationTask4(config, this, reason, 29);
            this.signalProcessor.submit(task);
        }
    }

    public final boolean deferV1Stores() {
        EventLogger12 store = this.v1Store;
        // storesDeferred is checked last in the condition, so when an earlier condition fails it
        // stays unset for a later attempt.
        if (store != null && this.v1Enabled && !this.destroyed.get() && this.storesDeferred.compareAndSet(false, true)) {
            try {
                ConcurrentHashMap registry = SessionPrewarmer.signalRegistry;
                ThreadDataLambda onDeferred = new ThreadDataLambda(this, 46);
                V1StoreImpl v1 = (V1StoreImpl) store;
                v1.deferredCallback = onDeferred;
                // The stores may have been released meanwhile; then the callback is taken back.
                if (!this.v1Enabled) {
                    v1.deferredCallback = null;
                    return false;
                }
                return true;
            } catch (Throwable t) {
                // Any throwable is logged and reported as false, and storesDeferred stays set.
                SignalLogger.logError("Deferring V1 stores failed", t);
                return false;
            }
        }
        return false;
    }

    public final boolean triggerReady() {
        boolean ended = this.ended.get();
        if (ended) return false;
        // readyNow is set even when no ready callback has been registered.
        this.readyNow = true;
        AtomicLong ft = this.firstSeenTime;
        long lv = ModelHelpers.invokeForLong(SessionPrewarmer.timeSupplier);
        // Zero means "not set yet", so a zero reading is stored as 1.
        ft.compareAndSet(0L, lv == 0L ? 1L : lv);
        Function0 cb = this.onReadyCallback;
        if (cb == null) return false;
        // triggered makes the callback run only once; a second call returns false.
        boolean compareAndSet = this.triggered.compareAndSet(false, true);
        if (!(compareAndSet)) return false;
        cb.invoke();
        return true;
    }

    @Override
    public final void onSessionWillEnd() {
        boolean e = ContinuationSink.compareAndSetTrue(this.ended);
        // Only the first call goes on, so the teardown runs once.
        if (!(e)) {
            return;
        }
        CountDownLatch latch = this.readyLatch;
        // Threads waiting on the latch are released even if the pending tasks never reach zero.
        latch.countDown();
        BlockingHelper processor = this.signalProcessor;
        // The processor's callback references are dropped before the buffers are cleared.
        processor.activeProcessor = null;
        processor.onComplete = null;
        Object lock = this.storeLock;
        synchronized (lock) {
            this.pendingSignals.clear();
        }
        resetState();
        StoreState s = this.storeState;
        Object l2 = s;
        // storeState is cleared under its own monitor, the same one dispatchSignal uses.
        synchronized (l2) {
            s.entries.clear();
            s.keys.clear();
            s.count = 0;
        }
        SignalsConfig config = this.config;
        // The journal is opened only while completionState is still 0.
        if (config != null && this.completionState.compareAndSet(0, 2)) {
            SessionPrewarmer.openJournal(config.sessionConfig, this.userSession.userId);
        }
        AbstractMap byUser = SessionPrewarmer.body;
        UserSession session = this.userSession;
        byUser.remove(session.userId);
        // The two-argument remove drops the entry only while it still maps to this manager.
        SessionPrewarmer.formatParser.remove(session.userId, this);
    }
}
