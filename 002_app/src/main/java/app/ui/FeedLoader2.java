/*
 * Tracks feed paging state in two compare-and-set holders and turns each change into log events.
 * loadPage, loadInternal and recordLoadError each run a retry loop that reads the current
 * CacheEntry6, applies a StatusUpdate and a head or tail action, and commits with compareAndSet,
 * then logs one KeyUpdateAction per key the KeyResolver returns. Before the first style change is
 * committed, maybeEmitStart stores the session prefetch flag in inFlightTrigger and logs a start
 * event, and that flag then decides whether the style derived from the request status is stored.
 * updateLoadState separately merges head and tail kinds, timestamps and counts into the
 * PagingSnapshot, and forwards events to LoadStateHolder2 and FeedLoadTracker.
 */
package app.ui;

import android.os.SystemClock;

import com.dalnera.barcelona.feed.data.repository.MappedStateFlow;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class FeedLoader2 {
    public final BarcelonaLogger eventSink;
    public final KeyResolver keyResolver;
    /**
     * Null until maybeEmitStart stores the prefetch Boolean; nothing here resets it, so once set
     * it stays, and only a TRUE value lets derived styles into the committed entry.
     */
    public final AtomicReference inFlightTrigger;
    /**
     * Holds the CacheEntry6 of request status, current style and the style chosen for publishing;
     * every write goes through a compareAndSet retry loop.
     */
    public final MutableStateRef pagingStateFlow;
    public final StateFlow2 stateView;
    public final StateFlow2 pagingStatus;
    public final StateFlow2 hasMoreFlow;
    /**
     * Holds the PagingSnapshot, which only updateLoadState rewrites.
     */
    public final MutableStateRef pageStateFlow;
    public final LoadStateHolder2 loadState;
    /**
     * Invoked only by maybeEmitStart; its Boolean result becomes the trigger value.
     */
    public final Function0 shouldPrefetch;
    public final UserSession session;

    public FeedLoader2(BarcelonaLogger barcelonaLogger, LoadStateHolder2 loadStateHolder2, UserSession session) {
        SessionFlagSupplier flagSupplier = new SessionFlagSupplier(session, 14);
        this.session = session;
        this.eventSink = barcelonaLogger;
        this.loadState = loadStateHolder2;
        this.shouldPrefetch = flagSupplier;
        this.pagingStateFlow = new AtomicRefImpl(new CacheEntry6(null, null, null, null, 7));
        this.pageStateFlow = new AtomicRefImpl(new PagingSnapshot(Constants2.NONE, Constants2.NONE, null, null, null, null, 0, false));
        this.inFlightTrigger = new AtomicReference(null);
        StateSelector selector = new StateSelector(29);
        // stateView and hasMoreFlow are read-only projections of pagingStateFlow through
        // selectors, and pagingStatus wraps pageStateFlow.
        this.stateView = new MappedStateFlow(selector, pagingStateFlow);
        this.pagingStatus = new FactoryResult(null, pageStateFlow);
        StateSelector selector2 = new StateSelector(30);
        this.hasMoreFlow = new MappedStateFlow(selector2, pagingStateFlow);
        this.keyResolver = new KeyResolver();
    }

    public final void loadPage(final StatusUpdate update) {
        // Carries the committed entry into each KeyUpdateAction, so the logged actions see the
        // value that won the compareAndSet.
        final ValueHolder30 out = new ValueHolder30(0);
        while (true) {
            MutableStateRef pagingStateFlow = this.pagingStateFlow;
            CacheEntry6 state = (CacheEntry6) pagingStateFlow.getValue();
            AtomicReference inFlightTrigger = this.inFlightTrigger;
            Object inFlightTriggerValue = inFlightTrigger.get();
            FeedStyle feedStyle = state.feedStyle;

            // Everything is recomputed from the freshly read state on each pass, so a lost
            // compareAndSet never applies an update twice.
            RequestStatus newStatus = RequestStatusReducer.apply(update, state.requestStatus);
            FeedStyle derived = LoadingStateMapper.INSTANCE.toFeedStyle(newStatus);

            // The derived style takes the current style's flag, so a flag difference can't by
            // itself count as a change in the test below.
            FeedStyle updatedStyle = FeedStyle.create(derived.headState, derived.tailState, derived.headErrorCount, derived.tailErrorCount, feedStyle.flag);

            // A change seen before the trigger exists starts it and retries; maybeEmitStart leaves
            // the trigger non-null unless it throws, so this branch runs at most once per call.
            if (inFlightTriggerValue == null && !updatedStyle.equals(feedStyle)) {
                maybeEmitStart(this, newStatus.timestamp);
                continue;
            }
            // With a FALSE trigger, or none yet, the entry republishes the current style instead
            // of the derived one.
            if (!Boolean.valueOf(true).equals(inFlightTriggerValue)) {
                updatedStyle = feedStyle;
            }
            // loadPage leaves the current style itself unchanged; on a lost race the loop rereads
            // and starts over.
            if (pagingStateFlow.compareAndSet(state, out.value = new CacheEntry6(newStatus, feedStyle, updatedStyle))) {
                KeyResolver keyResolver = this.keyResolver;
                CacheEntry6 result = (CacheEntry6) out.value;
                // One log call per key from the committed request status and style; an empty key
                // list logs nothing.
                for (String key : (ArrayList<String>) keyResolver.keysFor(result.requestStatus, result.feedStyle)) {
                    this.eventSink.logInfo(new KeyUpdateAction(key, out, 1));
                }
                return;
            }
        }
    }

    public final void loadInternal(StatusUpdate update, final FeedRefreshKey feedRefreshKey, final FeedActionKind feedActionKind) {
        // The refresh key decides the direction and whether an Initial head state is cleared
        // first.
        final LoadRequest loadRequest = LoadRequest.from(feedRefreshKey);
        final ValueHolder30 out = new ValueHolder30(0);
        while (true) {
            MutableStateRef pagingStateFlow = this.pagingStateFlow;
            CacheEntry6 state = (CacheEntry6) pagingStateFlow.getValue();
            AtomicReference inFlightTrigger = this.inFlightTrigger;
            Object inFlightTriggerValue = inFlightTrigger.get();
            FeedStyle feedStyle = state.feedStyle;

            if (loadRequest.clearsInitial && feedStyle.headState == FeedActionKind.Initial) {
                feedStyle = FeedStyle.create(FeedActionKind.NotLoading, feedStyle.tailState, feedStyle.headErrorCount, feedStyle.tailErrorCount, feedStyle.flag);
            }

            // Direction 0 writes the action to the head and 1 to the tail, counting an Error on
            // that side: head Loading with 2 head errors plus Error in direction 0 gives head
            // Error with 3; direction 2 leaves the style as is.
            int type = loadRequest.direction.intValue();
            switch (type) {
                case 0: {
                    FeedActionKind prevAction = feedStyle.tailState;
                    long headErrors = feedStyle.headErrorCount;
                    long tailErrors = feedStyle.tailErrorCount;
                    if (feedActionKind == FeedActionKind.Error) {
                        headErrors++;
                    }
                    feedStyle = FeedStyle.create(feedActionKind, prevAction, headErrors, tailErrors, feedStyle.flag);
                    break;
                }
                case 1: {
                    FeedActionKind prevAction = feedStyle.headState;
                    long headErrors = feedStyle.headErrorCount;
                    long tailErrors = feedStyle.tailErrorCount;
                    if (feedActionKind == FeedActionKind.Error) {
                        tailErrors++;
                    }
                    feedStyle = FeedStyle.create(prevAction, feedActionKind, headErrors, tailErrors, feedStyle.flag);
                    break;
                }
                case 2: {
                    break;
                }
                default:
                    // Any other direction value throws before the state changes.
                    throw new IllegalStateError(0);
            }

            RequestStatus newStatus = state.requestStatus;
            // A null update keeps the stored request status, so only the style edit is committed.
            if (update != null) {
                newStatus = RequestStatusReducer.apply(update, newStatus);
            }
            FeedStyle derived = LoadingStateMapper.INSTANCE.toFeedStyle(newStatus);

            FeedStyle updatedStyle = FeedStyle.create(derived.headState, derived.tailState, derived.headErrorCount, derived.tailErrorCount, feedStyle.flag);

            if (inFlightTriggerValue == null && !updatedStyle.equals(feedStyle)) {
                maybeEmitStart(this, newStatus.timestamp);
                continue;
            }
            if (!Boolean.valueOf(true).equals(inFlightTriggerValue)) {
                updatedStyle = feedStyle;
            }
            // Unlike loadPage, the edited style is stored as the current style.
            if (pagingStateFlow.compareAndSet(state, out.value = new CacheEntry6(newStatus, feedStyle, updatedStyle))) {
                KeyResolver keyResolver = this.keyResolver;
                CacheEntry6 result = (CacheEntry6) out.value;
                for (String key : (ArrayList<String>) keyResolver.keysFor(result.requestStatus, result.feedStyle)) {
                    this.eventSink.logInfo(new KeyUpdateAction(key, out, 1));
                }
                return;
            }
        }
    }

    public final void recordLoadError(StatusUpdate update, final FeedActionKind feedActionKind) {
        final ValueHolder30 out = new ValueHolder30(0);
        while (true) {
            MutableStateRef pagingStateFlow = this.pagingStateFlow;
            CacheEntry6 state = (CacheEntry6) pagingStateFlow.getValue();
            AtomicReference inFlightTrigger = this.inFlightTrigger;
            Object inFlightTriggerValue = inFlightTrigger.get();
            FeedStyle oldFeedStyle = state.feedStyle;

            // Always edits the tail track and keeps the head state: tail Loading with 1 tail error
            // plus Error becomes tail Error with 2.
            FeedActionKind prevAction = oldFeedStyle.headState;
            long headErrors = oldFeedStyle.headErrorCount;
            long tailErrors = oldFeedStyle.tailErrorCount;
            if (feedActionKind == FeedActionKind.Error) {
                tailErrors++;
            }
            FeedStyle newFeedStyle = FeedStyle.create(prevAction, feedActionKind, headErrors, tailErrors, oldFeedStyle.flag);

            RequestStatus newStatus = RequestStatusReducer.apply(update, state.requestStatus);
            FeedStyle derived = LoadingStateMapper.INSTANCE.toFeedStyle(newStatus);

            FeedStyle updatedStyle = FeedStyle.create(derived.headState, derived.tailState, derived.headErrorCount, derived.tailErrorCount, newFeedStyle.flag);

            if (inFlightTriggerValue == null && !updatedStyle.equals(newFeedStyle)) {
                maybeEmitStart(this, newStatus.timestamp);
                continue;
            }
            if (!Boolean.valueOf(true).equals(inFlightTriggerValue)) {
                updatedStyle = newFeedStyle;
            }
            if (!pagingStateFlow.compareAndSet(state, out.value = new CacheEntry6(newStatus, newFeedStyle, updatedStyle))) {
                continue;
            }
            KeyResolver keyResolver = this.keyResolver;
            CacheEntry6 result = (CacheEntry6) out.value;
            for (String key : (ArrayList<String>) keyResolver.keysFor(result.requestStatus, result.feedStyle)) {
                this.eventSink.logInfo(new KeyUpdateAction(key, out, 1));
            }
            return;
        }
    }

    public final void updateLoadState(Boolean bool, Integer headKind, Integer tailKind, Integer idx, boolean z) {
        boolean isHeadLoad = (headKind == Constants2.LOADING);
        boolean isIdleRefresh = (headKind == Constants2.IDLE_REFRESH);

        // currentTime stays 0 unless a head load, an idle refresh or a TRUE refresh flag needs a
        // clock read.
        long currentTime = 0;
        if (isHeadLoad || isIdleRefresh || Boolean.TRUE.equals(bool)) {
            currentTime = SystemClock.elapsedRealtime();
            if (isIdleRefresh) {
                // The idle refresh time is also stored in the session's timing store.
                FeedTimingStore timingStore = FeedTimingStore.get(this.session);
                timingStore.idleRefreshTime = currentTime;
            }
        }

        LoadStateHolder2 loadState = this.loadState;
        // The LoadStateHolder2 updates run once, before and outside the snapshot loop, so retries
        // don't repeat them.
        if (headKind != null) {
            LoadStateHolder2.applyEvent(loadState, headKind, true);
            Long headTimestamp;
            // A repeated LOADING keeps the first start time and any other kind clears it; the tail
            // block follows the same rule.
            if (headKind == Constants2.LOADING) {
                Number ts = loadState.headTimestamp;
                headTimestamp = (ts == null ? (Number) loadState.clock.invoke() : ts).longValue();
            } else {
                headTimestamp = null;
            }
            loadState.headTimestamp = headTimestamp;
        }

        if (tailKind != null) {
            LoadStateHolder2.applyEvent(loadState, tailKind, false);
            Long tailTimestamp = null;
            if (tailKind == Constants2.LOADING) {
                Number ts = loadState.tailTimestamp;
                tailTimestamp = (ts == null ? (Number) loadState.clock.invoke() : ts).longValue();
            }
            loadState.tailTimestamp = tailTimestamp;
        }

        PagingSnapshot oldSnapshot;
        PagingSnapshot nextSnapshot;
        // Merge loop: a null argument keeps the stored value, and the whole snapshot is rebuilt
        // until compareAndSet succeeds.
        do {
            oldSnapshot = (PagingSnapshot) this.pageStateFlow.getValue();
            Integer newHeadKind = headKind == null ? oldSnapshot.headKind : headKind;
            Integer newTailKind = tailKind == null ? oldSnapshot.tailKind : tailKind;
            boolean newRefreshing = bool == null ? oldSnapshot.refreshing : bool.booleanValue();

            Long newHeadTime = isIdleRefresh ? Long.valueOf(currentTime) : oldSnapshot.idleRefreshTime;
            Long newEndTime;
            Long newStartTime;
            Integer newIndex;
            // A head load stores the new index, clears the refresh time, and sets the head load
            // time only when z is true.
            if (isHeadLoad) {
                newIndex = idx;
                newEndTime = null;
                newStartTime = z ? Long.valueOf(currentTime) : null;
            } else {
                newIndex = oldSnapshot.index;
                newStartTime = oldSnapshot.headLoadTime;
                // With stored index 5, bool TRUE and idx 5 set the refresh time to now, while idx
                // 4 keeps the old one.
                if (Boolean.TRUE.equals(bool) && idx != null && newIndex != null && idx.intValue() == newIndex.intValue()) {
                    newEndTime = currentTime;
                } else {
                    newEndTime = oldSnapshot.refreshTime;
                }
            }

            // Counts head loads: each call with headKind LOADING adds 1 to the stored count.
            int newLoadCount = oldSnapshot.headLoadCount + (headKind == Constants2.LOADING ? 1 : 0);
            nextSnapshot = new PagingSnapshot(newHeadKind, newTailKind, newIndex, newHeadTime, newStartTime, newEndTime, newLoadCount, newRefreshing);
        } while (!this.pageStateFlow.compareAndSet(oldSnapshot, nextSnapshot));

        // Transitions are judged against the snapshot that was actually replaced, not an earlier
        // read.
        Integer oldHeadKind = oldSnapshot.headKind;
        if (oldHeadKind == Constants2.LOADING && headKind != null && headKind != Constants2.LOADING) {
            FeedLoadTracker.INSTANCE.mark(FeedEventType.HEAD_LOAD_ENDED);
        }
        Integer oldTailKind = oldSnapshot.tailKind;
        if (oldTailKind != Constants2.LOADING && tailKind == Constants2.LOADING) {
            FeedLoadTracker.INSTANCE.mark(FeedEventType.TAIL_LOAD_STARTED);
        }
        if (isHeadLoad) {
            FeedLoadTracker.INSTANCE.onHeadLoadStart();
        }
    }

    /**
     * Starts the trigger once per loader: the supplier is read only after seeing a null trigger,
     * and only the caller whose compareAndSet from null wins logs the StartLogAction, so
     * concurrent callers log once.
     */
    public static final void maybeEmitStart(FeedLoader2 instance, final long timestamp) {
        AtomicReference inFlightTrigger = instance.inFlightTrigger;
        if (inFlightTrigger.get() != null) {
            return;
        }
        Boolean prefetchFlag = (Boolean) instance.shouldPrefetch.invoke();
        final boolean shouldPrefetch = prefetchFlag;

        if (AtomicSwap.compareAndSet(null, prefetchFlag, inFlightTrigger)) {
            instance.eventSink.logInfo(new StartLogAction(timestamp, 0, shouldPrefetch));
        }
    }
}
