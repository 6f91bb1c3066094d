/*
 * Nested scroll connection that turns horizontal overscroll from drag input (source 1) into a
 * terminal pull on CommunityCardsTerminalPullState. onPostScroll feeds leftover horizontal
 * movement into the pull when canScroll is true and a callback is set. onPreScroll lets an open
 * pull (offset above 0) take horizontal movement back before the list scrolls. onPreFling launches
 * FlingWork and waits for it unless the pull is settling, and onPostFling reports zero. Offsets
 * are packed longs with X in the high 32 bits and Y in the low 32 bits.
 */
package com.dalnera.barcelona.communitycards.consumption.ui;

import X.Continuation;
import X.CoroutineContexts;
import X.CoroutineLauncher;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineStart;
import X.CoroutineUtils;
import X.FlingWork;
import X.FloatDefaults;
import X.LaunchedJob;
import X.ListState;
import X.OffsetCalc;
import X.PreFlingContinuation;
import X.ResultUtils;
import X.ScrollConnection;
import X.ScrollHolder;
import X.TimeUtils;
import X.VelocityCalc;

import kotlin.jvm.functions.Function0;

public final class CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$connection$1$1 implements ScrollConnection {

    public final ListState $canScroll;
    public final ListState $callback;
    public final ListState $offsetState;
    public final CoroutineScopeHolder $scope;
    public final ListState $flingState;
    /**
     * Receives offsetState's value when a pull resumes while settling; it is also handed to
     * FlingWork.
     */
    public final ScrollHolder $holder;
    /**
     * Converts scroll pixels into pull units; onPreScroll divides by it to convert back.
     */
    public final float $scale;
    public final float $damping;
    public final CommunityCardsTerminalPullState $pull;

    public CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$connection$1$1(ListState listState, ListState listState2, ListState listState3, ListState listState4, ScrollHolder scrollHolder, CommunityCardsTerminalPullState communityCardsTerminalPullState, CoroutineScopeHolder coroutineScopeHolder, float f, float f2) {
        this.$pull = communityCardsTerminalPullState;
        this.$scale = f;
        this.$damping = f2;
        this.$holder = scrollHolder;
        this.$canScroll = listState;
        this.$callback = listState2;
        this.$offsetState = listState3;
        this.$scope = coroutineScopeHolder;
        this.$flingState = listState4;
    }

    @Override
    public final Object onPostFling(Continuation continuation, long consumed, long available) {
        return new VelocityCalc(0L);
    }

    @Override
    public final long onPostScroll(long consumed, long available, int source) {
        ListState canScroll = this.$canScroll;
        float defaultValue = FloatDefaults.DEFAULT;
        if (TimeUtils.isTrue(canScroll) && TimeUtils.isSet((Function0) this.$callback.getValue()) && source == 1) {
            float availableX = Float.intBitsToFloat((int) (available >> 32));
            // Example: scale 0.5 and available (-40, 10) give pullDelta 20, and |-40| is greater
            // than |10|, so the pull moves by 20 and (-40, 0) is reported as consumed.
            float pullDelta = -availableX * this.$scale;
            // Only a mainly horizontal drag past the end pulls the terminal state.
            if (!(pullDelta <= 0.0F) && !(Math.abs(availableX) <= Math.abs(Float.intBitsToFloat((int) (available & 0xffffffffL))))) {
                CommunityCardsTerminalPullState pullState = this.$pull;
                // During settling, offsetState's value is saved into holder before the pull is
                // changed.
                if (TimeUtils.isTrue(pullState.isSettling)) {
                    this.$holder.value = this.$offsetState.getValue();
                }
                pullState.consumeVelocity(pullDelta, this.$damping);
                // All of X and none of Y is reported as consumed.
                return (long) Float.floatToRawIntBits(availableX) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            }
        }
        // Any other case consumes nothing.
        return 0L;
    }

    @Override
    public final Object onPreFling(Continuation continuation, long available) {
        PreFlingContinuation frame;
        int flags;
        // A frame with the sign bit of label set is this method's own frame being resumed, so the
        // bit is cleared and the frame reused; otherwise a new frame wraps the caller's
        // continuation.
        if (continuation instanceof PreFlingContinuation && (frame = (PreFlingContinuation) continuation).typeTag == 0 && ((flags = frame.label) & 0x80000000) != 0) {
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = new PreFlingContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = frame.label;
        long consumedVelocity;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Only labels 0 and 1 are valid resume points.
                throw CoroutineUtils.throwIllegalState();
            }
            available = frame.available;
            ResultUtils.throwOnFailure(result);
            consumedVelocity = OffsetCalc.pack(TimeUtils.toFloat(available), 0.0F);
        } else {
            ResultUtils.throwOnFailure(result);
            // A settling pull lets the fling through with nothing consumed.
            if (TimeUtils.isTrue(this.$pull.isSettling)) {
                consumedVelocity = 0L;
            } else {
                CoroutineScopeHolder scope = this.$scope;
                CoroutineStart undispatched = CoroutineStart.UNDISPATCHED;
                ScrollHolder holder = this.$holder;
                ListState flingState = this.$flingState;
                FlingWork flingWork = new FlingWork(holder, flingState, null, 35);
                // UNDISPATCHED starts FlingWork at once in the caller's thread until its first
                // suspension. available is saved in the frame before joining so it survives the
                // suspension.
                LaunchedJob launchedJob = CoroutineLauncher.launchDeferred(CoroutineContexts.DEFAULT, flingWork, scope, undispatched);
                frame.available = available;
                frame.label = 1;
                if (launchedJob.join(frame) == suspended) {
                    return suspended;
                }
                // After the fling job finishes, TimeUtils.toFloat(available) is reported as
                // consumed X, with Y 0.
                consumedVelocity = OffsetCalc.pack(TimeUtils.toFloat(available), 0.0F);
            }
        }
        return new VelocityCalc(consumedVelocity);
    }

    @Override
    public final long onPreScroll(long available, int source) {
        if (source == 1) {
            CommunityCardsTerminalPullState pullState = this.$pull;
            // With the pull closed (offset at or below 0), the list gets the whole delta.
            if (!(pullState.offset.getFloatValue() <= 0.0F)) {
                boolean dragging = TimeUtils.isEnabled(pullState.isDragging);
                float availableX = Float.intBitsToFloat((int) (available >> 32));
                // While dragging, all of X is reported without moving the pull. Otherwise the pull
                // is moved by the scaled inverse of X, and the reported X is the negated result
                // divided by scale. Y is always 0.
                if (!dragging) {
                    float scale = this.$scale;
                    // Example: scale 2 and x 10 send -20 to the pull. If the pull takes all of
                    // -20, 10 is reported as consumed; if it takes -8, only 4 is.
                    availableX = -pullState.consumeVelocity(-availableX * scale, this.$damping) / scale;
                }
                return (long) Float.floatToRawIntBits(availableX) << 32
                        | 0xffffffffL & Float.floatToRawIntBits(0.0F);
            }
        }
        return 0L;
    }
}
