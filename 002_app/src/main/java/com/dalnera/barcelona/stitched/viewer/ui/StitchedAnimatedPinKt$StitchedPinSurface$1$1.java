/*
 * Drives a frame controller from a coroutine. If a controller is present, it either updates the
 * active state and stops (when disabled), or posts a frame-source reset or a progress update and
 * then calls onFrame on frames at least 13 ms apart while the scope is active. The label,
 * lastFrameNanos, savedController and scope fields carry the loop across each frame await. Every
 * exit that has a controller, whether normal, disabled or failed, drains it and posts a stop for
 * its frame source. The one exception is a missing controller, where the run simply ends.
 */
package com.dalnera.barcelona.stitched.viewer.ui;

import X.BooleanConverter;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils3;
import X.DelayLambda;
import X.FrameClocks;
import X.FrameController;
import X.FrameSource;
import X.FrameSourceReset;
import X.FrameSourceStop;
import X.FrameUpdate;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Suspending body run through invokeSuspend. Label 0 marks a first run, and any other value marks
 * a resume after a frame await.
 */
public final class StitchedAnimatedPinKt$StitchedPinSurface$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public long lastFrameNanos;
    public Object savedController;
    public Object scope;
    /**
     * Handed to FrameUpdate when targetIndex is non-null, and unused otherwise.
     */
    public final float progress;

    public final MutableState activeState;
    public final MutableState controllerState;
    public final boolean enabled;
    /**
     * Only whether this is null is read: null selects a frame-source reset, and non-null selects
     * an update with progress.
     */
    public final Integer targetIndex;

    public StitchedAnimatedPinKt$StitchedPinSurface$1$1(MutableState mutableState, MutableState mutableState2, Integer num, Continuation continuation, float f, boolean z) {
        super(2, continuation);
        this.enabled = z;
        this.targetIndex = num;
        this.progress = f;
        this.controllerState = mutableState;
        this.activeState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.enabled;
        Integer num = this.targetIndex;
        float f = this.progress;
        MutableState mutableState = this.controllerState;
        MutableState mutableState2 = this.activeState;
        StitchedAnimatedPinKt$StitchedPinSurface$1$1 stitchedAnimatedPinKt$StitchedPinSurface$1$1 = new StitchedAnimatedPinKt$StitchedPinSurface$1$1(mutableState, mutableState2, num, continuation, f, z);
        stitchedAnimatedPinKt$StitchedPinSurface$1$1.scope = obj;
        return stitchedAnimatedPinKt$StitchedPinSurface$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a new instance through create for this receiver and continuation, then starts it
        // with Unit as the resume value.
        return ((StitchedAnimatedPinKt$StitchedPinSurface$1$1) CoroutineUtils.createWith(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.scope;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            FrameController frameController;
            finished: {
                Throwable th;
                failed: {
                    long j;
                    // A nonzero label means the frame await suspended. The frame time it resumed
                    // with is handled here just as inside the loop, and control then falls back
                    // into the loop.
                    if (this.label != 0) {
                        j = this.lastFrameNanos;
                        frameController = (FrameController) this.savedController;
                        try {
                            ResultUtils.throwOnFailure(obj);
                            long asLong = CoroutineUtils.asLong(obj);
                            // Advance only once at least 13 ms of frame time has passed.
                            if (asLong - j >= 13000000L) {
                                frameController.onFrame();
                                j = asLong;
                            }
                        } catch (Throwable th2) {
                            th = th2;
                            break failed;
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        // The controller is read once per run. With none, the run returns without
                        // draining anything or posting a stop.
                        frameController = (FrameController) this.controllerState.getValue();
                        if (frameController == null) {
                            return Unit.INSTANCE;
                        }
                        if (!this.enabled) {
                            // When disabled, only the active state is updated. Breaking to
                            // finished still drains the controller and posts a stop.
                            BooleanConverter.updateState(this.activeState);
                            break finished;
                        }
                        Runnable runnable;
                        // Chooses the one-time job posted before the loop: a reset of the
                        // controller's frame source, or an update carrying progress.
                        if (this.targetIndex == null) {
                            FrameSource frameSource = frameController.frameSource;
                            runnable = new FrameSourceReset(frameSource);
                        } else {
                            float f = this.progress;
                            runnable = new FrameUpdate(frameController, f);
                        }
                        frameController.post(runnable);
                        // Starting from zero lets the first frame fire as soon as its timestamp
                        // reaches 13,000,000 ns.
                        j = 0L;
                    }
                    try {
                        // Example: onFrame last fired at 100,000,000 ns. A frame at 108,000,000 is
                        // 8 ms later and is skipped. A frame at 116,000,000 is 16 ms later, so it
                        // fires and becomes the new mark.
                        while (CoroutineUtils3.isActive(coroutineScopeHolder)) {
                            DelayLambda delayLambda = new DelayLambda(171);
                            // Locals are saved into fields before the await because a suspended
                            // return drops this stack frame. The resume branch above restores
                            // them.
                            this.scope = coroutineScopeHolder;
                            this.savedController = frameController;
                            this.lastFrameNanos = j;
                            this.label = 1;
                            Object frameResult = FrameClocks.awaitNextFrame(delayLambda, this);
                            if (frameResult == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            long asLong = CoroutineUtils.asLong(frameResult);
                            if (asLong - j >= 13000000L) {
                                frameController.onFrame();
                                j = asLong;
                            }
                        }
                        break finished;
                    } catch (Throwable th2) {
                        th = th2;
                    }
                }
                // On failure the controller is still drained and its frame source stopped before
                // the throwable is rethrown.
                FrameController.drain(frameController);
                FrameSource frameSource = frameController.frameSource;
                frameController.post(new FrameSourceStop(frameSource));
                throw th;
            }
            // A normal exit, including the disabled path, drains the controller and posts a stop
            // for its frame source.
            FrameController.drain(frameController);
            FrameSource frameSource = frameController.frameSource;
            frameController.post(new FrameSourceStop(frameSource));
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
