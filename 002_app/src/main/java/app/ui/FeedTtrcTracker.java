/*
 * Records one feed's time-to-rendered-content trace in a TraceSession, as timestamps and string,
 * int and boolean stats, and ends it once. The flow runs onItemsLoaded, then onContentDisplayed,
 * which either parks the first row as a pending record while waiting for a feed clear, or fixes
 * endTimeMs and the required components. onComponentReady then adds each component's time, and
 * every call runs scheduleDraw. scheduleDraw picks one DrawSignal and hands it to drawSignal,
 * which ends at once or waits for a frame through the FrameScheduler. tryEnd lets only the first
 * end win, and isActive gates most writes by checking that this tracker's logger is still the
 * registered session. Mutable state is guarded by the tracker's monitor, though some volatile
 * fields are read without it.
 */
package app.ui;

import android.view.Choreographer;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FeedTtrcTracker {
    /**
     * Holds only MEDIA. The one code path that could pick it needs ttrcEnabled off and media
     * reachable, which never happen together, so it is never chosen.
     */
    public static final Set mediaComponentSet;
    /**
     * Load states that, when content is already shown, mark feed_load_error_with_content without
     * ending the trace.
     */
    public static final Set errorLoadStates;
    /**
     * Pairs of component type and label, in the order media then avatar; describeComponents keeps
     * this order.
     */
    public static final List componentNames;
    /**
     * Never read or written here.
     */
    public int sequence;
    /**
     * The first row shown while waitingForContent; capturePendingRecord stores it and
     * beginFeedClear replays it on the next frame. Null when there is none.
     */
    public PendingTrace pendingRecord;
    public Integer firstIndex;
    public Long contentRenderTime;
    public Long endTimeMs;
    /**
     * Copied from onContentDisplayed; not read here.
     */
    public Long firstRowId;
    public Long unusedTimeMs;
    public String unusedLabelA;
    public String unusedLabelB;
    public Function1 postResolver;
    public Function1 unusedCallbackB;
    public Function1 unusedCallbackC;
    /**
     * True only when the first post is shown and its origin passes CacheWriteUtils.isNotRejected.
     */
    public boolean isCacheWrite;
    /**
     * The signal waiting for a frame after drawSignal; it is cleared by onFrameDrawn and tryEnd,
     * and cancelPendingDraw checks it.
     */
    public PendingDraw pendingDraw;
    /**
     * Frame id that came with the content render. It is the frameId of the base DrawSignal in
     * scheduleDraw.
     */
    public Long lastRowTime;
    /**
     * Set once by drawSignal so scheduleDraw commits to one signal; later component reports cannot
     * move the end.
     */
    public boolean drawScheduled;
    /**
     * Set only by tryEnd, so a trace ends at most once.
     */
    public boolean ended;
    /**
     * Incremented only when beginFeedClear runs with rows_reached.
     */
    public volatile int clearCount;
    /**
     * Released and nulled by tryEnd, and released by detach, but only while its owner is this
     * tracker.
     */
    public volatile FrameScheduler frameScheduler;
    /**
     * Highest row count seen by onItemsLoaded before content is displayed; a null count resets it.
     */
    public volatile Integer maxRowCount;
    public volatile Integer pendingIndex;
    /**
     * Row key of the post treated as terminal, taken from PostRenderInfo.
     */
    public volatile String terminalRowKey;
    /**
     * Set by onItemsLoaded and cleared by beginFeedClear. While it is true, displayed content is
     * parked as pendingRecord and does not end the trace.
     */
    public volatile boolean waitingForContent;
    /**
     * Set once a clear finishes with rows_reached; it is logged as ttrc_feed_cleared_in_trace and
     * makes capturePendingRecord mark content_render_end_before_clear.
     */
    public volatile boolean feedCleared;
    public final TraceSession logger;
    public final FeedSource2 config;
    public final boolean enabled;
    public final HashSet markedKeys;
    /**
     * Components that must report before a draw is chosen. It starts empty and is replaced once in
     * onContentDisplayed.
     */
    public Set pendingComponents;
    /**
     * Per component, the time reported to onComponentReady. A key is present only after that
     * report.
     */
    public final EnumMap componentStartTimes;
    /**
     * Per component, the frame id reported with it. It is removed when a later report carries
     * none, so a DrawSignal never keeps a stale frame.
     */
    public final EnumMap componentEndTimes;
    /**
     * Components reported with flagged true. Each is added only after its time is stored, so every
     * member has an entry in componentStartTimes.
     */
    public final EnumSet flaggedComponents;

    static {
        Pair2[] labels = new Pair2[2];
        ComponentType media = ComponentType.MEDIA;
        mediaComponentSet = Collections.singleton(media);
        errorLoadStates = EnumSet.of(LoadStatus.Error, LoadStatus.PendingCacheAfterError, LoadStatus.LoadedCacheAfterError);
        labels[0] = new Pair2(media, "media");
        ComponentType avatar = ComponentType.AVATAR;
        labels[1] = new Pair2(avatar, "avatar");
        componentNames = Arrays.asList(labels);
    }

    /**
     * Starts with no required components and no reports; endTimeMs stays null until content is
     * displayed, which blocks scheduleDraw.
     */
    public FeedTtrcTracker(TraceSession logger, FeedSource2 config, boolean enabled) {
        this.logger = logger;
        this.config = config;
        this.enabled = enabled;
        this.markedKeys = new HashSet();
        this.pendingComponents = EmptySet.INSTANCE;
        this.componentStartTimes = new EnumMap(ComponentType.class);
        this.componentEndTimes = new EnumMap(ComponentType.class);
        this.flaggedComponents = EnumSet.noneOf(ComponentType.class);
    }

    /**
     * Builds a label string for a component set, using the fixed media-then-avatar order from
     * componentNames. For example, {AVATAR, MEDIA} gives the media pair followed by the avatar
     * pair, joined by ",".
     */
    public static final String describeComponents(Set set) {
        // An empty set is written as "none" and not as an empty string, so the stat is never
        // blank.
        if (set.isEmpty()) {
            return "none";
        }
        List labels = componentNames;
        ArrayList matching = new ArrayList<>();
        for (Object label : labels) {
            if (set.contains(((Pair2) label).first)) {
                matching.add(label);
            }
        }
        return CollectionUtils.joinToString(",", "", "", "...", matching, new LambdaWrapper5(65), -1);
    }

    /**
     * Picks the moment the trace should end. The base signal is the content render (lastRowTime,
     * endTimeMs). If a flagged required component exists, the earliest-reported one is weighed
     * against the base. If none exists, it waits until every required component has reported, and
     * then takes the latest signal. The drawScheduled check makes this run to a draw at most once.
     */
    private final synchronized void scheduleDraw() {
        if (this.isActive() && !this.drawScheduled) {
            // A null endTimeMs means content has not been displayed yet, so there is nothing to
            // draw.
            Long castFrom = this.endTimeMs;
            if (castFrom != null) {
                long endTimeMs2 = castFrom.longValue();
                // DrawSignal takes the frame id first and the time second; the same order is used
                // for component signals below.
                DrawSignal drawSignal = new DrawSignal(this.lastRowTime, endTimeMs2);
                ArrayList flagged = new ArrayList<>();
                for (Object component : this.pendingComponents) {
                    if (this.flaggedComponents.contains((ComponentType) component)) {
                        flagged.add(component);
                    }
                }
                // Among flagged components, the one with the earliest recorded time wins.
                Iterator it = flagged.iterator();
                Object earliest;
                if (!it.hasNext()) {
                    earliest = null;
                } else {
                    earliest = it.next();
                    if (it.hasNext()) {
                        EnumMap startTimes = this.componentStartTimes;
                        Long minStart = (Long) MapsKt2.getValue((ComponentType) earliest, startTimes);
                        do {
                            Object candidate = it.next();
                            Long candidateStart = (Long) MapsKt2.getValue((ComponentType) candidate, startTimes);
                            if (((Comparable) minStart).compareTo((Object) candidateStart) > 0) {
                                earliest = candidate;
                                minStart = candidateStart;
                            }
                        } while (it.hasNext());
                    }
                }
                ComponentType type = (ComponentType) earliest;
                // No flagged component is pending, so every required component is checked in turn.
                if (type == null) {
                    // Every required component must have reported; the latest signal is drawn.
                    for (ComponentType component : (Set<ComponentType>) this.pendingComponents) {
                        EnumMap startTimes = this.componentStartTimes;
                        // A missing start time means a required component has not reported. The
                        // method returns without drawing, and the next onComponentReady call
                        // retries.
                        if (startTimes.containsKey(component)) {
                            Object value = MapsKt2.getValue(component, startTimes);
                            NullChecks.checkNotNull(value);
                            DrawSignal candidate = new DrawSignal((Long) this.componentEndTimes.get(component), ((Number) value).longValue());
                            // A candidate replaces the current signal if it is later, or if it is
                            // equally timed and the current one has no frame id. For example, base
                            // 1000 with no frame and candidate 1000 gives the candidate; base 900
                            // and candidate 1200 give 1200; base 1000 with frame 7 and candidate
                            // 1000 keeps the base.
                            if (candidate.timeMs <= drawSignal.timeMs && (candidate.timeMs != drawSignal.timeMs || drawSignal.frameId != null)) {
                                continue;
                            }
                            drawSignal = candidate;
                            continue;
                        }
                        return;
                    }
                    // With an empty required set the loop is skipped, and the base content signal
                    // is drawn directly.
                    this.drawSignal(drawSignal, new DrawCallback(this, 21));
                    return;
                }
                Object value = MapsKt2.getValue(type, this.componentStartTimes);
                NullChecks.checkNotNull(value);
                DrawSignal drawSignal2 = new DrawSignal((Long) this.componentEndTimes.get(type), ((Number) value).longValue());
                // The same later-wins rule as above, applied between the earliest flagged
                // component and the base signal.
                this.drawSignal(drawSignal2.timeMs <= drawSignal.timeMs && (drawSignal2.timeMs != drawSignal.timeMs || drawSignal.frameId != null) ? drawSignal : drawSignal2, new DeferredCall(21, type, this));
            }
        }
    }

    /**
     * Commits to a signal. It waits for that signal's frame only when a scheduler exists, the
     * signal has a frame id, and the scheduler is tracking. Otherwise it ends straight away with
     * source "draw" at the signal time.
     */
    private final void drawSignal(DrawSignal drawSignal, Function1 function1) {
        // Set before any branch, so a scheduleDraw call made from another path cannot pick a
        // second signal.
        this.drawScheduled = true;
        long ioTimeMs = drawSignal.timeMs;
        this.markTimestamp("latest_signal_drawn", ioTimeMs);
        FrameScheduler scheduler = this.frameScheduler;
        Long candidateNow = drawSignal.frameId;
        if (scheduler != null && candidateNow != null && scheduler.tracking) {
            PendingDraw draw = new PendingDraw(drawSignal, function1);
            this.pendingDraw = draw;
            long l51 = candidateNow.longValue();
            // The PendingDraw is stored first, so cancelPendingDraw can end the trace if the frame
            // never arrives.
            scheduler.awaitFrame(new DeferredCall(22, draw, this), l51);
            return;
        }
        this.endTrace("draw", new LambdaWrapper2(58), function1, ioTimeMs);
    }

    /**
     * Ends a waiting draw from the frame result. A present time within 500 ms after the signal
     * becomes the end; otherwise it falls back to the signal time. For example, signal 1000 and
     * present 1320 end at 1320, while present 900 or 1600 end at 1000 as draw_fallback.
     */
    public static final void onFrameDrawn(PendingDraw pending, FeedTtrcTracker tracker, FrameInfo frameInfo) {
        synchronized (tracker) {
            Long presentTimeMs = null;
            // Cleared before ending, so cancelPendingDraw cannot replay the same draw.
            tracker.pendingDraw = null;
            long eventMs = pending.signal.timeMs;
            if (frameInfo != null) {
                presentTimeMs = frameInfo.presentTimeMs;
                if (presentTimeMs != null) {
                    long presentMs = presentTimeMs.longValue();
                    // A frame presented within 500 ms of the signal counts as the end.
                    if (eventMs <= presentMs && presentMs <= 500L + eventMs) {
                        tracker.endTrace("frame_present", new LambdaWrapper2(58), pending.callback, presentMs);
                        return;
                    }
                }
            }
            Function1 function1 = pending.callback;
            // Also the path for a null frameInfo from cancelPendingDraw; presentTimeMs is then
            // null.
            tracker.endTrace("draw_fallback", new FallbackDrawCallback(0, eventMs, tracker, frameInfo, presentTimeMs), function1, eventMs);
        }
    }

    /**
     * Copies head-load details held in Clock3 into the session, but only when both
     * config.ttrcEnabled and enabled are set. Each detail is written only when non-null, except
     * headLoadInfo, which is dereferenced directly.
     */
    public static final void recordHeadLoad(FeedTtrcTracker tracker, long headLoadEndMs) {
        if (tracker.config.ttrcEnabled && tracker.enabled) {
            boolean flag = Clock3.unusedFlag;
            // Closes the shimmer interval only when it was opened and not yet closed, so the first
            // end time is kept.
            if (tracker.hasMarker("head_load_shimmer_start") && !tracker.hasMarker("head_load_shimmer_end")) {
                tracker.markTimestamp("head_load_shimmer_end", headLoadEndMs);
            }
            String reason = Clock3.headLoadReason;
            if (reason != null) {
                tracker.logger.putString("ttrc_head_load_reason", reason);
            }
            String caller = Clock3.headLoadCaller;
            if (caller != null) {
                tracker.logger.putString("ttrc_head_load_caller", caller);
            }
            HeadLoadInfo headLoadInfo = Clock3.headLoadInfo;
            String prefetchPath = headLoadInfo.prefetchPath;
            if (prefetchPath != null) {
                tracker.logger.putString("ttrc_head_load_prefetch_path", prefetchPath);
            }
            Number itemCount = headLoadInfo.prefetchItemCount;
            if (itemCount != null) {
                tracker.logger.putInt("ttrc_head_load_prefetch_item_count", itemCount.intValue());
            }
            BackgroundPrefetchInfo backgroundPrefetch = Clock3.backgroundPrefetch;
            if (backgroundPrefetch != null) {
                TraceSession session = tracker.logger;
                session.putString("ttrc_hot_start_bg_prefetch_consume", backgroundPrefetch.consumeValue);
                session.putString("ttrc_hot_start_bg_prefetch_last_attempt", backgroundPrefetch.lastAttemptValue);
            }
            String lane = Clock3.injectedLane;
            if (lane != null) {
                tracker.logger.putString("ttrc_head_load_injected_lane", lane);
            }
        }
    }

    /**
     * Ends the trace from a footer outcome when there is no content. tryEnd must succeed first, so
     * a trace already ended by a draw or a cancel is left alone. Kind 0 ends with the footer
     * detail, kind 1 only marks the empty state, kind 2 logs the no-content reason and ends at
     * feedLoadEndMs, and any other kind throws.
     */
    public static final void recordFeedOutcome(FeedTtrcTracker tracker, FooterMessage footer, long feedLoadEndMs) {
        if (tracker.isActive()) {
            Integer kind = footer.kind;
            // An unset kind returns without ending anything.
            if (kind != IntConstants.UNSET) {
                if (!FeedTtrcTracker.tryEnd(tracker)) {
                    return;
                }
                synchronized (tracker) {
                    // If a feed clear was still awaited, its parked row is dropped before
                    // beginFeedClear. The feed clear then posts nothing, and the outcome is logged
                    // as head_load_ended_first.
                    if (tracker.waitingForContent) {
                        tracker.pendingRecord = null;
                        FeedTtrcTracker.beginFeedClear(tracker, "head_load_ended_first");
                    }
                }
            } else {
                return;
            }
            // Runs after tryEnd, so it still writes to the session as long as that session stays
            // registered.
            FeedTtrcTracker.recordHeadLoad(tracker, feedLoadEndMs);
            int kindValue = kind.intValue();
            if (kindValue != 0) {
                if (kindValue != 1) {
                    if (kindValue != 2) {
                        throw new ErrorThrower(0);
                    }
                    tracker.recordStringStat("ttrc_no_content_reason", footer.detail);
                    tracker.logger.endAt(feedLoadEndMs, "feed");
                    return;
                }
                tracker.markTimestamp("feed_empty_state_shown", feedLoadEndMs);
                return;
            }
            tracker.logger.endWithReason(footer.detail);
        }
    }

    /**
     * Finishes waiting for a feed clear and logs the mode. Only rows_reached counts as a real
     * clear. Any parked row is handed to the Choreographer, to be replayed on the next frame.
     */
    public static final void beginFeedClear(FeedTtrcTracker tracker, String mode) {
        tracker.waitingForContent = false;
        tracker.recordStringStat("ttrc_feed_clear_outcome", mode);
        if ("rows_reached".equals(mode)) {
            tracker.feedCleared = true;
            tracker.clearCount++;
        }

        // The record is read and nulled before posting, so a second call cannot post it again.
        PendingTrace local1 = tracker.pendingRecord;
        if (local1 != null) {
            tracker.pendingRecord = null;
            Choreographer.getInstance().postFrameCallback(new PendingTraceFrameCallback(0, local1, tracker));
        }
    }

    /**
     * Ends the trace once. On the losing side of tryEnd it does nothing. The source and extra
     * trace lambda are recorded only when enabled, but the capture callback always receives the
     * end time as a Long.
     */
    @NeverInline
    private final void endTrace(String text, Function0 trace, Function1 capture, long endMs) {
        if (!tryEnd(this)) {
            return;
        }
        if (this.enabled) {
            this.logger.putString("ttrc_end_time_source", text);
            trace.invoke();
        }
        capture.invoke(Long.valueOf(endMs));
    }

    /**
     * Returns true for exactly one caller, and only while the tracker is active and not yet ended.
     * That caller owns the end, and every other end path backs off.
     */
    public static final boolean tryEnd(FeedTtrcTracker feedTtrcTracker) {
        boolean bl = false;
        FrameScheduler frameScheduler;
        synchronized (feedTtrcTracker) {
            if (feedTtrcTracker.ended) {
                return bl;
            }
            if (!feedTtrcTracker.isActive()) {
                return bl;
            }
            // Marking ended and dropping pendingDraw under the same lock stops a frame callback
            // that arrives later from ending the trace twice.
            feedTtrcTracker.ended = true;
            feedTtrcTracker.pendingDraw = null;
            frameScheduler = feedTtrcTracker.frameScheduler;
            // The scheduler is released only when this tracker owns it, since it may be shared.
            // The field is nulled either way.
            if (frameScheduler != null && frameScheduler.owner == feedTtrcTracker) {
                frameScheduler.release();
            }
            feedTtrcTracker.frameScheduler = null;
        }
        return true;
    }

    /**
     * True the first time a key is seen while active. When inactive, the key is not added, so a
     * later active call can still mark it.
     */
    private final synchronized boolean markOnce(String key) {
        boolean bl;
        if (this.isActive() && this.markedKeys.add(key)) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    /**
     * User-driven end. If a draw is waiting, it ends through the frame fallback and this returns.
     * Otherwise, after winning tryEnd, it unregisters from the trace canceler, records head load
     * at the current time, and ends with the cancel_navigation action.
     */
    public final void endOnNavigationCancel() {
        if (this.cancelPendingDraw() || !FeedTtrcTracker.tryEnd(this)) {
            return;
        }
        Clock3.traceCanceler.unregister(this);
        FeedTtrcTracker.recordHeadLoad(this, Clock3.timeSource.now());
        this.recordFlag("ttrc_user_initiated_end", true);
        this.logger.endWithAction("cancel_navigation");
    }

    /**
     * Same sequence as endOnNavigationCancel, but it ends with the first_post_scrolled_away
     * action.
     */
    public final void endOnScrollAway() {
        if (this.cancelPendingDraw() || !FeedTtrcTracker.tryEnd(this)) {
            return;
        }
        Clock3.traceCanceler.unregister(this);
        FeedTtrcTracker.recordHeadLoad(this, Clock3.timeSource.now());
        this.recordFlag("ttrc_user_initiated_end", true);
        this.logger.endWithAction("first_post_scrolled_away");
    }

    /**
     * Releases an owned scheduler and unregisters the session only if it is still the one
     * registered. It does not set ended.
     */
    public final void detach() {
        FrameScheduler frameScheduler = this.frameScheduler;
        if (frameScheduler != null && frameScheduler.owner == this) {
            frameScheduler.release();
        }
        TraceManager manager = TraceManager.instanceHolder.get();
        TraceSession session = this.logger;
        TraceSession currentSession;
        synchronized (manager) {
            currentSession = (TraceSession) manager.sessionsById.get(844370833L);
        }

        if (currentSession == session) {
            manager.removeSession(session);
        }
    }

    /**
     * Logs, once per trace, the required components that still have no start time, and the gap
     * between a row time and endTimeMs. For example, endTimeMs 1000 and rowTimeMs 1450 give 450.
     */
    public final synchronized void recordPendingComponents(long rowTimeMs) {
        Long castFrom = this.endTimeMs;
        if (castFrom != null) {
            long endTime = castFrom.longValue();
            Set components = this.pendingComponents;
            EnumSet missing = EnumSet.noneOf(ComponentType.class);
            NullChecks.checkNotNull(missing);
            for (Object component : components) {
                if (!this.componentStartTimes.containsKey((ComponentType) component)) {
                    missing.add(component);
                }
            }
            // The @annotation: key shares markedKeys with recordAnnotation, so either one blocks
            // the other for this key.
            if (!missing.isEmpty() && this.enabled && this.markOnce("@annotation:ttrc_pending_components")) {
                TraceSession session = this.logger;
                session.putString("ttrc_pending_components", FeedTtrcTracker.describeComponents(missing));
                session.putInt("ttrc_pending_since_row_ms", rowTimeMs - endTime);
            }
        }
    }

    /**
     * Writes a once-only dropped-on-arrival time and its generation. It locks the tracker and then
     * the session, so the two puts land together.
     */
    @NeverInline
    public final synchronized void markDroppedOnArrival(long timeMs, String key, long generation) {
        NullChecks.checkNotNullValue(key);
        TraceSession session = this.logger;
        synchronized (session) {
            if (this.enabled && this.markOnce(key)) {
                session.putLong(key, timeMs);
                session.putInt("ttrc_head_load_dropped_on_arrival_by_generation", generation);
            }
        }
    }

    /**
     * With no content, only ordinal 1 (config.loadedFooter) and ordinal 4 (FooterMessage.ERROR)
     * reach recordFeedOutcome, and other states are ignored. With content, an error state is only
     * marked and the trace continues.
     */
    public final void onLoadStateChanged(LoadStatus status, long loadEndMs, boolean hasContent) {
        NullChecks.checkParameterNotNull(status, 1);
        if (!hasContent) {
            int ordinal = status.ordinal();
            FooterMessage footer;
            if (ordinal != 1) {
                if (ordinal != 4) {
                    return;
                }
                footer = FooterMessage.ERROR;
            } else {
                footer = this.config.loadedFooter;
            }
            FeedTtrcTracker.recordFeedOutcome(this, footer, loadEndMs);
            return;
        }
        if (errorLoadStates.contains(status)) {
            this.markTimestamp("feed_load_error_with_content", loadEndMs);
        }
    }

    /**
     * Handles a row being rendered. While waiting for a feed clear, it parks the row through
     * capturePendingRecord. Otherwise, on the first call only, it fixes the end time, the required
     * components and the prefetch stats, then runs scheduleDraw.
     */
    public final void onContentDisplayed(PostRenderHolder holder, Integer originRaw, Long firstRowId, Long renderEndMs, Long frameId, String trackingKey, String cacheContext, String cacheWriteSource, boolean isFirstPost) {
        NullChecks.checkParameterNotNull(trackingKey, 0);
        // A null renderEndMs while waiting parks nothing.
        if (this.waitingForContent) {
            if (renderEndMs != null) {
                this.capturePendingRecord(originRaw, firstRowId, frameId, trackingKey, cacheContext, cacheWriteSource, renderEndMs.longValue());
            }
        } else if (this.markOnce("@content_displayed")) {
            if (renderEndMs != null) {
                this.markTimestamp("content_render_end", renderEndMs.longValue());
            }
            // When disabled, only endTimeMs is set, falling back to the current time, and
            // lastRowTime stays unset.
            if (!this.enabled) {
                this.endTimeMs = renderEndMs == null ? Long.valueOf(Clock3.timeSource.now()) : renderEndMs;
            } else {
                TraceSession session = this.logger;
                session.putString("ttrc_terminal_row", StringUtils3.substringBefore(trackingKey, trackingKey, '_'));
                session.putBoolean("ttrc_terminal_is_first_post", isFirstPost);
                PostRenderInfo info;
                // The holder's info is used first; otherwise postResolver is called with
                // cacheContext, and info stays null when neither exists.
                if (holder != null) {
                    info = holder.info;
                } else {
                    Function1 function1 = this.postResolver;
                    if (function1 != null) {
                        info = (PostRenderInfo) function1.invoke(cacheContext);
                    } else {
                        info = null;
                    }
                }
                if (info != null) {
                    int mediaPostIndex = info.mediaPostIndex;
                    // A negative index is not logged.
                    if (mediaPostIndex >= 0) {
                        session.putInt("ttrc_media_post_index", mediaPostIndex);
                    }
                    MediaInfo mediaInfo = info.mediaInfo;
                    boolean flag = Clock3.unusedFlag;
                    this.recordStringStat("ttrc_first_post_media_type", mediaInfo.type);
                    this.recordStringStat("ttrc_first_post_media_container", mediaInfo.container);
                    this.recordLongStat("ttrc_first_post_media_count", mediaInfo.count);
                    boolean ttrcEnabled = this.config.ttrcEnabled;
                    boolean mediaReachable;
                    if (ttrcEnabled) {
                        Boolean sponsored = info.isSponsored;
                        if (sponsored != null) {
                            session.putBoolean("ttrc_first_post_is_sponsored", sponsored);
                        }
                        Boolean mediaSponsored = info.isMediaSponsored;
                        if (mediaSponsored != null) {
                            session.putBoolean("ttrc_media_post_is_sponsored", mediaSponsored);
                        }
                        // Media is required only when the post has media and that media is
                        // terminal. For example, hasMedia true, mediaTerminal false and hasAvatar
                        // true require only AVATAR.
                        mediaReachable = mediaInfo.hasMedia && info.mediaTerminal;
                    } else {
                        mediaReachable = false;
                    }
                    Set components;
                    // With ttrcEnabled off, mediaReachable is false, so no component is required
                    // and the content signal alone decides the draw.
                    if (!ttrcEnabled) {
                        if (mediaReachable) {
                            components = mediaComponentSet;
                        } else {
                            components = EmptySet.INSTANCE;
                        }
                    } else {
                        EnumSet required = EnumSet.noneOf(ComponentType.class);
                        components = required;
                        if (mediaReachable) {
                            required.add(ComponentType.MEDIA);
                        }
                        if (info.hasAvatar) {
                            required.add(ComponentType.AVATAR);
                        }
                    }
                    this.pendingComponents = components;
                    if (ttrcEnabled && mediaInfo.hasMedia) {
                        session.putBoolean("ttrc_media_terminal_reachable", mediaReachable);
                    }
                    this.terminalRowKey = info.rowKey;
                    if (ttrcEnabled) {
                        // 0 maps to none, 1 to shown, 2 to folded, and any other value to spoiler.
                        int textState = info.textState.intValue();
                        session.putString("ttrc_text_state",
                                textState != 0 ? textState != 1 ? textState != 2 ? "spoiler" : "folded" : "shown" : "none");
                    }
                }
                // This runs even when info is null; pendingComponents then keeps its previous
                // value.
                boolean ttrcEnabled = this.config.ttrcEnabled;
                if (ttrcEnabled) {
                    session.putBoolean("ttrc_feed_cleared_in_trace", this.feedCleared);
                    session.putString("ttrc_required_components", FeedTtrcTracker.describeComponents(this.pendingComponents));
                }
                String originLabel;
                // 1 maps to CACHE_MEMORY, 2 to NETWORK, null to unknown, and any other value to
                // CACHE_DISK.
                if (originRaw != null) {
                    int origin = originRaw.intValue();
                    originLabel = origin != 1 ? origin != 2 ? "CACHE_DISK" : "NETWORK" : "CACHE_MEMORY";
                } else {
                    originLabel = "unknown";
                }
                session.putString("ttrc_first_item_origin", originLabel);
                if (originRaw != null && CacheWriteUtils.isNotRejected(originRaw)) {
                    session.putString("ttrc_cache_write_source", cacheWriteSource == null ? "unknown" : cacheWriteSource);
                }
                this.isCacheWrite = isFirstPost && originRaw != null && CacheWriteUtils.isNotRejected(originRaw);
                this.firstRowId = firstRowId;
                long mediaConnection;
                // The render end time, or the current time if none was given. It becomes endTimeMs
                // and is passed to both finishTrace calls.
                if (renderEndMs != null) {
                    mediaConnection = renderEndMs.longValue();
                } else {
                    mediaConnection = Clock3.timeSource.now();
                }
                if (ttrcEnabled && info != null) {
                    String rowKey = info.rowKey;
                    PrefetchRegistry imageKeyMap2 = Clock3.imageKeyMap;
                    AbstractMap entries;
                    String textResult;
                    synchronized (imageKeyMap2) {
                        entries = imageKeyMap2.entries;
                        // Looks up the prefetch source for the row. A URL entry is matched by
                        // sourceId and an id entry by trackingKey. Each falls back to unknown or
                        // none by its own flag, and a row with no entry logs nothing.
                        PrefetchEntry prefetchEntry = (PrefetchEntry) entries.get(rowKey);
                        if (prefetchEntry == null) {
                            textResult = null;
                        } else if (prefetchEntry instanceof PrefetchUrlEntry) {
                            textResult = (String) imageKeyMap2.sourceByUrl.get(((PrefetchUrlEntry) prefetchEntry).sourceId);
                            if (textResult == null) {
                                if (imageKeyMap2.urlUnknownAllowed) {
                                    textResult = "unknown";
                                } else {
                                    textResult = "none";
                                }
                            }
                        } else {
                            // Only URL and id entries exist here; any other entry type throws.
                            if (!(prefetchEntry instanceof PrefetchIdEntry)) {
                                throw new ErrorThrower(0);
                            }
                            textResult = (String) imageKeyMap2.sourceByKey.get(((PrefetchIdEntry) prefetchEntry).trackingKey);
                            if (textResult == null) {
                                if (imageKeyMap2.keyUnknownAllowed) {
                                    textResult = "unknown";
                                } else {
                                    textResult = "none";
                                }
                            }
                        }
                    }
                    if (textResult != null) {
                        this.recordStringStat("ttrc_media_prefetch_match", textResult);
                    }
                    PrefetchMiss miss;
                    // Looked up again under a second lock, which the registry may have changed in
                    // between, to explain why no source matched. miss stays null when the source
                    // is known.
                    synchronized (imageKeyMap2) {
                        PrefetchEntry prefetchEntry = (PrefetchEntry) entries.get(rowKey);
                        miss = null;
                        lookup:
                        {
                            if (prefetchEntry != null) {
                                if (prefetchEntry instanceof PrefetchUrlEntry) {
                                    PrefetchUrlEntry urlEntry = (PrefetchUrlEntry) prefetchEntry;
                                    if (imageKeyMap2.sourceByUrl.containsKey(urlEntry.sourceId)) {
                                        miss = null;
                                    } else {
                                        String urlPath2 = urlEntry.urlPath;
                                        if (urlPath2 != null) {
                                            // Finds the last path segment before any query. For
                                            // example, "/img/a/photo.jpg?w=200" has '?' at 16 and
                                            // the last '/' at 6, so the name is "photo.jpg"
                                            // (positions 7 to 16).
                                            int queryStart = StringUtils3.indexOf(urlPath2, '?', 0);
                                            if (queryStart < 0) {
                                                queryStart = urlPath2.length();
                                            }
                                            int lastSegmentStart = StringUtils3.lastIndexOf(urlPath2, '/', queryStart - 1) + 1;
                                            // A path with no '/' gives 0, and one ending in '/'
                                            // gives an empty segment; both fall through to
                                            // unknown.
                                            if (1 <= lastSegmentStart && lastSegmentStart < queryStart) {
                                                String cacheName = urlPath2.substring(lastSegmentStart, queryStart);
                                                CacheRecord record = (CacheRecord) imageKeyMap2.cacheRecordsByName.get(cacheName);
                                                // A cache record under that name means the same
                                                // image was cached at another size, so both widths
                                                // are logged.
                                                if (record != null) {
                                                    String reason = record.cacheName.concat("_other_size");
                                                    Integer recordWidth = record.width;
                                                    Integer entryWidth = urlEntry.width;
                                                    miss = new PrefetchMiss(recordWidth, entryWidth, reason);
                                                    break lookup;
                                                }
                                                // Hint reasons are used only when neither
                                                // hintAllowed nor urlUnknownAllowed is set;
                                                // otherwise the reason is unknown.
                                                if (!imageKeyMap2.hintAllowed && !imageKeyMap2.urlUnknownAllowed) {
                                                    if (imageKeyMap2.hintSetA.contains("hint")) {
                                                        miss = new PrefetchMiss(null, null, "hint_other_post");
                                                        break lookup;
                                                    }
                                                    miss = new PrefetchMiss(null, null, "no_hint");
                                                    break lookup;
                                                }
                                            }
                                        }
                                        miss = new PrefetchMiss(null, null, "unknown");
                                    }
                                } else {
                                    if (!(prefetchEntry instanceof PrefetchIdEntry)) {
                                        throw new ErrorThrower(0);
                                    }
                                    if (!imageKeyMap2.sourceByKey.containsKey(((PrefetchIdEntry) prefetchEntry).trackingKey)) {
                                        if (imageKeyMap2.keyUnknownAllowed) {
                                            miss = new PrefetchMiss(null, null, "unknown");
                                        } else {
                                            // For id entries, a hint in either set gives
                                            // hint_other_post.
                                            miss = !imageKeyMap2.hintSetA.contains("hint") && !imageKeyMap2.hintSetB.contains("hint")
                                                    ? new PrefetchMiss(null, null, "no_hint")
                                                    : new PrefetchMiss(null, null, "hint_other_post");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (miss != null) {
                        this.recordStringStat("ttrc_media_prefetch_miss", miss.reason);
                        Integer prefetchedWidth = miss.prefetchedWidth;
                        if (prefetchedWidth != null) {
                            this.recordLongStat("ttrc_media_prefetched_width", prefetchedWidth.intValue());
                        }
                        Integer displayedWidth = miss.displayedWidth;
                        if (displayedWidth != null) {
                            this.recordLongStat("ttrc_media_displayed_width", displayedWidth.intValue());
                        }
                    }
                    ComponentSignalBus componentSignalBus = Clock3.componentSignalBus;
                    // Both components are finished against the same row key and end time. This may
                    // feed onComponentReady.
                    componentSignalBus.finishTrace(this, ComponentType.MEDIA, rowKey, new TrackerLambda(this, 69), mediaConnection);
                    componentSignalBus.finishTrace(this, ComponentType.AVATAR, rowKey, new LambdaWrapper5(66), mediaConnection);
                }
                // lastRowTime and endTimeMs are published together, so scheduleDraw never sees one
                // without the other.
                synchronized (this) {
                    this.lastRowTime = frameId;
                    this.endTimeMs = mediaConnection;
                }
            }
            this.scheduleDraw();
        }
    }

    /**
     * Stores a component's reported time and frame, and marks it flagged if asked. It then retries
     * scheduleDraw under the same lock, which is reentrant. A report after drawScheduled is stored
     * but changes nothing.
     */
    @NeverInline
    public final void onComponentReady(ComponentType componentType, Long frameId, long timeMs, boolean flagged) {
        synchronized (this) {
            this.componentStartTimes.put(componentType, timeMs);
            if (frameId != null) {
                this.componentEndTimes.put(componentType, frameId);
            } else {
                this.componentEndTimes.remove(componentType);
            }

            if (flagged) {
                this.flaggedComponents.add(componentType);
            }

            this.scheduleDraw();
        }
    }

    /**
     * Only before content is displayed. It keeps the largest count seen and starts waiting for a
     * feed clear. For example, a stored 12 and a new 8 keep 12, while a null count clears it.
     */
    public final synchronized void onItemsLoaded(Integer totalCount) {
        if (this.isActive() && !this.markedKeys.contains("@content_displayed")) {
            Integer mergedCount;
            if (totalCount != null) {
                int count = totalCount.intValue();
                Integer lastKnownCount = this.maxRowCount;
                mergedCount = Math.max(count, lastKnownCount != null ? lastKnownCount.intValue() : count);
            } else {
                mergedCount = null;
            }

            this.maxRowCount = mergedCount;
            this.waitingForContent = true;
        }
    }

    /**
     * Parks only the first row shown while waiting; later rows are ignored.
     */
    public final void capturePendingRecord(Integer originRaw, Long firstRowId, Long frameId, String trackingKey, String cacheContext, String cacheWriteSource, long renderEndMs) {
        if (this.waitingForContent) {
            PendingTrace pending;
            if (this.pendingRecord == null) {
                pending = new PendingTrace();
                pending.trackingKey = trackingKey;
                pending.cacheContext = cacheContext;
                pending.origin = originRaw;
                pending.firstRowId = firstRowId;
                pending.cacheWriteSource = cacheWriteSource;
                pending.renderEndMs = renderEndMs;
                pending.frameId = frameId;
                // A volatile write before publishing pendingRecord orders the field stores ahead
                // of it, for readers on other threads.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                this.pendingRecord = pending;
                // The parked row's frame is added to the scheduler's droppedFrameIds.
                if (frameId != null) {
                    long frame = frameId.longValue();
                    FrameScheduler scheduler = this.frameScheduler;
                    if (scheduler != null) {
                        synchronized (scheduler) {
                            scheduler.droppedFrameIds.add(frame);
                        }
                    }
                }
            }
        }
        // Runs even when nothing was parked, for example after a clear. markTimestamp keeps only
        // the first time.
        if (this.waitingForContent || this.feedCleared) {
            this.markTimestamp("content_render_end_before_clear", renderEndMs);
        }
    }

    /**
     * Can overwrite its stat on each call while active, unlike markTimestamp, which writes a key
     * once.
     */
    @NeverInline
    public final void recordLongStat(String statKey, long statValue) {
        NullChecks.checkParameterNotNull(statKey, 0);
        if (this.enabled && this.isActive()) {
            this.logger.putInt(statKey, statValue);
        }
    }

    /**
     * The first call for a tag wins, so later calls cannot move a timestamp.
     */
    public final void markTimestamp(String tag, long timeMs) {
        NullChecks.checkParameterNotNull(tag, 0);
        if (this.enabled && this.markOnce(tag)) {
            this.logger.putLong(tag, timeMs);
        }
    }

    public final void recordStringStat(String statKey, String value) {
        NullChecks.checkParameterNotNull(value, 1);
        if (this.enabled && this.isActive()) {
            this.logger.putString(statKey, value);
        }
    }

    /**
     * Prefixing the key keeps annotation markers separate from timestamp tags of the same name in
     * markedKeys.
     */
    @NeverInline
    public final void recordAnnotation(String key, String value) {
        if (this.enabled && this.markOnce(StringHelper.concat("@annotation:", key))) {
            this.logger.putString(key, value);
        }
    }

    @NeverInline
    public final void recordFlag(String key, boolean flag) {
        if (this.enabled && this.isActive()) {
            this.logger.putBoolean(key, flag);
        }
    }

    /**
     * The tracker is live only while its own logger is the session registered in the TraceManager,
     * compared by identity. Once another session replaces it, every gated write stops.
     */
    public final boolean isActive() {
        TraceManager manager = TraceManager.instanceHolder.get();
        TraceSession session = this.logger;
        TraceSession currentSession;
        synchronized (manager) {
            // The session registered under the feed key is the live one.
            currentSession = (TraceSession) manager.sessionsById.get(844370833L);
        }
        return currentSession == session;
    }

    /**
     * Ends a waiting draw at its signal time through the fallback path. It returns true so callers
     * skip their own end.
     */
    @NeverInline
    public final synchronized boolean cancelPendingDraw() {
        PendingDraw pendingDraw = this.pendingDraw;
        if (pendingDraw == null) {
            return false;
        }
        FeedTtrcTracker.onFrameDrawn(pendingDraw, this, null);
        return true;
    }

    /**
     * Checked under the tracker lock, since markOnce changes the set under the same lock.
     */
    public final synchronized boolean hasMarker(String key) {
        return this.markedKeys.contains(key);
    }
}
