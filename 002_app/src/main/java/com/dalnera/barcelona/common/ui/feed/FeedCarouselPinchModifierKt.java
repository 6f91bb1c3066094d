/*
 * Tracks a multi-touch zoom gesture and reports the running zoom factor through a callback.
 * handlePinch is a resumable state machine: before every suspension it saves its locals (scope,
 * callback, accumulated zoom, touch slop and two 0/1 flags) into a PinchContinuation, and on
 * resume it reloads them by label. After the first wait it loops, and each pass through the loop
 * updates the zoom from a Main-pass event and may consume it. A Final-pass event then decides
 * whether to stop, because another handler consumed the event, or to go on, because some pointer
 * is still pressed.
 */
package com.dalnera.barcelona.common.ui.feed;

import X.CoroutineUtils;
import X.ErrorResultFactory;
import X.PointerEventResult;
import X.AwaitPointerEventScope;
import X.Continuation;
import X.CoroutineSingletons;
import X.PointerInputChangeCompat;
import X.PointerEventPass;
import X.ResultUtils;
import X.PinchContinuation;
import X.PinchUtils;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class FeedCarouselPinchModifierKt {
    // Suspending state machine: label 1 after the first down, 2 after a main-pass event, 3 after a final-pass event.
    public static final Object handlePinch(AwaitPointerEventScope awaitPointerEventScope, Continuation continuation, Function1 function1) {
        Function1 onPinch = function1;
        AwaitPointerEventScope scope = awaitPointerEventScope;
        PinchContinuation pinchContinuation;
        // A PinchContinuation whose top label bit is set is being resumed into this call, so the
        // bit is cleared and its saved state is reused; any other continuation is wrapped in a new
        // PinchContinuation starting at label 0.
        resolveContinuation: {
            if (continuation instanceof PinchContinuation) {
                pinchContinuation = (PinchContinuation) continuation;
                int i = pinchContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    pinchContinuation.label = i - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            pinchContinuation = new PinchContinuation(continuation);
        }
        Object obj = pinchContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = pinchContinuation.label;
        float touchSlop;
        // consumeChanges and pastTouchSlop are 0/1 flags: pastTouchSlop becomes 1 once the zoom
        // passes touch slop, and consumeChanges becomes 1 then or as soon as an event has more
        // than one pointer.
        int consumeChanges;
        int pastTouchSlop;
        // zoom is the product of every per-event zoom change since the gesture began, starting at
        // 1.0.
        float zoom;
        eventReceived: {
            awaitNextEvent: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw CoroutineUtils.callToResumeError();
                            }
                            touchSlop = pinchContinuation.touchSlop;
                            consumeChanges = pinchContinuation.consumeChanges;
                            pastTouchSlop = pinchContinuation.pastTouchSlop;
                            zoom = pinchContinuation.zoom;
                            // At label 3 the saved event is the Main-pass event whose Final-pass
                            // result has just arrived; its pressed flags decide whether the
                            // gesture continues.
                            PointerEventResult mainEvent = (PointerEventResult) pinchContinuation.event;
                            onPinch = (Function1) pinchContinuation.onPinch;
                            scope = (AwaitPointerEventScope) pinchContinuation.scope;
                            ResultUtils.throwOnFailure(obj);
                            List list = ((PointerEventResult) obj).changes;
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                // A consumed change in the Final-pass event ends the gesture
                                // unless this gesture already consumes its own changes; with
                                // consumeChanges set the scan stops at the first consumed change
                                // and goes on.
                                if (((PointerInputChangeCompat) list.get(i)).isConsumed()) {
                                    if (consumeChanges == 0) {
                                        return Unit.INSTANCE;
                                    }
                                    break;
                                }
                            }
                            // The next Main-pass wait happens only while at least one pointer in
                            // the saved Main-pass event is still pressed; otherwise the method
                            // returns Unit.
                            List list2 = mainEvent.changes;
                            int size2 = list2.size();
                            for (int i = 0; i < size2; i++) {
                                if (((PointerInputChangeCompat) list2.get(i)).pressed) {
                                    break awaitNextEvent;
                                }
                            }
                            return Unit.INSTANCE;
                        }
                        touchSlop = pinchContinuation.touchSlop;
                        consumeChanges = pinchContinuation.consumeChanges;
                        pastTouchSlop = pinchContinuation.pastTouchSlop;
                        zoom = pinchContinuation.zoom;
                        onPinch = (Function1) pinchContinuation.onPinch;
                        scope = (AwaitPointerEventScope) pinchContinuation.scope;
                        // At label 2 obj already holds the Main-pass event, so control jumps
                        // straight into the gesture loop.
                        ResultUtils.throwOnFailure(obj);
                        break eventReceived;
                    }
                    touchSlop = pinchContinuation.touchSlop;
                    consumeChanges = pinchContinuation.consumeChanges;
                    pastTouchSlop = pinchContinuation.pastTouchSlop;
                    zoom = pinchContinuation.zoom;
                    onPinch = (Function1) pinchContinuation.onPinch;
                    scope = (AwaitPointerEventScope) pinchContinuation.scope;
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // Touch slop comes from ErrorResultFactory for this scope. It is saved with
                    // zoom 1.0 and cleared flags before the first wait, so that a resume at label
                    // 1 finds them.
                    touchSlop = ErrorResultFactory.getTouchSlop(awaitPointerEventScope);
                    pinchContinuation.scope = awaitPointerEventScope;
                    pinchContinuation.onPinch = function1;
                    pinchContinuation.zoom = 1.0f;
                    pinchContinuation.pastTouchSlop = 0;
                    pinchContinuation.consumeChanges = 0;
                    pinchContinuation.touchSlop = touchSlop;
                    pinchContinuation.label = 1;
                    if (TapGestureDetectorKt.A05(awaitPointerEventScope, pinchContinuation) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    consumeChanges = 0;
                    pastTouchSlop = 0;
                    zoom = 1.0f;
                }
            }
            // All locals are saved before each wait because a suspended call returns and the
            // method is re-entered from the continuation; event is nulled since the label 2 path
            // never reads it.
            pinchContinuation.scope = scope;
            pinchContinuation.onPinch = onPinch;
            pinchContinuation.event = null;
            pinchContinuation.zoom = zoom;
            pinchContinuation.pastTouchSlop = pastTouchSlop;
            pinchContinuation.consumeChanges = consumeChanges;
            pinchContinuation.touchSlop = touchSlop;
            pinchContinuation.label = 2;
            obj = scope.awaitPointerEvent(PointerEventPass.Main, pinchContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        gesture:
        while (true) {
            PointerEventResult pointerEventResult = (PointerEventResult) obj;
            // zoomChange is this event's factor from PinchUtils; for example, changes of 1.1 and
            // then 1.2 leave zoom at 1.32.
            float zoomChange = PinchUtils.calculateZoom(pointerEventResult);
            applyZoom: {
                if (pastTouchSlop == 0) {
                    // With more than one pointer the gesture claims its changes even before slop
                    // is passed, so they are consumed below.
                    if (pointerEventResult.changes.size() > 1) {
                        consumeChanges = 1;
                    }
                    zoom *= zoomChange;
                    // Example: zoom 1.05, centroid size 200 and touch slop 8 give |1 - 1.05| * 200
                    // = 10 > 8, so pastTouchSlop is set and reporting starts with this same event;
                    // below slop the zoom keeps accumulating without any callback.
                    float centroidSize = PinchUtils.calculateCentroidSize(pointerEventResult, false);
                    // Only start reporting once the zoom motion exceeds the touch slop
                    if (!(Math.abs(1.0f - zoom) * centroidSize > touchSlop)) {
                        break applyZoom;
                    }
                    consumeChanges = 1;
                    pastTouchSlop = 1;
                } else {
                    zoom *= zoomChange;
                }
                // onPinch receives the accumulated zoom boxed as a Float, and only when this
                // event's factor is not exactly 1.0.
                if (zoomChange != 1.0f) {
                    onPinch.invoke(new Float(zoom));
                }
            }
            // Once the gesture is claimed, every change in the event is consumed; this is why the
            // Final-pass checks tolerate consumed changes when consumeChanges is set.
            if (consumeChanges != 0) {
                List list = pointerEventResult.changes;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((PointerInputChangeCompat) list.get(i)).consume();
                }
            }
            pinchContinuation.scope = scope;
            pinchContinuation.onPinch = onPinch;
            pinchContinuation.event = pointerEventResult;
            pinchContinuation.zoom = zoom;
            pinchContinuation.pastTouchSlop = pastTouchSlop;
            pinchContinuation.consumeChanges = consumeChanges;
            pinchContinuation.touchSlop = touchSlop;
            pinchContinuation.label = 3;
            // The Main-pass event is kept in event so that a resume at label 3 can still check its
            // pressed pointers.
            Object finalResult = scope.awaitPointerEvent(PointerEventPass.Final, pinchContinuation);
            if (finalResult == coroutineSingletons) {
                return coroutineSingletons;
            }
            List list = ((PointerEventResult) finalResult).changes;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // This is the same rule as on the label 3 resume path: a consumed change ends the
                // gesture unless this gesture consumes its own changes.
                if (((PointerInputChangeCompat) list.get(i)).isConsumed()) {
                    if (consumeChanges == 0) {
                        return Unit.INSTANCE;
                    }
                    break;
                }
            }
            List list2 = pointerEventResult.changes;
            int size2 = list2.size();
            for (int i = 0; i < size2; i++) {
                // While any pointer is pressed, the next Main-pass event is awaited and the loop
                // repeats; once all are released the loop breaks and Unit is returned.
                if (((PointerInputChangeCompat) list2.get(i)).pressed) {
                    pinchContinuation.scope = scope;
                    pinchContinuation.onPinch = onPinch;
                    pinchContinuation.event = null;
                    pinchContinuation.zoom = zoom;
                    pinchContinuation.pastTouchSlop = pastTouchSlop;
                    pinchContinuation.consumeChanges = consumeChanges;
                    pinchContinuation.touchSlop = touchSlop;
                    pinchContinuation.label = 2;
                    obj = scope.awaitPointerEvent(PointerEventPass.Main, pinchContinuation);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    continue gesture;
                }
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
