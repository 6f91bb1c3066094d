/*
 * Decides how a press that is already held ends by watching Initial-pass events for the pointer
 * that went down. awaitHoldOrDrag returns HoldCancelled when that pointer is absent or consumed,
 * and HoldCompleted when it is lifted. It returns a HoldDragGesture when the pointer moves farther
 * than the touch slop from its down position, and otherwise it keeps waiting. Its locals are saved
 * in a HoldOrDragContinuation across each wait.
 */
package com.dalnera.barcelona.common.ui.floatingbutton;

import X.CoroutineUtils;
import X.PointerEventResult;
import X.OffsetMath;
import X.AwaitPointerEventScope;
import X.Continuation;
import X.CoroutineSingletons;
import X.PointerInputChangeCompat;
import X.PointerEventPass;
import X.ResultUtils;
import X.HoldDragGesture;
import X.HoldCancelled;
import X.HoldCompleted;
import X.HoldOrDragContinuation;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public abstract class BcnFloatingButtonHoldGestureKt {
    public static final Object awaitHoldOrDrag(AwaitPointerEventScope awaitPointerEventScope, PointerInputChangeCompat pointerInputChangeCompat, Continuation continuation) {
        HoldOrDragContinuation holdOrDragContinuation;
        int i;
        // A HoldOrDragContinuation is reused only when its wrapperTag is 1 and its top label bit
        // marks a resume, in which case the bit is cleared; anything else is wrapped in a new one.
        if (continuation instanceof HoldOrDragContinuation && (holdOrDragContinuation = (HoldOrDragContinuation) continuation).wrapperTag == 1 && ((i = holdOrDragContinuation.label) & Integer.MIN_VALUE) != 0) {
            holdOrDragContinuation.label = i - Integer.MIN_VALUE;
        } else {
            holdOrDragContinuation = new HoldOrDragContinuation(continuation);
        }
        Object obj = holdOrDragContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = holdOrDragContinuation.label;
        float touchSlop;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.callToResumeError();
            }
            touchSlop = holdOrDragContinuation.touchSlop;
            pointerInputChangeCompat = (PointerInputChangeCompat) holdOrDragContinuation.downPointer;
            awaitPointerEventScope = (AwaitPointerEventScope) holdOrDragContinuation.scope;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // Touch slop is read once from the scope's view configuration and saved, so a resume
            // uses the same value.
            touchSlop = awaitPointerEventScope.getViewConfiguration().getTouchSlop();
            // Every wait uses the Initial pass, which Compose dispatches before the Main and Final
            // passes.
            PointerEventPass pass = PointerEventPass.Initial;
            holdOrDragContinuation.scope = awaitPointerEventScope;
            holdOrDragContinuation.downPointer = pointerInputChangeCompat;
            holdOrDragContinuation.touchSlop = touchSlop;
            holdOrDragContinuation.label = 1;
            obj = awaitPointerEventScope.awaitPointerEvent(pass, holdOrDragContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        do {
            // Find the change that belongs to the pointer that went down
            Iterator it = ((PointerEventResult) obj).changes.iterator();
            Object next;
            do {
                boolean hasNext = it.hasNext();
                next = null;
                if (!hasNext) {
                    break;
                }
                next = it.next();
            } while (((PointerInputChangeCompat) next).id != pointerInputChangeCompat.id);
            PointerInputChangeCompat pointerInputChangeCompat2 = (PointerInputChangeCompat) next;
            // A change that is absent, because the pointer is not in this event, or already
            // consumed cancels the hold.
            if (pointerInputChangeCompat2 == null || pointerInputChangeCompat2.isConsumed()) {
                return HoldCancelled.INSTANCE;
            }
            // A lifted pointer completes the hold, and its change is consumed.
            if (!pointerInputChangeCompat2.pressed) {
                pointerInputChangeCompat2.consume();
                return HoldCompleted.INSTANCE;
            }
            // Distance is measured from the down position rather than the previous event, so slow
            // movement adds up.
            long delta = OffsetMath.minus(pointerInputChangeCompat2.position, pointerInputChangeCompat.position);
            float distance = OffsetMath.getDistance(delta);
            if (distance > touchSlop) {
                pointerInputChangeCompat2.consume();
                // Only the part of the movement beyond the touch slop is reported
                long times = OffsetMath.times((distance - touchSlop) / distance, delta);
                // Example: touch slop 8 and delta (6, 8) give distance 10, so the delta is scaled
                // by (10 - 8) / 10 = 0.2 to (1.2, 1.6).
                HoldDragGesture dragGesture = new HoldDragGesture();
                dragGesture.pointer = pointerInputChangeCompat2;
                dragGesture.offset = times;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return dragGesture;
            }
            PointerEventPass pass = PointerEventPass.Initial;
            // While the pointer stays pressed within slop, the state is saved again and the next
            // Initial-pass event is awaited; the loop exits only when a wait suspends.
            holdOrDragContinuation.scope = awaitPointerEventScope;
            holdOrDragContinuation.downPointer = pointerInputChangeCompat;
            holdOrDragContinuation.touchSlop = touchSlop;
            holdOrDragContinuation.label = 1;
            obj = awaitPointerEventScope.awaitPointerEvent(pass, holdOrDragContinuation);
        } while (obj != coroutineSingletons);
        return coroutineSingletons;
    }
}
