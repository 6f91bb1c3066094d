/*
 * Handles a vertical drag that starts within 100dp of the top of a pointer input area and feeds it
 * to a modal bottom sheet. After the first pressed change is obtained, each event for that pointer
 * is compared with the down position. If the pointer is lost or lifted, the handler ends without a
 * drag, and a mostly horizontal move past the touch slop is ignored. A vertical move past the slop
 * creates a channel, launches a coroutine in the captured scope with that channel, the sheet's
 * anchored draggable state and a velocity holder, and sends the first delta. The rest of the drag
 * is tracked through DragGestureDetectorKt.A07, and the final vertical velocity is written to the
 * holder. Locals that must survive a suspension are kept in the instance fields, and label records
 * which of four suspension points to resume at.
 */
package com.dalnera.barcelona.hatch;

import X.Boxing;
import X.ChannelCompat;
import X.ChannelFactory;
import X.CollectionUtils2;
import X.Continuation;
import X.CoroutineContexts;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DragCallback;
import X.FloatHolder;
import X.Function2;
import X.LaunchStart;
import X.PointerAwaitScope;
import X.PointerEventResult;
import X.PointerInputChangeCompat;
import X.PointerPass;
import X.PointerVelocityTracker;
import X.ResultUtils;
import X.SendChannelCompat;
import X.SharedSuspendLambda;
import X.SuspendLambda2;
import X.VelocityCalc;
import X.VelocityTrackerHelper;
import X.ViewConfigHelper;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import com.meta.compose.material.bottomsheet.AnchoredDraggableState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.Iterator;

import kotlin.Unit;

public final class BcnMuseSurfaceKt$bcnMuseSheetDragArea$1$1 extends SuspendLambda2 implements Function2 {
    /**
     * Vertical offset from the down position at the moment the slop was passed, saved across
     * suspension points 3 and 4.
     */
    public float dragDelta;
    /**
     * Resume point: 1 awaits the first pressed change, 2 awaits the next event before the slop is
     * passed, 3 awaits the event after it, and 4 awaits the end of the drag.
     */
    public int label;
    /**
     * downChange is only kept while waiting for the slop; it is cleared once the drag starts.
     */
    public Object downChange;
    public Object velocityTracker;
    public Object dragChange;
    public Object deltaChannel;
    public Object velocityHolder;
    public Object pointerScope;
    /**
     * Captured when the handler is built and copied into each new instance by create.
     */
    public final ModalBottomSheetState sheetState;
    public final CoroutineScopeHolder coroutineScope;

