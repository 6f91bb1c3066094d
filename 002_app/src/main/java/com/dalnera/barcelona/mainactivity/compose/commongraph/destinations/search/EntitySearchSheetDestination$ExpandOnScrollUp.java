/*
 * Nested-scroll hook for a modal bottom sheet that lets upward scrolls and flings move the sheet
 * out of its half-expanded position before the inner content receives them. onPreScroll hands
 * upward deltas to the sheet's anchored drag state and reports how much it took, and onPreFling
 * settles the sheet with an upward velocity. The post-scroll and post-fling hooks consume nothing.
 * Both pre hooks act only while the sheet's current value is HalfExpanded.
 */
package com.dalnera.barcelona.mainactivity.compose.commongraph.destinations.search;

import X.BooleanConverter;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.MergedSuspendContinuation;
import X.NestedScrollConnection;
import X.ResultKt;
import X.SheetAnchorValue;
import X.VelocityCalc;

import com.meta.compose.material.bottomsheet.AnchoredDraggableState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

public final class EntitySearchSheetDestination$ExpandOnScrollUp implements NestedScrollConnection {
    public ModalBottomSheetState sheetState;

    @Override
    public final Object onPostFling(Continuation continuation, long consumed, long available) {
        return BooleanConverter.zeroVelocity();
    }

    @Override
    public final long onPostScroll(long consumed, long available, int source) {
        return 0;
    }

    @Override
    public final Object onPreFling(Continuation continuation, long available) {
        float f;
        MergedSuspendContinuation frame;
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Reuses the caller's frame when it is this method's own resumed frame, flagged by the
        // sign bit of label, and clears that flag; otherwise it starts a new frame.
        if ((continuation instanceof MergedSuspendContinuation) && (frame = (MergedSuspendContinuation) continuation).typeTag == 3 && (((i = frame.label) & Integer.MIN_VALUE) != 0)) {
            frame.label = i - Integer.MIN_VALUE;
        } else {
            frame = new MergedSuspendContinuation(this, continuation, 3, 42);
        }
        Object obj = frame.result;
        int i2 = frame.label;
        if (i2 != 0) {
            if (i2 == 1) {
                // Resumed after settle: restore the velocity saved before suspending so that it is
                // reported as consumed.
                available = frame.savedVelocity;
                ResultKt.throwOnFailure(obj);
            } else {
                throw CoroutineUtils.resumeError();
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // A negative Y velocity is an upward fling.
            f = VelocityCalc.getY(available);
            // An upward fling on the half-expanded sheet settles it with that velocity
            if (f < 0.0f && sheetState.getCurrentValue() == SheetAnchorValue.HalfExpanded) {
                AnchoredDraggableState anchoredDraggableState = sheetState.anchoredDraggableState;
                frame.savedVelocity = available;
                frame.label = 1;
                if (anchoredDraggableState.settle(frame, f) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // In any other case nothing is consumed, so the content keeps the whole fling.
                available = 0;
            }
        }
        return new VelocityCalc(available);
    }

    @Override
    public final long onPreScroll(long available, int source) {
        // The Y delta sits in the low 32 bits of the packed offset.
        float deltaY = CoroutineUtils.unpackMasked(available, 4294967295L);
        // Only upward deltas from source 1 on a half-expanded sheet are taken; anything else
        // returns zero consumption.
        if (!(deltaY < 0.0f) || source != 1 || sheetState.getCurrentValue() != SheetAnchorValue.HalfExpanded) {
            return 0;
        }
        float consumedY = sheetState.anchoredDraggableState.dispatchRawDelta(deltaY);
        // Packs the consumed offset with X as 0 in the high 32 bits and the sheet's consumed Y in
        // the low 32 bits; e.g. a -20 px scroll fully taken by the sheet reports (0, -20), leaving
        // the child nothing.
        return (CoroutineUtils.floatBits(0.0f) << 32) | 4294967295L & CoroutineUtils.floatBits(consumedY);
    }
}
