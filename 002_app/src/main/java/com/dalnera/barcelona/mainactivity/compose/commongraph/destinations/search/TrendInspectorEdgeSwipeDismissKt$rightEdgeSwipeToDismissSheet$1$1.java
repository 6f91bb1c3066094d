/*
 * Pointer-input loop that lets a leftward drag starting in the right edge band pull a modal sheet
 * toward its Hidden anchor and dismiss it. It waits for the first touch and ignores it outside the
 * band or when Hidden is not below the current offset. Then it reads events, summing the drag
 * until it passes touch slop. A mostly leftward drag takes over, and its leftward distance moves
 * the sheet offset. On release, onDismiss runs past the threshold and onDrag otherwise. The fields
 * hold the locals across suspensions: label 1 waits for the first touch and label 2 for each later
 * event.
 */
package com.dalnera.barcelona.mainactivity.compose.commongraph.destinations.search;

import X.AwaitPointerEventScope;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils3;
import X.Function2;
import X.MathUtils;
import X.OffsetFloatState;
import X.PointerEvent;
import X.PointerEventPass;
import X.PointerInputChange;
import X.RestrictedSuspendLambda;
import X.ResultKt;
import X.SheetAnchorValue;
import X.SheetAnchors;
import X.TimeUtils;
import X._02gp;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine;