    public BcnMuseSurfaceKt$bcnMuseSheetDragArea$1$1(ModalBottomSheetState modalBottomSheetState, Continuation continuation, CoroutineScopeHolder scope) {
        super(2, continuation);
        this.sheetState = modalBottomSheetState;
        this.coroutineScope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModalBottomSheetState modalBottomSheetState = this.sheetState;
        CoroutineScopeHolder scope = this.coroutineScope;
        BcnMuseSurfaceKt$bcnMuseSheetDragArea$1$1 lambda = new BcnMuseSurfaceKt$bcnMuseSheetDragArea$1$1(modalBottomSheetState, continuation, scope);
        lambda.pointerScope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BcnMuseSurfaceKt$bcnMuseSheetDragArea$1$1) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result = obj;
            PointerAwaitScope scope = (PointerAwaitScope) pointerScope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            SendChannelCompat channel;
            Throwable error;
            // Control reaches the failed exit only after the channel exists; that exit closes the
            // channel and rethrows the error.
            failed: {
                FloatHolder holder;
                PointerVelocityTracker tracker;
                dragFinished: {
                    float delta;
                    PointerInputChangeCompat change;
                    slopExceeded: {
                        PointerInputChangeCompat down;
                        awaitMove: {
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            holder = (FloatHolder) velocityHolder;
                                            channel = (SendChannelCompat) deltaChannel;
                                            tracker = (PointerVelocityTracker) velocityTracker;
                                            try {
                                                ResultUtils.throwOnFailure(obj);
                                                break dragFinished;
                                            } catch (Throwable e) {
                                                error = e;
                                                break failed;
                                            }
                                        }
                                        // Resuming at point 3: the awaited event is not inspected,
                                        // and the drag continues from the change that passed the
                                        // slop.
                                        delta = dragDelta;
                                        holder = (FloatHolder) velocityHolder;
                                        channel = (SendChannelCompat) deltaChannel;
                                        change = (PointerInputChangeCompat) dragChange;
                                        tracker = (PointerVelocityTracker) velocityTracker;
                                        try {
                                            ResultUtils.throwOnFailure(obj);
                                            break slopExceeded;
                                        } catch (Throwable e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    // Resuming at point 2: result holds the new pointer event,
                                    // which the loop below handles.
                                    tracker = (PointerVelocityTracker) velocityTracker;
                                    down = (PointerInputChangeCompat) downChange;
                                    ResultUtils.throwOnFailure(obj);
                                    break awaitMove;
                                }
                                ResultUtils.throwOnFailure(obj);
                            } else {
                                ResultUtils.throwOnFailure(obj);
                                pointerScope = scope;
                                label = 1;
                                result = TapGestureDetectorKt.A06(scope, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            down = (PointerInputChangeCompat) result;
                            // Only touches that start within the top 100dp drag the sheet.
                            if (CoroutineUtils.floatFromBits(down.position, 4294967295L) >= scope.toPx(100.0F)) {
                                return Unit.INSTANCE;
                            }
                            // The tracker is seeded with the down change, so the final velocity
                            // covers the whole gesture.
                            tracker = new PointerVelocityTracker();
                            VelocityTrackerHelper.addPointerInputChange(down, tracker);
                            PointerPass pass = PointerPass.Initial;
                            pointerScope = scope;
                            downChange = down;
                            velocityTracker = tracker;
                            dragChange = null;
                            dragDelta = 0.0F;
                            label = 2;
                            result = scope.awaitPointerEvent(pass, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        while (true) {
                            // Finds the first change with the down pointer's id; match ends as
                            // null if there is none.
                            Iterator iterator = ((PointerEventResult) result).changes.iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (((PointerInputChangeCompat) match).id != down.id);
                            change = (PointerInputChangeCompat) match;
                            // If the pointer is missing or released before the slop is passed, the
                            // handler ends without consuming anything.
                            if (change == null || !change.pressed) {
                                return Unit.INSTANCE;
                            }
                            VelocityTrackerHelper.addPointerInputChange(change, tracker);
                            long position = change.position;
                            // position packs two floats in a long: the low 32 bits give the
                            // vertical coordinate and the high 32 bits the horizontal one.
                            float y = CoroutineUtils.floatFromBits(position, 4294967295L);
                            long downPosition = down.position;
                            delta = y - CoroutineUtils.floatFromBits(downPosition, 4294967295L);
                            float dx = CollectionUtils2.absDifference(CoroutineUtils.highFloatFromBits(position), CoroutineUtils.highFloatFromBits(downPosition));
                            // A mostly horizontal move past the slop is left to other handlers.
                            if (dx > ViewConfigHelper.touchSlop(scope) && dx > Math.abs(delta)) {
                                return Unit.INSTANCE;
                            }
                            // A vertical offset within the slop, such as 5 with a slop of 8, falls
                            // through and waits for another event.
                            if (!(Math.abs(delta) <= ViewConfigHelper.touchSlop(scope))) {
                                // Past the slop: feed the drag deltas to the sheet through a channel.
                                change.consume();
                                AnchoredDraggableState draggableState = sheetState.anchoredDraggableState;
                                ChannelCompat newChannel = ChannelFactory.create();
                                channel = newChannel;
                                holder = new FloatHolder(0);
                                CoroutineScopeHolder launchScope = coroutineScope;
                                LaunchStart start = LaunchStart.UNDISPATCHED;
                                SharedSuspendLambda settleBlock = new SharedSuspendLambda(channel, draggableState, holder, null, 41);
                                // The coroutine runs in the captured coroutineScope, not in this
                                // handler, and gets the channel, the sheet's anchored draggable
                                // state and the holder.
                                CoroutineLauncher3.launch(CoroutineContexts.EMPTY, settleBlock, launchScope, start);
                                try {
                                    // The slop is taken off the first delta: with a slop of 8, 12
                                    // becomes 12 - 8 = 4 and -12 becomes -4.
                                    newChannel.trySend(Boxing.boxFloat(delta - Math.signum(delta) * ViewConfigHelper.touchSlop(scope)));
                                    PointerPass mainPass = PointerPass.Main;
                                    pointerScope = scope;
                                    downChange = null;
                                    velocityTracker = tracker;
                                    // The change that passed the slop is saved so that point 3 can
                                    // hand its id to the drag tracking.
                                    dragChange = change;
                                    deltaChannel = channel;
                                    velocityHolder = holder;
                                    dragDelta = delta;
                                    label = 3;
                                    // The next main-pass event is awaited, and its content is
                                    // ignored before drag tracking starts.
                                    if (scope.awaitPointerEvent(mainPass, this) == suspended) {
                                        return suspended;
                                    }
                                    break;
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Still within the slop: the down change and tracker are kept, and the
                            // handler waits at point 2 for the next event.
                            PointerPass pass = PointerPass.Initial;
                            pointerScope = scope;
                            downChange = down;
                            velocityTracker = tracker;
                            dragChange = null;
                            dragDelta = delta;
                            label = 2;
                            result = scope.awaitPointerEvent(pass, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                    }
                    try {
                        long pointerId = change.id;
                        // The callback holds the same channel the launched coroutine was given,
                        // and the tracker later read for the final velocity.
                        DragCallback onDrag = new DragCallback(13, channel, tracker);
                        // Only the tracker, channel, holder and delta are kept for point 4; the
                        // scope and changes are not needed after the drag.
                        pointerScope = null;
                        downChange = null;
                        velocityTracker = tracker;
                        dragChange = null;
                        deltaChannel = channel;
                        velocityHolder = holder;
                        dragDelta = delta;
                        label = 4;
                        result = DragGestureDetectorKt.A07(scope, this, onDrag, pointerId);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // The fling velocity is only kept when the drag completed.
                    holder.value = CoroutineUtils.unboxBoolean(result) ? VelocityCalc.getY(tracker.calculateVelocity()) : 0.0F;
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                channel.close(null);
                return Unit.INSTANCE;
            }
            // On any failure after the channel was created, the channel is closed before the error
            // is rethrown.
            channel.close(null);
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked throwable be rethrown without a throws clause; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
