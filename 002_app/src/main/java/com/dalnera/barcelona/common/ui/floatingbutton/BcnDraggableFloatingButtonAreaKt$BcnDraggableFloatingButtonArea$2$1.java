/*
 * Suspend lambda that settles a draggable floating button at a clamped position. It acts only when
 * it is enabled and the button is neither dragging nor already settled. In that case it stores the
 * press event and key on the drag state and computes a clamped packed offset from five list states
 * and the bounds. If that offset differs from the current drag offset, it animates the Animatable
 * there. After the animation it resets the offset state to the zero offset and marks the button
 * settled.
 */
package com.dalnera.barcelona.common.ui.floatingbutton;

import X.CoroutineUtils;
import X.TimeUtils;
import X.AnimationSpecs;
import X.AdLogger;
import X.OffsetMath;
import X.Animatable;
import X.SuspendLambda;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUtils;
import X.ListState;
import X.Preconditions;
import X.PressEvent;
import X.DragState;
import X.Bounds;
import X.ClampHelper;
import X.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class BcnDraggableFloatingButtonAreaKt$BcnDraggableFloatingButtonArea$2$1 extends SuspendLambda implements Function2 {
    /**
     * $clampToBounds is passed to ClampHelper.clamp with the bounds; $enabled gates the whole
     * settle step.
     */
    public final boolean $clampToBounds;
    public final boolean $enabled;
    public final PressEvent $pressEvent;
    public final Object $pressKey;
    public final ListState firstListState;
    public final ListState secondListState;
    public final ListState thirdListState;
    public final ListState fourthListState;
    public final ListState fifthListState;
    public final Animatable animatable;
    public final Bounds bounds;
    /**
     * Both states are read as booleans, and a true value in either skips the settle.
     */
    public final MutableState isDraggingState;
    public final MutableState isSettledState;
    public final MutableState offsetState;
    public final DragState dragState;
    public int label;

    public BcnDraggableFloatingButtonAreaKt$BcnDraggableFloatingButtonArea$2$1(Animatable animatable, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ListState listState, ListState listState2, ListState listState3, ListState listState4, ListState listState5, PressEvent pressEvent, DragState dragState, Bounds bounds, Object obj, Continuation continuation, boolean z, boolean z2) {
        super(2, continuation);
        this.$enabled = z;
        this.dragState = dragState;
        this.$pressEvent = pressEvent;
        this.$pressKey = obj;
        this.animatable = animatable;
        this.isDraggingState = mutableState;
        this.isSettledState = mutableState2;
        this.bounds = bounds;
        this.$clampToBounds = z2;
        this.firstListState = listState;
        this.secondListState = listState2;
        this.thirdListState = listState3;
        this.fourthListState = listState4;
        this.fifthListState = listState5;
        this.offsetState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The captured values are passed through unchanged, but the constructor's argument order
        // differs from the field order, with the completion placed between the press key and the
        // two booleans.
        return new BcnDraggableFloatingButtonAreaKt$BcnDraggableFloatingButtonArea$2$1(this.animatable, this.isDraggingState, this.isSettledState, this.offsetState, this.firstListState, this.secondListState, this.thirdListState, this.fourthListState, this.fifthListState, this.$pressEvent, this.dragState, this.bounds, this.$pressKey, completion, this.$enabled, this.$clampToBounds);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BcnDraggableFloatingButtonAreaKt$BcnDraggableFloatingButtonArea$2$1) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A nonzero label means the animation suspended and has now finished; after any failure is
        // rethrown, the same reset as on the direct path runs.
        if (this.label != 0) {
            ResultUtils.throwOnFailure(obj);
            this.offsetState.setValue(AdLogger.zeroOffset());
            CoroutineUtils.setState(this.isSettledState, true);
        } else {
            ResultUtils.throwOnFailure(obj);
            if (this.$enabled && !TimeUtils.readBoolean(this.isDraggingState) && !TimeUtils.readBoolean(this.isSettledState)) {
                DragState dragState = this.dragState;
                OffsetMath offset = dragState.offset;
                // Without a current drag offset there is nothing to compare against, so nothing
                // happens.
                if (offset != null) {
                    long j = offset.packedValue;
                    PressEvent pressEvent = this.$pressEvent;
                    Object obj3 = this.$pressKey;
                    // pressEvent is checked for null before it and the press key are stored on the
                    // drag state.
                    Preconditions.checkNotNull(pressEvent);
                    dragState.pressEvent = pressEvent;
                    dragState.pressKey = obj3;
                    Bounds bounds = this.bounds;
                    boolean z = this.$clampToBounds;
                    long clamped = ClampHelper.clamp(this.firstListState, this.secondListState, this.thirdListState, this.fourthListState, this.fifthListState, bounds, z);
                    // Offsets are compared as packed longs. If the clamped position equals the
                    // current one, no animation runs and the offset and settled states are left as
                    // they are.
                    if (j != clamped) {
                        Animatable animatable = this.animatable;
                        OffsetMath target = AnimationSpecs.toOffset(clamped);
                        // Label 1 is set before the animation starts so that a resume continues at
                        // the reset branch above.
                        this.label = 1;
                        if (animatable.A07(target, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        this.offsetState.setValue(AdLogger.zeroOffset());
                        CoroutineUtils.setState(this.isSettledState, true);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