import com.meta.compose.material.bottomsheet.AnchoredDraggableState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrendInspectorEdgeSwipeDismissKt$rightEdgeSwipeToDismissSheet$1$1 extends RestrictedSuspendLambda implements Function2 {
    /**
     * These fields mirror the locals of invokeSuspend so that a suspended drag resumes with its
     * offsets, totals and started flag intact.
     */
    public float maxOffset;
    public float minOffset;
    public float currentOffset;
    public float totalDragX;
    public float totalDragY;
    /**
     * 0 until the drag passes touch slop in an accepted direction, then 1; it decides whether
     * release dismisses or settles.
     */
    public int dragStarted;
    public int label;
    public final float edgeWidth;
    public final ModalBottomSheetState sheetState;
    public final float dismissThreshold;
    public final Function0 onDismiss;
    public final Function1 onDrag;
    public final float touchSlop;
    public Object anchoredState;
    public Object currentValue;
    public Object scope;

    public TrendInspectorEdgeSwipeDismissKt$rightEdgeSwipeToDismissSheet$1$1(ModalBottomSheetState modalBottomSheetState, Continuation continuation, Function0 function0, Function1 function1, float edgeWidth, float dismissThreshold, float touchSlop) {
        super(2, continuation);
        this.edgeWidth = edgeWidth;
        this.sheetState = modalBottomSheetState;
        this.dismissThreshold = dismissThreshold;
        this.onDismiss = function0;
        this.onDrag = function1;
        this.touchSlop = touchSlop;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrendInspectorEdgeSwipeDismissKt$rightEdgeSwipeToDismissSheet$1$1 lambda = new TrendInspectorEdgeSwipeDismissKt$rightEdgeSwipeToDismissSheet$1$1(sheetState, continuation, onDismiss, onDrag, edgeWidth, dismissThreshold, touchSlop);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrendInspectorEdgeSwipeDismissKt$rightEdgeSwipeToDismissSheet$1$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        // The pointer scope create stored; it is written back before every suspension so resumes
        // can read it.
        AwaitPointerEventScope pointerScope = (AwaitPointerEventScope) scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        int started;
        float dragY;
        float dragX;
        float offset;
        float startOffset;
        float hiddenOffset;
        Object value;
        AnchoredDraggableState anchoredDraggableState;
        resumed: {
            if (i != 0) {
                // Label 2 resumes after awaitPointerEvent: reload the saved locals and fall
                // through to the event loop with result holding the new event.
                if (i != 1) {
                    started = dragStarted;
                    dragY = totalDragY;
                    dragX = totalDragX;
                    offset = currentOffset;
                    startOffset = minOffset;
                    hiddenOffset = maxOffset;
                    value = currentValue;
                    anchoredDraggableState = (AnchoredDraggableState) anchoredState;
                    ResultKt.throwOnFailure(obj);
                    break resumed;
                }
                // Label 1 resumes after the wait for the first touch and continues to the edge
                // check.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                scope = pointerScope;
                label = 1;
                // Suspends for the first touch, whose result is cast below to PointerInputChange.
                result = TapGestureDetectorKt.A05(pointerScope, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Only a first touch inside the right edge band starts the gesture
            if (CoroutineUtils.unpackX(((PointerInputChange) result).position)
                    <= (int) (((SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine) pointerScope).A04.A00
                    >> 32) - edgeWidth) {
                return Unit.INSTANCE;
            }
            anchoredDraggableState = sheetState.anchoredDraggableState;
            value = anchoredDraggableState.currentValueState.getValue();
            SheetAnchors anchors = anchoredDraggableState.getAnchors();
            hiddenOffset = anchors.positionOf(SheetAnchorValue.Hidden);
            OffsetFloatState offsetState = anchoredDraggableState.offsetState;
            // A NaN offset means the sheet has no offset yet, so the position of its current
            // anchor is used.
            if (Float.isNaN(offsetState.getFloatValue())) {
                offset = anchors.positionOf(value);
            } else {
                offset = offsetState.getFloatValue();
            }
            // Hidden must be a larger offset than the current one; with undefined anchors or no
            // room to drag toward Hidden, the gesture is ignored.
            if (Float.isNaN(hiddenOffset) || Float.isNaN(offset) || hiddenOffset <= offset) {
                return Unit.INSTANCE;
            }
            startOffset = offset;
            dragY = 0.0f;
            dragX = 0.0f;
            started = 0;
            // The first waits use the Final pass so other handlers see events first until this
            // gesture has started.
            PointerEventPass firstPass = PointerEventPass.Final;
            scope = pointerScope;
            anchoredState = anchoredDraggableState;
            currentValue = value;
            maxOffset = hiddenOffset;
            minOffset = startOffset;
            currentOffset = offset;
            totalDragX = dragX;
            totalDragY = dragY;
            dragStarted = started;
            label = 2;
            result = pointerScope.awaitPointerEvent(firstPass, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        do {
            // Each pass through the loop handles only the first change of the event.
            PointerInputChange change = (PointerInputChange) CoroutineUtils3.firstOrNull(((PointerEvent) result).changes);
            if (change == null) {
                // An event with no changes ends the gesture.
                return Unit.INSTANCE;
            }
            if (!change.pressed) {
                // On release, dismiss past the threshold, otherwise settle back to the current value
                if (started != 0) {
                    // -dragX is the leftward distance; e.g. with threshold 100, a dragX of -150
                    // dismisses while -80 calls onDrag.
                    if (-dragX > dismissThreshold) {
                        onDismiss.invoke();
                    } else {
                        // onDrag gets the sheet value read when the gesture began.
                        onDrag.invoke(value);
                    }
                }
                return Unit.INSTANCE;
            }
            // Deltas accumulate over the whole gesture, so the slop and direction tests use
            // totals, not single moves.
            long delta = _02gp.A00(change);
            dragX += CoroutineUtils.unpackX(delta);
            dragY += TimeUtils.unpackY(delta);
            PointerEventPass pointerEventPass;
            drag: {
                if (started == 0) {
                    float absX = Math.abs(dragX);
                    float absY = Math.abs(dragY);
                    float slop = touchSlop;
                    // While inside slop on both axes nothing is consumed and the loop keeps
                    // watching on the Final pass.
                    if (absX < slop && absY < slop) {
                        pointerEventPass = PointerEventPass.Final;
                        break drag;
                    }
                    // Only a mostly horizontal drag to the left takes over the gesture
                    if (!(dragX < 0.0f) || !(absX > absY)) {
                        return Unit.INSTANCE;
                    }
                    started = 1;
                }
                // Maps the leftward distance onto the sheet offset, clamped between the start and
                // Hidden; e.g. start 400, hidden 1000 and dragX -250 give 650, while a drift right
                // (dragX +30) stays at 400.
                float newOffset = MathUtils.coerceIn(Math.max(0.0f, -dragX) + startOffset, startOffset, hiddenOffset);
                // Only the change since the last event is dispatched, because offset tracks what
                // the sheet has already received.
                anchoredDraggableState.dispatchRawDelta(newOffset - offset);
                // Consuming the change and moving to the Main pass keep other handlers from acting
                // on a drag this code owns.
                change.consume();
                offset = newOffset;
                pointerEventPass = PointerEventPass.Main;
            }
            scope = pointerScope;
            anchoredState = anchoredDraggableState;
            currentValue = value;
            maxOffset = hiddenOffset;
            minOffset = startOffset;
            currentOffset = offset;
            totalDragX = dragX;
            totalDragY = dragY;
            dragStarted = started;
            label = 2;
            result = pointerScope.awaitPointerEvent(pointerEventPass, this);
        } while (result != coroutineSingletons);
        return coroutineSingletons;
    }
}
