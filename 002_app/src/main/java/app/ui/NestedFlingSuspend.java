/*
 * Runs one of two pointer-handling suspend bodies, chosen by kind. Kind 0 reads multi-pointer
 * events and turns pinch and pan into a new start and width for a pair of fractional scale values.
 * Kind 1 accepts a single touch near the center of the input area and tracks its velocity through
 * a drag. On release it turns that velocity into clamped offsets on a FlingController, under the
 * controller's lock. create copies the captured values into a new instance, invoke builds and
 * starts it, and invokeSuspend resumes from flingLabel, with pointerScope and pairState holding
 * what survives a suspension.
 */
package app.ui;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class NestedFlingSuspend extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * For kind 0 this is the pointer scope given to create. For kind 1 it is the VelocityTracker
     * kept across the drag.
     */
    public Object pointerScope;
    /**
     * For kind 0 this is the OffsetPair whose two scales are rewritten. For kind 1 it is the
     * pointer scope given to create, cleared before the drag suspends.
     */
    public Object pairState;
    /**
     * Kind 0 subtracts this from the centroid x before dividing by the content width. Kind 1
     * multiplies the release velocity by it and passes it to the drag callback.
     */
    public final float touchSlop;
    /**
     * For kind 1 this is the NestedScrollDispatcher. For kind 0 it is the StateHolder31 whose long
     * value sets the smallest allowed width.
     */
    public final Object dispatcherOrState;
    /**
     * For kind 1 this is the FlingController. For kind 0 it is the MutableDurationScale that gives
     * the content width.
     */
    public final Object controller;
    /**
     * Resume point. Label 1 follows the first await. Label 2 follows waiting for the next event
     * (kind 0) or the drag (kind 1).
     */
    public int flingLabel;
    public final int kind;

    public NestedFlingSuspend(NestedScrollDispatcher dispatcher, FlingController controller, Continuation completion, float touchSlop) {
        super(2, completion);
        this.kind = 1;
        this.controller = controller;
        this.touchSlop = touchSlop;
        this.dispatcherOrState = dispatcher;
    }

    public NestedFlingSuspend(MutableDurationScale scale, StateHolder31 state, OffsetPair pair, Continuation completion, float touchSlop) {
        super(2, completion);
        this.kind = 0;
        this.pairState = pair;
        this.touchSlop = touchSlop;
        this.controller = scale;
        this.dispatcherOrState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (this.kind != 0) {
            FlingController controller = (FlingController) this.controller;
            float touchSlop = this.touchSlop;
            NestedScrollDispatcher dispatcher = (NestedScrollDispatcher) this.dispatcherOrState;
            NestedFlingSuspend flingSuspend = new NestedFlingSuspend(dispatcher, controller, completion, touchSlop);
            flingSuspend.pairState = value;
            return flingSuspend;
        }
        OffsetPair pair = (OffsetPair) this.pairState;
        float touchSlop = this.touchSlop;
        MutableDurationScale scale = (MutableDurationScale) this.controller;
        StateHolder31 state = (StateHolder31) this.dispatcherOrState;
        NestedFlingSuspend flingSuspend = new NestedFlingSuspend(scale, state, pair, completion, touchSlop);
        flingSuspend.pointerScope = value;
        return flingSuspend;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((NestedFlingSuspend) CollectionUtils4.createCoroutine(value1, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object result = value;
        if (this.kind == 0) {
            CoroutineScopeLike scope = (CoroutineScopeLike) this.pointerScope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.flingLabel;
            awaitEvent: {
                if (label != 0) {
                    // Label 2 resumes with the next gesture event already in result.
                    if (label != 1) {
                        ResultKt.throwOnFailure(value);
                        break awaitEvent;
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    this.pointerScope = scope;
                    this.flingLabel = 1;
                    // The value of the first await is not used; it only has to complete before
                    // events are read.
                    if (TapGestureDetectorKt.A05(scope, this) == suspended) {
                        return suspended;
                    }
                }
                this.pointerScope = scope;
                this.flingLabel = 2;
                result = ViewMathUtils.runMainDispatcher(scope, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            do {
                GestureEvent event = (GestureEvent) result;
                List<PointerEvent> list = event.changes;
                boolean isCollection = list instanceof Collection;
                if (!isCollection || !list.isEmpty()) {
                    // Pressed pointers are counted as the entries for which
                    // PointerChanges.nextPressed(iterator) is true.
                    Iterator<PointerEvent> iterator = list.iterator();
                    int n = 0;
                    while (iterator.hasNext()) {
                        // The count is checked for wrapping below zero, which raises the
                        // count-overflow error.
                        if (PointerChanges.nextPressed(iterator) && ++n < 0) {
                            ThrowHelper.throwCountOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                    // Two or more pressed pointers: treat as a pinch/pan on the visible range
                    if (n >= 2) {
                        OffsetPair pair = (OffsetPair) this.pairState;
                        float zoom = TransformGesturesKt.zoomOf(event);
                        float panX = CollectionUtils4.offsetX(TransformGesturesKt.panOf(event));
                        float centroidX = CollectionUtils4.offsetX(TransformGesturesKt.centroidOrZero(event, true)) - this.touchSlop;
                        MutableDurationScale localScale = (MutableDurationScale) this.controller;
                        List chartColors = UsageChart.chartColors;
                        float contentWidth = localScale.getDurationScale();
                        // The smallest width ratio is 120000 divided by the state's long value;
                        // for 240000 it is 0.5. Because this is float division, a value of 0 gives
                        // infinity, so minRatio becomes 1 and the width is pinned at full.
                        float coefficient = 120000.0f / InteropUtils.stateLongValue((StateHolder31) this.dispatcherOrState);
                        // A non-positive content width leaves both scales unchanged.
                        if (!(contentWidth <= 0.0f)) {
                            // anchor is the centroid's position across the content, as a fraction
                            // in [0, 1].
                            float anchor = MathUtils.coerceInFloat(centroidX / contentWidth, 0.0f, 1.0f);
                            MutableDurationScale secondary = pair.first;
                            // Zooming divides the width, so zoom 2 halves it. The result is then
                            // clamped to [minRatio, 1].
                            float newSecondary = secondary.getDurationScale() / zoom;
                            float minRatio = Math.min(coefficient, 1.0f);
                            newSecondary = MathUtils.coerceInFloat(newSecondary, minRatio, 1.0f);
                            MutableDurationScale primary = pair.second;
                            // newFirst keeps the fraction under the centroid fixed and then shifts
                            // by the pan. With start 0.2, width 0.5, anchor 0.5, zoom 2 and no
                            // pan, the width becomes 0.25 and the start 0.2 + 0.25 − 0.125 =
                            // 0.325, so the anchored point stays at 0.45.
                            float newFirst = primary.getDurationScale() + secondary.getDurationScale() * anchor;
                            newFirst -= anchor * newSecondary;
                            newFirst -= panX / contentWidth * newSecondary;
                            secondary.setDurationScale(newSecondary);
                            float remaining = 1.0f - newSecondary;
                            // The start is clamped to [0, 1 − width], so start plus width never
                            // exceeds 1.
                            primary.setDurationScale(MathUtils.coerceInFloat(newFirst, 0.0f, remaining));
                        }
                        for (PointerEvent pointerEvent : list) {
                            if (ConsumeChecker.consumedFlags(pointerEvent) != 0L) {
                                pointerEvent.consume();
                            }
                        }
                    }
                }
                // An empty event ends the coroutine.
                if (isCollection && list.isEmpty()) {
                    return Unit.INSTANCE;
                }
                // The coroutine also ends once no pointer in the event is pressed; otherwise it
                // waits for the next event under label 2.
                Iterator<PointerEvent> iterator = list.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return Unit.INSTANCE;
                    }
                } while (!PointerChanges.nextPressed(iterator));
                this.pointerScope = scope;
                this.flingLabel = 2;
                result = ViewMathUtils.runMainDispatcher(scope, this);
            } while (result != suspended);
            return suspended;
        }
        // Kind 1 reads its scope from pairState.
        CoroutineScopeLike scope = (CoroutineScopeLike) this.pairState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.flingLabel;
        VelocityTracker tracker;
        awaitDrag: {
            if (label != 0) {
                // Label 2 resumes after the drag has finished, restoring the tracker so the
                // release velocity can be computed.
                if (label != 1) {
                    tracker = (VelocityTracker) this.pointerScope;
                    ResultKt.throwOnFailure(value);
                    break awaitDrag;
                }
                ResultKt.throwOnFailure(value);
            } else {
                ResultKt.throwOnFailure(value);
                this.pairState = scope;
                this.flingLabel = 1;
                result = TapGestureDetectorKt.A05(scope, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            PointerEvent down = (PointerEvent) result;
            // The scope's packed size keeps the width in the high 32 bits and the height in the
            // low 32 bits. The center is half of each.
            long size = ((SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine) scope).A04.A00;
            int width = (int) (size >> 32);
            int height = (int) (size & 0xFFFFFFFFL);
            long center = HashUtils3.packOffset(width / 2.0f, height / 2.0f);
            FlingController controller = (FlingController) this.controller;
            // A negative controller speed ignores the gesture without consuming the down event.
            if (controller.speed < 0.0f) {
                return Unit.INSTANCE;
            }
            long eventPos = down.position;
            // Only start when the touch lands inside the scaled circle around the center
            if (CoreUtils.packedDistance(eventPos, center) > ShaderMath.invScaledTanHalfFov * 1.25f * Math.min(width, height)) {
                // The radius is ShaderMath.invScaledTanHalfFov × 1.25 × the smaller side; for 1000
                // by 800 that is the factor times 1000. A touch beyond it returns without
                // consuming the event.
                return Unit.INSTANCE;
            }
            // From here the gesture is taken: the down event is consumed and becomes the first
            // velocity sample.
            down.consume();
            tracker = new VelocityTracker();
            tracker.addPosition(down.uptime, eventPos);
            ComposerHelpers.recordAccess(controller.stateToken);
            Object object = controller.lock;
            // Controller fields are changed only while holding controller.lock, both here and on
            // release.
            synchronized (object) {
                // The first accepted touch marks the controller active. If computeRotation gives a
                // non-zero angle for the speed, it builds a rotation about the y axis and combines
                // it with a copy of baseMatrix through multiplyMatrices.
                if (!controller.isActive) {
                    controller.isActive = true;
                    float gestureSpeed = FlingController.computeRotation(controller.speed);
                    if (gestureSpeed != 0.0f) {
                        float[] tempRotation = controller.rotationMatrix;
                        FlingController.setAxisRotation(tempRotation, 0.0f, 1.0f, 0.0f, gestureSpeed);
                        float[] repositioning = controller.baseMatrix;
                        float[] update = Arrays.copyOf(repositioning, repositioning.length);
                        Preconditions.validateMatrix(update);
                        FlingController.multiplyMatrices(update, tempRotation, repositioning);
                    }
                }
                // The drag begins with isSettling set and the offsets and rotation reset to zero.
                controller.isSettling = true;
                controller.offsetX = 0.0f;
                controller.offsetY = 0.0f;
                controller.rotation = 0.0f;
            }
            long timeout = down.timeoutMillis;
            Object object2 = this.dispatcherOrState;
            float scaleFactor = this.touchSlop;
            // The drag callback receives the dispatcher, controller, tracker and scale factor. The
            // tracker is saved in pointerScope and pairState is cleared before suspending in the
            // drag loop with the down event's timeout.
            NestedInputPadding nip = new NestedInputPadding(object2, controller, tracker, scaleFactor, 1);
            this.pairState = null;
            this.pointerScope = tracker;
            this.flingLabel = 2;
            if (DragGestureDetectorKt.A05(scope, this, nip, timeout) == suspended) {
                return suspended;
            }
        }
        // After the drag, the tracker's velocity is scaled and clamped to [-40, 40]. Horizontal
        // velocity goes to offsetY and vertical velocity to offsetX; for example, velocityX 100
        // with scale 0.5 gives 50, clamped to 40.
        long velocity = tracker.calculateVelocity();
        FlingController controller = (FlingController) this.controller;
        float velocityX = HashUtils3.velocityX(velocity);
        float velocityY = VelocityModel.velocityY(velocity);
        float scale = this.touchSlop;
        Object object = controller.lock;
        synchronized (object) {
            // Clearing isSettling and rotation under the lock leaves only the fling offsets set on
            // the controller.
            controller.isSettling = false;
            controller.rotation = 0.0f;
            controller.offsetY = MathUtils.coerceInFloat(velocityX * scale, -40.0f, 40.0f);
            controller.offsetX = MathUtils.coerceInFloat(velocityY * scale, -40.0f, 40.0f);
        }
        return Unit.INSTANCE;
    }
}
