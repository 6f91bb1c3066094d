/*
 * Drives an auto-scrolling ticker once per frame. Each frame it advances the shared scroll offset
 * by speed times the elapsed time, wrapped into [0, width). It stops advancing while the list is
 * being scrolled or pressed and for a resume delay afterwards, and while paused. About every 100
 * ms it also checks which topics are at least half visible and calls the impression callback once
 * a topic has stayed visible for a second. Frame times are in nanoseconds, and
 * MutableAnimationTiming holds the shared timing state. The loop runs until the coroutine scope
 * stops being active.
 */
package com.dalnera.barcelona.feed.trends;

import X.BoundsRect;
import X.CommonHelpers;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FrameAwaiter;
import X.FrameRequest;
import X.Function2;
import X.IterableHelper;
import X.LayoutBoundsUtils;
import X.LifecycleStage;
import X.ListState;
import X.ListStateReader;
import X.MutableAnimationTiming;
import X.NodeCoordinates;
import X.Preconditions;
import X.ResultUtils;
import X.ScopeUtils;
import X.ScrollPositionState;
import X.SettingsProvider;
import X.StarCounter;
import X.StateUtils;
import X.SuspendLambda;
import X.TopicTrackingEntry;
import X.TrendItems;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class CommunityTrendsTickerKt$AutoScrollingCommunityTrendsRow$3$1 extends SuspendLambda implements Function2 {
    /**
     * Last ticker width seen; compared each frame so the offset is re-wrapped when the measured
     * width changes.
     */
    public float savedWidth;
    public int stateLabel;
    /**
     * Holds the timing object only across the first frame wait (label 1).
     */
    public Object savedTiming;
    /**
     * The coroutine scope passed to create, checked with isActive before every frame wait.
     */
    public Object scope;
    public final MutableAnimationTiming timing;
    public final ListStateReader listStateReader;
    public final float speed;
    /**
     * Read once at start: false ends the coroutine without touching the offset.
     */
    public final ListState enabledState;
    public final StarCounter starCounter;
    public final ScrollPositionState scrollPosition;
    public final TrendItems trendItems;
    public final SettingsProvider settingsProvider;
    /**
     * Holds a two-argument function that receives a topic and its index when an impression is
     * recorded.
     */
    public final ListState impressionCallback;
    public final MutableState pressedState;
    /**
     * Pausing freezes the offset but does not count as an interaction, so it does not restart the
     * resume delay.
     */
    public final ListState pausedState;

    public CommunityTrendsTickerKt$AutoScrollingCommunityTrendsRow$3$1(ListStateReader listStateReader, ScrollPositionState scrollPositionState, StarCounter starCounter, MutableState mutableState, ListState listState, ListState listState2, ListState listState3, SettingsProvider settingsProvider, MutableAnimationTiming mutableAnimationTiming, TrendItems trendItems, Continuation continuation, float f) {
        super(2, continuation);
        this.timing = mutableAnimationTiming;
        this.listStateReader = listStateReader;
        this.speed = f;
        this.enabledState = listState;
        this.starCounter = starCounter;
        this.scrollPosition = scrollPositionState;
        this.trendItems = trendItems;
        this.settingsProvider = settingsProvider;
        this.impressionCallback = listState2;
        this.pressedState = mutableState;
        this.pausedState = listState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableAnimationTiming mutableAnimationTiming = this.timing;
        ListStateReader reader = this.listStateReader;
        float f = this.speed;
        ListState listState = this.enabledState;
        StarCounter counter = this.starCounter;
        ScrollPositionState scrollPositionState = this.scrollPosition;
        TrendItems items = this.trendItems;
        SettingsProvider provider = this.settingsProvider;
        ListState listState2 = this.impressionCallback;
        MutableState mutableState = this.pressedState;
        ListState listState3 = this.pausedState;
        CommunityTrendsTickerKt$AutoScrollingCommunityTrendsRow$3$1 communityTrendsTickerKt$AutoScrollingCommunityTrendsRow$3$1 = new CommunityTrendsTickerKt$AutoScrollingCommunityTrendsRow$3$1(reader, scrollPositionState, counter, mutableState, listState, listState2, listState3, provider, mutableAnimationTiming, items, continuation, f);
        // The scope is stored so invokeSuspend can stop the loop once the scope is no longer
        // active.
        communityTrendsTickerKt$AutoScrollingCommunityTrendsRow$3$1.scope = obj;
        return communityTrendsTickerKt$AutoScrollingCommunityTrendsRow$3$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommunityTrendsTickerKt$AutoScrollingCommunityTrendsRow$3$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object frameResult = obj;
        CoroutineScopeHolder currentScope = (CoroutineScopeHolder) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.stateLabel;
        float width;
        firstFrame: {
            MutableAnimationTiming mutableAnimationTiming;
            if (label != 0) {
                width = this.savedWidth;
                if (label != 1) {
                    ResultUtils.throwOnFailure(obj);
                    break firstFrame;
                }
                mutableAnimationTiming = (MutableAnimationTiming) this.savedTiming;
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                if (!StateUtils.readBoolean(this.enabledState)) {
                    return Unit.INSTANCE;
                }
                width = this.starCounter.getTotalWidth();
                ScrollPositionState scrollPositionState = this.scrollPosition;
                float offset = scrollPositionState.getOffset();
                // Wrap the offset into [0, width).
                if (!(width <= 0.0F)) {
                    offset %= width;
                    if (offset < 0.0F) {
                        offset += width;
                    }
                }
                scrollPositionState.setOffset(offset);
                mutableAnimationTiming = this.timing;
                // The first frame only seeds the timing state; the offset does not advance on it.
                FrameRequest frameRequest = CommonHelpers.frameRequest(74);
                this.scope = currentScope;
                this.savedTiming = mutableAnimationTiming;
                this.savedWidth = width;
                this.stateLabel = 1;
                frameResult = FrameAwaiter.awaitFrame(frameRequest, this);
                if (frameResult == suspended) {
                    return suspended;
                }
            }
            long frameTime = CoroutineUtils.unboxLong(frameResult);
            // Zero marks lastInteraction as unset, so the first resume delay is counted from the
            // first frame rather than from time zero.
            if (mutableAnimationTiming.lastInteraction == 0L) {
                mutableAnimationTiming.lastInteraction = frameTime;
            }
            mutableAnimationTiming.lastFrame = frameTime;
            mutableAnimationTiming.lastImpressionCheck = frameTime;
            // Initial delay of 2 s in nanoseconds; after any interaction it becomes 3 s.
            mutableAnimationTiming.resumeDelay = 2000000000L;
            // The loop ends normally once the scope is cancelled or completed.
            if (!ScopeUtils.isActive(currentScope)) {
                return Unit.INSTANCE;
            }
            FrameRequest frameRequest = CommonHelpers.frameRequest(75);
            this.scope = currentScope;
            this.savedTiming = null;
            this.savedWidth = width;
            this.stateLabel = 2;
            frameResult = FrameAwaiter.awaitFrame(frameRequest, this);
            if (frameResult == suspended) {
                return suspended;
            }
        }
        // Each pass handles one frame; resuming at label 2 enters here with that frame's time.
        do {
            long frameTime = CoroutineUtils.unboxLong(frameResult);
            StarCounter counter = this.starCounter;
            // A width of zero or less is ignored, so the previous width stays in use until a
            // positive measurement arrives.
            if (counter.getTotalWidth() > 0 && counter.getTotalWidth() != width) {
                width = counter.getTotalWidth();
                ScrollPositionState scrollPositionState = this.scrollPosition;
                float offset = scrollPositionState.getOffset();
                if (!(width <= 0.0F)) {
                    offset %= width;
                    if (offset < 0.0F) {
                        offset += width;
                    }
                }
                scrollPositionState.setOffset(offset);
            }
            MutableAnimationTiming mutableAnimationTiming = this.timing;
            long sinceCheck = frameTime - mutableAnimationTiming.lastImpressionCheck;
            // Impressions are checked at most every 100 ms.
            if (sinceCheck >= 100000000L) {
                mutableAnimationTiming.lastImpressionCheck = frameTime;
                long elapsedMillis = sinceCheck / 1000000L;
                TrendItems items = this.trendItems;
                SettingsProvider provider = this.settingsProvider;
                ListState callbackState = this.impressionCallback;
                // Impressions count only while the lifecycle is at least RESUMED.
                boolean resumed = provider.getState().isAtLeast(LifecycleStage.RESUMED);
                Function2 callback = (Function2) callbackState.getValue();
                Preconditions.checkFunctionArity(callback, 2);
                for (Object item : IterableHelper.toIterable(items.items)) {
                    Preconditions.checkNotNull(item);
                    TopicTrackingEntry topicTrackingEntry = (TopicTrackingEntry) item;
                    Integer index = topicTrackingEntry.index;
                    // A gap of more than 1000 ms since the last check, such as after a stall,
                    // resets tracking instead of crediting that time.
                    if (resumed && elapsedMillis <= 1000L && index != null) {
                        NodeCoordinates nodeCoordinates = topicTrackingEntry.node;
                        if (nodeCoordinates.isAttached()) {
                            long packedValue = nodeCoordinates.getPackedValue();
                            // The packed size holds width in the high 32 bits and height in the
                            // low 32; a zero in either one skips the item and avoids dividing by
                            // zero below.
                            if ((int) (packedValue >> 32) != 0 && (int) (packedValue & 0xffffffffL) != 0) {
                                BoundsRect boundsRect = LayoutBoundsUtils.boundsInRoot(nodeCoordinates, true);
                                float visibleArea = (boundsRect.right - boundsRect.left) * (boundsRect.bottom - boundsRect.top);
                                long packedValue2 = nodeCoordinates.getPackedValue();
                                // At least half of the item has to be visible.
                                if (!(visibleArea / ((float) (int) (packedValue2 >> 32) * (int) (0xffffffffL & packedValue2)) < 0.5F)) {
                                    // -1 means not currently being tracked as visible.
                                    long visibleMillis = topicTrackingEntry.visibleMillis;
                                    long updatedMillis;
                                    // The first qualifying check starts at 0 rather than adding
                                    // the gap. With checks every 100 ms the totals run 0, 100, …
                                    // 1000, so the callback fires on the eleventh check in a row.
                                    if (visibleMillis == -1L) {
                                        updatedMillis = 0L;
                                    } else {
                                        updatedMillis = visibleMillis + elapsedMillis;
                                    }
                                    topicTrackingEntry.visibleMillis = updatedMillis;
                                    // didShow limits the callback to once per unbroken stretch of
                                    // visibility.
                                    if (!topicTrackingEntry.didShow && updatedMillis >= 1000L) {
                                        topicTrackingEntry.didShow = true;
                                        callback.invoke(topicTrackingEntry.topic, index);
                                    }
                                    continue;
                                }
                            }
                        }
                    }
                    // Any failed condition resets the entry, so the topic can be reported again
                    // after it reappears.
                    topicTrackingEntry.visibleMillis = -1L;
                    topicTrackingEntry.didShow = false;
                }
            }
            int interacting;
            // Scrolling in progress or a pressed state both count as interaction.
            if (!this.listStateReader.isScrollInProgress()) {
                boolean pressed = StateUtils.readMutableBoolean(this.pressedState);
                interacting = 0;
                if (pressed) {
                    interacting = 1;
                }
            } else {
                interacting = 1;
            }
            boolean paused = StateUtils.readBoolean(this.pausedState);
            // The step is in seconds, capped at 1/30 s: a 100 ms stall advances as if 33 ms had
            // passed. lastFrame is updated on every frame, even without movement, so the ticker
            // does not jump when motion resumes.
            float delta = Math.min((frameTime - mutableAnimationTiming.lastFrame) / 1E09F, 0.033333335F);
            mutableAnimationTiming.lastFrame = frameTime;
            if (interacting != 0) {
                // Each interacting frame restarts the wait and lengthens the resume delay to 3 s.
                mutableAnimationTiming.lastInteraction = frameTime;
                mutableAnimationTiming.resumeDelay = 3000000000L;
            } else if (!paused && frameTime - mutableAnimationTiming.lastInteraction >= mutableAnimationTiming.resumeDelay && delta > 0.0F) {
                ScrollPositionState scrollPositionState = this.scrollPosition;
                // For example, a speed of 120 and a step of 0.016 s add 1.92 to the offset before
                // it is wrapped.
                float offset = scrollPositionState.getOffset() + this.speed * delta;
                if (!(width <= 0.0F)) {
                    offset %= width;
                    if (offset < 0.0F) {
                        offset += width;
                    }
                }
                scrollPositionState.setOffset(offset);
            }
            if (!ScopeUtils.isActive(currentScope)) {
                return Unit.INSTANCE;
            }
            FrameRequest frameRequest = CommonHelpers.frameRequest(75);
            this.scope = currentScope;
            this.savedTiming = null;
            this.savedWidth = width;
            this.stateLabel = 2;
            frameResult = FrameAwaiter.awaitFrame(frameRequest, this);
        } while (frameResult != suspended);
        return suspended;
    }
}
