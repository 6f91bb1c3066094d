/*
 * Runs a suspend pointer-input handler that turns a mainly vertical drag on a card into an
 * expansion progress value. It waits for a first down and keeps it only if canDismiss accepts its
 * position. It then reads pointer events in the Initial pass, sums the movement into a packed
 * offset and feeds a VelocityTracker. Once the summed movement passes the slop, onDrag receives
 * progress, and on release onExpansionChanged gets the expand decision with the last progress.
 * Locals are copied into fields before every suspension so the state machine can resume with them.
 */
package com.dalnera.barcelona.discoveryviewer.ui;

import X.AnimationSpecs;
import X.AwaitPointerEventScope;
import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorResultFactory;
import X.Function2;
import X.MathUtils;
import X.OffsetMath;
import X.PointerEventPass;
import X.PointerEventResult;
import X.PointerInputChangeCompat;
import X.RestrictedSuspendLambda;
import X.ResultUnwrapper;
import X.TimeUtils;
import X.VelocityCalc;
import X.VelocityTracker;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscoveryViewerCardExpansionGestureKt$discoveryViewerCardExpansionGesture$2$1 extends RestrictedSuspendLambda implements Function2 {
    /**
     * Vertical value captured when the drag began, capped by the slop; progress is measured from
     * it, so the travel needed to pass the slop does not show up as one big jump.
     */
    public float startOffset;
    public float lastOffset;
    /**
     * dragStarted and wasExpanded are int flags where 0 means false.
     */
    public int dragStarted;
    public int wasExpanded;
    /**
     * Resume point: 0 before the first down is awaited, 1 after it, 2 after each
     * awaitPointerEvent.
     */
    public int label;
    /**
     * Summed movement since the down, packed as two floats: x bits in the high 32 bits and y bits
     * in the low 32, as the shifts and masks below read them.
     */
    public long dragOffset;
    public Object velocityTracker;
    public Object scope;
    public final Function1 canDismiss;
    /**
     * Divisor that turns vertical travel into progress: travel equal to threshold gives a raw
     * value of 1 before clamping.
     */
    public final float threshold;
    public final Function2 onExpansionChanged;
    /**
     * Used as the touch slop: the summed movement distance must reach this before a drag starts.
     */
    public final float velocityThreshold;
    public final Function1 onDrag;

    public DiscoveryViewerCardExpansionGestureKt$discoveryViewerCardExpansionGesture$2$1(Continuation continuation, Function1 canDismiss, Function1 onDrag, Function2 onExpansionChanged, float threshold, float velocityThreshold) {
        super(2, continuation);
        this.canDismiss = canDismiss;
        this.onDrag = onDrag;
        this.onExpansionChanged = onExpansionChanged;
        this.threshold = threshold;
        this.velocityThreshold = velocityThreshold;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function1 canDismiss = this.canDismiss;
        Function1 onDrag = this.onDrag;
        Function2 onExpansionChanged = this.onExpansionChanged;
        float threshold = this.threshold;
        float velocityThreshold = this.velocityThreshold;
        DiscoveryViewerCardExpansionGestureKt$discoveryViewerCardExpansionGesture$2$1 lambda = new DiscoveryViewerCardExpansionGestureKt$discoveryViewerCardExpansionGesture$2$1(continuation, canDismiss, onDrag, onExpansionChanged, threshold, velocityThreshold);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((DiscoveryViewerCardExpansionGestureKt$discoveryViewerCardExpansionGesture$2$1) CoroutineUtils.castReceiver(completion, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object event = result;
        AwaitPointerEventScope awaitPointerEventScope = (AwaitPointerEventScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = this.label;
        int wasExpanded = 0;
        float lastOffset = 0.0f;
        float startOffset = 0.0f;
        int dragStarted = 0;
        long dragOffset = 0L;
        VelocityTracker velocityTracker;
        // A failure while a drag is being started still reports the card as collapsed
        boolean startingDrag = false;
        try {
            // Labels other than 0 and 1 mean resuming after awaitPointerEvent: restore the saved
            // locals and treat result as the new event.
            if (resumeLabel != 0 && resumeLabel != 1) {
                wasExpanded = this.wasExpanded;
                lastOffset = this.lastOffset;
                startOffset = this.startOffset;
                dragStarted = this.dragStarted;
                dragOffset = this.dragOffset;
                velocityTracker = (VelocityTracker) this.velocityTracker;
                ResultUnwrapper.throwIfFailed(result);
            } else {
                if (resumeLabel == 0) {
                    ResultUnwrapper.throwIfFailed(result);
                    this.scope = awaitPointerEventScope;
                    this.label = 1;
                    // Suspends until the first down arrives; its result is used as the down change
                    // below.
                    event = TapGestureDetectorKt.A06(awaitPointerEventScope, this);
                    if (event == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    ResultUnwrapper.throwIfFailed(result);
                }
                PointerInputChangeCompat down = (PointerInputChangeCompat) event;
                long downPosition = down.position;
                // A down where canDismiss does not match ends the handler without tracking or
                // consuming anything.
                if (!TimeUtils.matchesFilter(AnimationSpecs.toOffset(downPosition), this.canDismiss)) {
                    return Unit.INSTANCE;
                }
                velocityTracker = new VelocityTracker();
                velocityTracker.addPosition(down.timestamp, downPosition);
                // Every local is saved before suspending, because the restore branch above reads
                // them back on resume at label 2.
                this.scope = awaitPointerEventScope;
                this.velocityTracker = velocityTracker;
                this.dragOffset = dragOffset;
                this.dragStarted = dragStarted;
                this.startOffset = startOffset;
                this.lastOffset = lastOffset;
                this.wasExpanded = wasExpanded;
                this.label = 2;
                // The Initial pass delivers events to this handler before child elements, so a
                // drag consumed here is already marked when they see it.
                event = awaitPointerEventScope.awaitPointerEvent(PointerEventPass.Initial, this);
                if (event == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            while (true) {
                // Only the first change of each event is followed; an event with no changes ends
                // the gesture, and it reports a collapse only if a drag had begun.
                PointerInputChangeCompat change = (PointerInputChangeCompat) CollectionUtils3.firstOrNull(((PointerEventResult) event).changes);
                if (change == null) {
                    if (dragStarted != 0 && wasExpanded == 0) {
                        break;
                    }
                    return Unit.INSTANCE;
                }
                long position = change.position;
                velocityTracker.addPosition(change.timestamp, position);
                // On release, a drag in progress is decided from position plus a quarter of the
                // vertical velocity; a release before any drag started reports nothing.
                if (!change.pressed) {
                    if (dragStarted != 0) {
                        long velocity = velocityTracker.calculateVelocity();
                        // With threshold 100, if the first term minus startOffset is -30 and the y
                        // velocity is -40, fling = -(-30 + -10) / 100 = 0.4, which reaches 0.35
                        // and expands.
                        float fling = -(CoroutineUtils.unpackDifference(4294967295L, dragOffset) - startOffset + VelocityCalc.getY(velocity) * 0.25f) / this.threshold;
                        boolean expand = fling >= 0.35f;
                        this.onExpansionChanged.invoke(expand, AnimationSpecs.boxFloat(lastOffset));
                    }
                    return Unit.INSTANCE;
                }
                // Movement is accumulated so the slop test uses total travel since the down, not
                // one step.
                dragOffset = OffsetMath.addOffset(dragOffset, OffsetMath.subtractOffset(position, change.previousPosition));
                if (dragStarted == 0) {
                    float distance = OffsetMath.getDistance(dragOffset);
                    float slop = this.velocityThreshold;
                    if (distance >= slop) {
                        float dy = CoroutineUtils.unpackDifference(dragOffset, 4294967295L);
                        // The gesture ends when dy is not negative or its size does not exceed the
                        // horizontal part from the high 32 bits; returning here leaves the change
                        // unconsumed.
                        if (dy >= 0.0f || Math.abs(dy) <= Math.abs(Float.intBitsToFloat((int) (dragOffset >> 32)))) {
                            return Unit.INSTANCE;
                        }
                        startingDrag = true;
                        // Capping at -slop keeps the first progress small: with slop 8 and dy -20,
                        // startOffset is -8, so if the low-32-bit y is also -20 the next progress
                        // is -(-20 + 8) / threshold = 12 / threshold.
                        startOffset = Math.max(dy, -slop);
                        // onDrag is told 0 first, so listeners see the drag begin before any
                        // progress value.
                        ErrorResultFactory.invokeWithFloat(this.onDrag, 0.0f);
                        dragStarted = 1;
                    }
                }
                if (dragStarted != 0) {
                    // Progress is the negated y travel beyond startOffset divided by threshold,
                    // then passed through clampUnit.
                    lastOffset = MathUtils.clampUnit(-(Float.intBitsToFloat((int) (dragOffset & 0xffffffffL)) - startOffset) / this.threshold);
                    ErrorResultFactory.invokeWithFloat(this.onDrag, lastOffset);
                    // Consuming marks the change handled so other pointer handlers can tell this
                    // drag is taken.
                    change.consume();
                }
                this.scope = awaitPointerEventScope;
                this.velocityTracker = velocityTracker;
                this.dragOffset = dragOffset;
                this.dragStarted = dragStarted;
                this.startOffset = startOffset;
                this.lastOffset = lastOffset;
                this.wasExpanded = wasExpanded;
                this.label = 2;
                event = awaitPointerEventScope.awaitPointerEvent(PointerEventPass.Initial, this);
                if (event == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } catch (Throwable e) {
            // Cancellation or any failure during a drag reports a collapse with the last progress
            // before rethrowing, so listeners are not left mid-drag.
            if ((dragStarted != 0 || startingDrag) && wasExpanded == 0) {
                this.onExpansionChanged.invoke(false, AnimationSpecs.boxFloat(lastOffset));
            }
            throw e;
        }
        // The pointer went away in the middle of a drag
        this.onExpansionChanged.invoke(false, AnimationSpecs.boxFloat(lastOffset));
        return Unit.INSTANCE;
    }
}
