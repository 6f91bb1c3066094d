/*
 * Implements a zero-argument function object whose invoke() runs the body chosen by caseIndex,
 * with bodies for indices 0 to 18 and 24, against the captured receiver. Some bodies are one-shot
 * state transitions guarded by flags, such as the layer release animation, the transfer stop and
 * the handshake acknowledgement. Others record timestamps, return coroutine scopes, or read state,
 * falling back to the wall clock when a stored time is -1. Case 16 debounces typed search queries
 * through a cancellable job, and case 17 throttles a flush using an atomic timestamp. Any index
 * without a body returns Unit.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.dalnera.wellbeing.timespent.fragment.TimeSpentReminderFullyBlockingFragment;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A {@link Function0} whose body is picked by {@code caseIndex}; {@code receiver} is the captured object.
 */
public final class FunctionDispatchB extends LambdaBase implements Function0 {
    /**
     * Indices 0 to 18 and 24 have bodies; every other value, including 19 to 23, reaches the
     * default branch and returns Unit.
     */
    public final int caseIndex;
    /**
     * Cast by each case to its expected type; case 16 is the only body that checks it for null.
     */
    public final Object receiver;

    public FunctionDispatchB(Object receiver, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                ShowHost showHost = (ShowHost) this.receiver;
                // Case 0 does the release step at most once per host: handled becomes true once a
                // pending layer is found, and the step also requires the frame flag and a ready
                // tracker.
                if (!showHost.handled) {
                    FrameConfig frame = showHost.frame;
                    if (HashUtils3.isFlagSet(frame.flags) && showHost.tracker.isReady()) {
                        List list = ComposeModifierHelpers.getListState(showHost.sectionsState);
                        int size = list.size();
                        Object obj = null;
                        int i = 0;
                        // Linear scan for the first layer with pending changes; obj is reset each
                        // pass, so an exhausted list leaves it null.
                        while (true) {
                            obj = null;
                            if (i >= size) {
                                break;
                            }
                            obj = list.get(i);
                            if (ContentLayer.hasPendingChanges((ContentLayer) obj)) {
                                break;
                            }
                            i++;
                        }
                        ContentLayer layer = (ContentLayer) obj;
                        if (layer != null) {
                            SpringSpecProvider releaseAnimationSpec = ((SpringStateHolder) layer.visibilityState.getValue()).spec;
                            // Only a release spec triggers the animation, but a layer with any
                            // other spec still sets handled.
                            if (releaseAnimationSpec instanceof ReleaseAnimationSpec) {
                                ReleaseAnimationSpec releaseAnimationSpec2 = (ReleaseAnimationSpec) releaseAnimationSpec;
                                float f = releaseAnimationSpec2.startValue;
                                float f2 = releaseAnimationSpec2.durationMillis;
                                long jWrapLong = ApiParamsBuilder.duplicateFloatBits(1.0f);
                                long jWrapLong2 = ViewMathUtils.wrapLong(jWrapLong);
                                // The spec's start value and duration are combined with a packed
                                // value, and the result is applied to the frame's layer id.
                                Long lCreate = ImageUrlFactory.create(jWrapLong2, f, f2);
                                FeedRefreshAction.apply(lCreate, showHost, frame.layerId, 1);
                            }
                            showHost.handled = true;
                        }
                    }
                }
                // The tracker flag is returned on every call, whether or not the release step ran.
                long jWrapLong3 = ViewMathUtils.wrapLong(TrackerFlags.getFlag(showHost.tracker));
                return Long.valueOf(jWrapLong3);
            }
            case 1: {
                ShowHost showHost2 = (ShowHost) this.receiver;
                // Case 1 scans the fallback sections and stops at the first layer that is both
                // pending and animating; it returns Unit either way.
                List list2 = ComposeModifierHelpers.getListState(showHost2.fallbackSections);
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ContentLayer layer2 = (ContentLayer) list2.get(i2);
                    if (ContentLayer.hasPendingChanges(layer2) && layer2.isAnimating()) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CustomInstallMontageFragment customInstallMontageFragment = (CustomInstallMontageFragment) this.receiver;
                // Cases 2 and 3 are identical: they mark the install as started and stamp the wall
                // clock time, so a repeat call overwrites the start time.
                customInstallMontageFragment.installStarted = true;
                customInstallMontageFragment.startTimeMs = System.currentTimeMillis();
                return Unit.INSTANCE;
            }
            case 3: {
                CustomInstallMontageFragment customInstallMontageFragment2 = (CustomInstallMontageFragment) this.receiver;
                customInstallMontageFragment2.installStarted = true;
                customInstallMontageFragment2.startTimeMs = System.currentTimeMillis();
                return Unit.INSTANCE;
            }
            case 4: {
                TransferQueue transferQueue = (TransferQueue) this.receiver;
                // Case 4 acts only when the queue is neither cancelled nor stopped; stopped is set
                // first, so repeat calls enqueue at most one chunk.
                if (!transferQueue.cancelled) {
                    if (!transferQueue.stopped) {
                        transferQueue.stopped = true;
                        // Each chunk takes a unique id from the shared counter, along with the
                        // current elapsed clock reading.
                        long andIncrement = TransferChunk.idCounter.getAndIncrement();
                        TransferSpec transferSpec = transferQueue.dataSpec;
                        long jInvokeForLong = ModelHelpers.invokeForLong(transferQueue.elapsedClock);
                        TransferChunk transferChunk = new TransferChunk(transferSpec, andIncrement, jInvokeForLong);
                        transferQueue.current = transferChunk;
                        // The action with code 7 goes to the tail, behind anything already queued.
                        transferQueue.queue.addLast(new TransferAction(7, transferChunk, transferQueue));
                    }
                }
                return Unit.INSTANCE;
            }
            case 5:
                ((AtomicLong) this.receiver).compareAndSet(-1L, System.currentTimeMillis());
                return Unit.INSTANCE;
            case 6:
                ComposeStateHelpers.reset((MutableState) this.receiver);
                return Unit.INSTANCE;
            case 7: {
                OwnerHolder ownerHolder = (OwnerHolder) this.receiver;
                // Cases 7 and 9 return a coroutine scope derived from the owner or from the
                // fragment.
                CoroutineScope2 scopeOf = ExecutorFactory3.scopeOf(ownerHolder.owner);
                return scopeOf;
            }
            case 8:
                ((CounterHolder) this.receiver).counter.incrementAndGet();
                return Unit.INSTANCE;
            case 9: {
                Fragment fragment = (Fragment) this.receiver;
                CoroutineScope2 scopeOf2 = ExecutorFactory3.scopeOf(fragment);
                return scopeOf2;
            }
            case 10: {
                TimerState timerState = (TimerState) this.receiver;
                int num = TimerState.SEQUENCE;
                // Cases 10, 12 and 14 return a boolean field of the state boxed as Boolean.
                Boolean boolValueOf = Boolean.valueOf(timerState.finished);
                return boolValueOf;
            }
            case 11: {
                TimerState timerState2 = (TimerState) this.receiver;
                int num2 = TimerState.SEQUENCE;
                int i3 = timerState2.startMillis;
                // Cases 11, 13 and 15 treat -1 as having no stored time: a stored 5000 returns
                // 5000L, while -1 returns the current wall clock time.
                if (i3 != -1) {
                    return Long.valueOf(i3);
                }
                return Long.valueOf(System.currentTimeMillis());
            }
            case 12: {
                ProgressState progressState = (ProgressState) this.receiver;
                Boolean boolValueOf2 = Boolean.valueOf(progressState.complete);
                return boolValueOf2;
            }
            case 13: {
                ProgressState progressState2 = (ProgressState) this.receiver;
                int i4 = progressState2.timestampMs;
                if (i4 != -1) {
                    return Long.valueOf(i4);
                }
                return Long.valueOf(System.currentTimeMillis());
            }
            case 14: {
                ReplayState replayState = (ReplayState) this.receiver;
                int num3 = ReplayState.SEQUENCE;
                Boolean boolValueOf3 = Boolean.valueOf(replayState.active);
                return boolValueOf3;
            }
            case 15: {
                ReplayState replayState2 = (ReplayState) this.receiver;
                int num4 = ReplayState.SEQUENCE;
                int i5 = replayState2.timeMs;
                if (i5 != -1) {
                    return Long.valueOf(i5);
                }
                return Long.valueOf(System.currentTimeMillis());
            }
            case 16: {
                SearchResultsConfig searchResultsTimedRunnable = (SearchResultsConfig) this.receiver;
                // Case 16 does nothing for a null config and returns Unit.
                if (searchResultsTimedRunnable != null) {
                    boolean flag0 = HashUtils3.hasValue(searchResultsTimedRunnable.featureFlag);
                    // Searching proceeds only on the FOR_YOU tab or when the feature flag has a
                    // value.
                    if (searchResultsTimedRunnable.tabProvider.invoke() == SearchTab.FOR_YOU || flag0) {
                        String typedQuery = ViewMathUtils.invokeForReference(searchResultsTimedRunnable.queryProvider);
                        // Null, empty, or repeated queries are ignored, so an unchanged query is
                        // not searched twice.
                        if (typedQuery != null && typedQuery.length() != 0 && !typedQuery.equals(searchResultsTimedRunnable.lastQuery)) {
                            // Any earlier job is cancelled before a new one is scheduled, so at
                            // most one delayed search is pending.
                            Cancellable7 cancellable7 = searchResultsTimedRunnable.pendingJob;
                            if (cancellable7 != null) {
                                cancellable7.cancel(null);
                            }
                            searchResultsTimedRunnable.pendingJob = null;
                            long debounceMs = searchResultsTimedRunnable.delayMs;
                            long timeSinceLastCallback = SystemClock.elapsedRealtime();
                            long elapsed = searchResultsTimedRunnable.startedAt;
                            // Remaining wait is the delay minus the time since startedAt: with a
                            // delay of 300, startedAt of 1000 and a current time of 1100, it is
                            // 200, so a job waits 200 ms. A startedAt of 0 or less, or a
                            // non-positive remainder, runs the search immediately.
                            long elapsedTime = debounceMs - (timeSinceLastCallback - elapsed);
                            if (elapsed > 0 && elapsedTime > 0) {
                                CoroutineScopeHolder coroutineScopeHolder = searchResultsTimedRunnable.getScope();
                                Cancellable7 asyncJob = ObjectHelpers.launchCoroutine(new DelayedSearchJob(searchResultsTimedRunnable, typedQuery, null, 0, elapsedTime, flag0), coroutineScopeHolder);
                                searchResultsTimedRunnable.pendingJob = asyncJob;
                            } else {
                                SearchResultsConfig.runNow(searchResultsTimedRunnable, typedQuery, flag0);
                            }
                            // Updated on both paths, whether the search is delayed or immediate.
                            searchResultsTimedRunnable.lastQuery = typedQuery;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 17:
                try {
                    DeliveryQueue delivery = (DeliveryQueue) this.receiver;
                    ThreadLocal threadLocal = DeliveryQueue.LOCAL;
                    // Case 17 flushes at most once per interval: with an interval of 1 s and the
                    // last run 0.5 s ago it skips. compareAndSet lets only one concurrent caller
                    // claim each window.
                    long nanosNow = System.nanoTime();
                    AtomicLong atomicLong = delivery.lastRun;
                    long currentNanos = atomicLong.get();
                    if (nanosNow - currentNanos >= delivery.intervalNanos) {
                        if (atomicLong.compareAndSet(currentNanos, nanosNow)) {
                            DeliveryQueue.flush(delivery);
                        }
                    }
                } catch (Exception unused) {
                }
                // Exceptions from the timing check or the flush are swallowed, so Unit is returned
                // regardless.
                return Unit.INSTANCE;
            case 18: {
                TimeSpentReminderFullyBlockingFragment timeSpentReminderFullyBlockingFragment = (TimeSpentReminderFullyBlockingFragment) this.receiver;
                View view = timeSpentReminderFullyBlockingFragment.contentView;
                // Case 18 needs both the content view and the view lifecycle owner; if either is
                // null, nothing is set up.
                if (view != null) {
                    LifecycleHost lifecycleOwner = (LifecycleHost) timeSpentReminderFullyBlockingFragment.mViewLifecycleOwnerLiveData.getValue();
                    if (lifecycleOwner != null) {
                        // Views are set up before listeners, and then a coroutine is launched in
                        // the lifecycle owner's scope.
                        TimeSpentReminderFullyBlockingFragment.setUpViews(view, timeSpentReminderFullyBlockingFragment);
                        TimeSpentReminderFullyBlockingFragment.setUpListeners(view, timeSpentReminderFullyBlockingFragment);
                        CoroutineScope2 coroutineScopeOf = ExecutorFactory3.scopeOf(lifecycleOwner);
                        CollectionUtils4.launch(new CoroutineTask6(view, timeSpentReminderFullyBlockingFragment, null, 33), coroutineScopeOf);
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                AsrSession recognitionRequester = (AsrSession) this.receiver;
                String str = AsrSession.TAG;
                ChatRequestListener chatRequestListener = recognitionRequester.requestListener;
                ConnectionManager2 connectionManager = chatRequestListener.connectionManager;
                ChatSession chatSession = chatRequestListener.session;
                ChatSessionStore chatSessionStore = chatRequestListener.store;
                // The connection manager is locked first and the connection inside it, so the
                // nested locks are always taken in this order.
                synchronized (connectionManager) {
                    if (ConnectionManager2.canHandshake(chatSession, chatSessionStore, connectionManager)) {
                        ChatConnection chatConnection = chatSession.getConnection();
                        synchronized (chatConnection) {
                            Number number = chatConnection.handshakeStart;
                            if (number != null) {
                                // Nanoseconds are converted to milliseconds, so 250,000,000 ns
                                // becomes 250 ms; this is skipped when no handshake start was
                                // recorded.
                                chatConnection.handshakeMs = (System.nanoTime() - number.longValue()) / 1000000;
                            }
                            ChatConnection.markEvent(chatConnection, "HANDSHAKE_ACKED");
                        }
                        ConnectionManager2.finishHandshake(chatSession, connectionManager);
                        // The session is marked done after finishHandshake, and then its pending
                        // timeout job is cancelled.
                        chatSession.handshakeDone = true;
                        Cancellable7 cancellable72 = chatSession.timeoutJob;
                        if (cancellable72 != null) {
                            cancellable72.cancel(null);
                        }
                        AsrSession nextSession = chatSession.nextSession;
                        // A bridge job starts only when a next session exists; the audio replay
                        // job is started with async only for audio sessions, and its handle is
                        // kept in audioJob.
                        if (nextSession != null) {
                            CoroutineScopeHolder coroutineScopeHolder2 = connectionManager.scope;
                            KeyedJob bridgeCoroutine = new KeyedJob(chatSession, chatSessionStore, connectionManager, nextSession, null, 35);
                            LaunchContext launchContext = LaunchContext.DEFAULT;
                            CoroutineLauncher.launch(launchContext, bridgeCoroutine, coroutineScopeHolder2);
                            if (chatSession.usesAudio) {
                                CoroutineScopeHolder coroutineScopeHolder3 = connectionManager.scope;
                                chatSession.audioJob = CoroutineLauncher.async(launchContext, new AudioReplayCoroutine(chatSession, connectionManager, nextSession, null), coroutineScopeHolder3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unknown indices return Unit.
                String str2 = AsrSession.TAG;
                return Unit.INSTANCE;
            }
        }
    }
}
