/*
 * Suspend lambda that runs one hold-or-drag gesture on a floating button inside a pointer input
 * scope. Once the first pointer arrives it calls Ezb with $timeoutMillis and a HoldTimeoutBlock,
 * and the two share a BooleanRef and a LongRef. If the flag is still true afterwards, it calls
 * $onHold and uses awaitHoldOrDrag to learn whether the hold was released, cancelled or turned
 * into a drag. A hold ends with onHoldRelease receiving true or false. A drag calls $onDragStart
 * and onDrag, tracks the pointer through DragGestureDetectorKt, and ends with onDragEnd or
 * onDragCancel.
 */
package com.dalnera.barcelona.common.ui.floatingbutton;

import X.CoroutineUtils;
import X.ComposerStateAccess;
import X.AdLookup;
import X.AwaitPointerEventScope;
import X.Continuation;
import X.CoroutineSingletons;
import X.PointerInputChangeCompat;
import X.PointerEventPass;
import X.SuspendLambda2;
import X.BooleanRef;
import X.ResultUtils;
import X.HoldTimeoutBlock;
import X.LongRef;
import X.Preconditions;
import X.HoldDragGesture;
import X.HoldCancelled;
import X.HoldCompleted;
import X.DragHandlerLambda;
import X.HoldGestureResult;
import X.Function2;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BcnFloatingButtonHoldGestureKt$detectBcnFloatingButtonHoldOrDragGestures$2 extends SuspendLambda2 implements Function2 {
    public int label;
    /**
     * firstPointer, totalDrag, dragActive, downPointer and holdResult carry locals across
     * suspensions: they are written before each label change, read back on resume, and all cleared
     * before the final drag wait.
     */
    public Object firstPointer;
    public Object totalDrag;
    public Object dragActive;
    public Object downPointer;
    public Object holdResult;
    public Object scope;
    public final long $timeoutMillis;
    public final Function1 $onDragStart;
    public final Function0 $onHold;
    public final Function1 onHoldRelease;
    public final Function0 onDragEnd;
    public final Function2 onDrag;
    public final Function0 onDragCancel;

    public BcnFloatingButtonHoldGestureKt$detectBcnFloatingButtonHoldOrDragGestures$2(Continuation continuation, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function2 function2, long j) {
        super(2, continuation);
        this.$timeoutMillis = j;
        this.$onHold = function0;
        this.onHoldRelease = function1;
        this.$onDragStart = function12;
        this.onDrag = function2;
        this.onDragEnd = function02;
        this.onDragCancel = function03;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long j = this.$timeoutMillis;
        Function0 function0 = this.$onHold;
        Function1 function1 = this.onHoldRelease;
        Function1 function12 = this.$onDragStart;
        Function2 function2 = this.onDrag;
        Function0 function02 = this.onDragEnd;
        // The constructor takes the callbacks in a different order from the fields, so create
        // passes them in the constructor's order.
        BcnFloatingButtonHoldGestureKt$detectBcnFloatingButtonHoldOrDragGestures$2 bcnFloatingButtonHoldGestureKt$detectBcnFloatingButtonHoldOrDragGestures$2 = new BcnFloatingButtonHoldGestureKt$detectBcnFloatingButtonHoldOrDragGestures$2(continuation, function0, function02, this.onDragCancel, function1, function12, function2, j);
        bcnFloatingButtonHoldGestureKt$detectBcnFloatingButtonHoldOrDragGestures$2.scope = obj;
        return bcnFloatingButtonHoldGestureKt$detectBcnFloatingButtonHoldOrDragGestures$2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BcnFloatingButtonHoldGestureKt$detectBcnFloatingButtonHoldOrDragGestures$2) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Suspending state machine: 1 first down, 2 hold timeout, 3 hold outcome, 4 pass before drag, 5 drag.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        AwaitPointerEventScope awaitPointerEventScope = (AwaitPointerEventScope) this.scope;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        BooleanRef booleanRef;
        LongRef longRef;
        PointerInputChangeCompat dragPointer;
        handleHold: {
            HoldGestureResult holdGestureResult;
            startDrag: {
                holdOutcomeReady: {
                    PointerInputChangeCompat pointerInputChangeCompat;
                    timeoutDone: {
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        if (label != 4) {
                                            // Label 5, or any higher label, resumes after the drag
                                            // wait: a true result calls onDragEnd, otherwise
                                            // onDragCancel is called.
                                            ResultUtils.throwOnFailure(obj);
                                            (CoroutineUtils.asBoolean(result) ? this.onDragEnd : this.onDragCancel).invoke();
                                            return Unit.INSTANCE;
                                        }
                                        // Label 4 resumes after the extra Main-pass wait that
                                        // follows a drag out of a hold; the saved HoldDragGesture
                                        // then starts the drag.
                                        holdGestureResult = (HoldGestureResult) this.holdResult;
                                        booleanRef = (BooleanRef) this.dragActive;
                                        longRef = (LongRef) this.totalDrag;
                                        ResultUtils.throwOnFailure(obj);
                                        break startDrag;
                                    }
                                    dragPointer = (PointerInputChangeCompat) this.downPointer;
                                    booleanRef = (BooleanRef) this.dragActive;
                                    longRef = (LongRef) this.totalDrag;
                                    // Label 3 resumes from awaitHoldOrDrag; if that wait was
                                    // cancelled, onHoldRelease gets false before the cancellation
                                    // is rethrown, so the hold begun by $onHold is released.
                                    try {
                                        ResultUtils.throwOnFailure(obj);
                                        break holdOutcomeReady;
                                    } catch (CancellationException e) {
                                        CoroutineUtils.invokeWithBoolean(false, this.onHoldRelease);
                                        throw e;
                                    }
                                }
                                // Label 2 resumes after the Ezb call, with the first pointer and
                                // the shared refs restored.
                                booleanRef = (BooleanRef) this.dragActive;
                                longRef = (LongRef) this.totalDrag;
                                pointerInputChangeCompat = (PointerInputChangeCompat) this.firstPointer;
                                ResultUtils.throwOnFailure(obj);
                                break timeoutDone;
                            }
                            ResultUtils.throwOnFailure(obj);
                        } else {
                            ResultUtils.throwOnFailure(obj);
                            this.scope = awaitPointerEventScope;
                            this.label = 1;
                            result = TapGestureDetectorKt.A05(awaitPointerEventScope, this);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // The first pointer's result seeds a zeroed LongRef and a BooleanRef set
                        // to true. The HoldTimeoutBlock gets both, and the hold and drag steps
                        // read them later, so changes made inside the block are visible here.
                        pointerInputChangeCompat = (PointerInputChangeCompat) result;
                        longRef = new LongRef(0);
                        longRef.value = 0L;
                        booleanRef = ComposerStateAccess.newBooleanRef();
                        booleanRef.value = true;
                        long j = this.$timeoutMillis;
                        HoldTimeoutBlock holdTimeoutBlock = new HoldTimeoutBlock(pointerInputChangeCompat, booleanRef, longRef, null, 1);
                        this.scope = awaitPointerEventScope;
                        this.firstPointer = pointerInputChangeCompat;
                        this.totalDrag = longRef;
                        this.dragActive = booleanRef;
                        this.label = 2;
                        // Ezb gets this lambda as its continuation, along with the block and the
                        // timeout; its result is later used as a pointer change and may be null.
                        result = awaitPointerEventScope.Ezb(this, holdTimeoutBlock, j);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    dragPointer = (PointerInputChangeCompat) result;
                    // If the shared flag was cleared during the Ezb call, the hold is skipped and
                    // Ezb's result goes straight to the drag step; a null result ends the gesture
                    // with no callbacks.
                    if (!booleanRef.value) {
                        break handleHold;
                    }
                    this.$onHold.invoke();
                    try {
                        this.scope = awaitPointerEventScope;
                        this.firstPointer = null;
                        this.totalDrag = longRef;
                        this.dragActive = booleanRef;
                        this.downPointer = dragPointer;
                        this.label = 3;
                        // awaitHoldOrDrag measures movement from the first pointer's position, not
                        // from the pointer returned by Ezb.
                        result = BcnFloatingButtonHoldGestureKt.awaitHoldOrDrag(awaitPointerEventScope, pointerInputChangeCompat, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (CancellationException e) {
                        CoroutineUtils.invokeWithBoolean(false, this.onHoldRelease);
                        throw e;
                    }
                }
                try {
                    holdGestureResult = (HoldGestureResult) result;
                } catch (CancellationException e) {
                    CoroutineUtils.invokeWithBoolean(false, this.onHoldRelease);
                    throw e;
                }
                // A drag out of a hold first releases the hold with false, then waits for one more
                // Main-pass event before the drag starts.
                if (holdGestureResult instanceof HoldDragGesture) {
                    CoroutineUtils.invokeWithBoolean(false, this.onHoldRelease);
                    PointerEventPass pass = PointerEventPass.Main;
                    this.scope = awaitPointerEventScope;
                    this.firstPointer = null;
                    this.totalDrag = longRef;
                    this.dragActive = booleanRef;
                    this.downPointer = null;
                    this.holdResult = holdGestureResult;
                    this.label = 4;
                    if (awaitPointerEventScope.awaitPointerEvent(pass, this) != coroutineSingletons) {
                        break startDrag;
                    }
                    return coroutineSingletons;
                }
                Function1 function1;
                Boolean released;
                // A completed hold reports true and a cancelled hold reports false; any other
                // result type throws.
                if (Preconditions.areEqual(holdGestureResult, HoldCompleted.INSTANCE)) {
                    function1 = this.onHoldRelease;
                    released = true;
                } else {
                    if (!Preconditions.areEqual(holdGestureResult, HoldCancelled.INSTANCE)) {
                        throw CoroutineUtils.noWhenBranchMatched();
                    }
                    function1 = this.onHoldRelease;
                    released = false;
                }
                function1.invoke(released);
                break handleHold;
            }
            HoldDragGesture dragGesture = (HoldDragGesture) holdGestureResult;
            // The drag starts from the pointer found by awaitHoldOrDrag, and the movement beyond
            // touch slop becomes the total drag.
            dragPointer = dragGesture.pointer;
            longRef.value = dragGesture.offset;
        }
        if (dragPointer != null) {
            Function1 function12 = this.$onDragStart;
            // $onDragStart receives the shared flag's current value, and onDrag receives the
            // pointer with the initial total drag before tracking begins.
            CoroutineUtils.invokeWithBoolean(booleanRef.value, function12);
            Function2 function2 = this.onDrag;
            AdLookup.invokeDrag(dragPointer, function2, longRef.value);
            long pointerId = dragPointer.id;
            DragHandlerLambda dragHandler = new DragHandlerLambda(function2, 10);
            // All saved locals are cleared before the last wait because only the callbacks are
            // needed after it.
            this.scope = null;
            this.firstPointer = null;
            this.totalDrag = null;
            this.dragActive = null;
            this.downPointer = null;
            this.holdResult = null;
            this.label = 5;
            // The drag tracker gets the pointer id and a DragHandlerLambda wrapping onDrag; its
            // result is read as a boolean that picks onDragEnd or onDragCancel.
            result = DragGestureDetectorKt.A05(awaitPointerEventScope, this, dragHandler, pointerId);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
            (CoroutineUtils.asBoolean(result) ? this.onDragEnd : this.onDragCancel).invoke();
        }
        return Unit.INSTANCE;
    }
}
