/*
 * Frame-driven loop that ticks a GemSurfaceClock at a throttled rate. On each frame it waits for
 * the next frame time, smooths its estimate of the frame interval, and checks whether the gem's
 * motion or transform is still changing. From that it picks how many frames pass between ticks,
 * aiming for about 13 ms between ticks while anything moves and about 28 ms when idle. Loop state
 * is saved in fields before each suspension and restored on resume.
 */
package com.dalnera.barcelona.gemaward.component;

import X.CollectionUtils2;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FrameAwaiter;
import X.FrameRequest;
import X.Function2;
import X.GemMotion;
import X.GemSurfaceClock;
import X.GemTransform;
import X.ResultUtils;
import X.SuspendLambda;
import X.TimeUtils;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class GemViewKt$GemSurface$2$1 extends SuspendLambda implements Function2 {
    /**
     * Counts frames since the last tick and is reset to 0 after each tick.
     */
    public int skippedFrames;
    public int label;
    /**
     * Timestamp of the previous frame in nanoseconds; 0 means no frame has been seen yet, so no
     * delta is measured.
     */
    public long lastFrameNanos;
    /**
     * Smoothed frame interval in nanoseconds, starting at 16666667, which is one frame at 60
     * frames per second.
     */
    public long frameIntervalNanos;
    public Object clock;
    public final GemMotion motion;
    public final GemTransform transform;
    public final MutableState clockState;

    public GemViewKt$GemSurface$2$1(MutableState mutableState, GemTransform gemTransform, GemMotion gemMotion, Continuation continuation) {
        super(2, continuation);
        this.motion = gemMotion;
        this.transform = gemTransform;
        this.clockState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GemMotion gemMotion = this.motion;
        GemTransform gemTransform = this.transform;
        MutableState mutableState = this.clockState;
        return new GemViewKt$GemSurface$2$1(mutableState, gemTransform, gemMotion, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GemViewKt$GemSurface$2$1) CoroutineUtils.createFrom(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object awaitFrame = obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i;
        long j;
        long j2;
        GemSurfaceClock gemSurfaceClock;
        // A nonzero label means the body is resuming after a frame wait, so the loop variables are
        // read back from the fields.
        if (this.label != 0) {
            i = this.skippedFrames;
            j = this.frameIntervalNanos;
            j2 = this.lastFrameNanos;
            gemSurfaceClock = (GemSurfaceClock) this.clock;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            gemSurfaceClock = (GemSurfaceClock) this.clockState.getValue();
            // With no clock in the state, the loop never starts.
            if (gemSurfaceClock == null) {
                return Unit.INSTANCE;
            }
            j = 16666667L;
            j2 = 0L;
            i = 0;
            FrameRequest frameRequest = new FrameRequest(81);
            this.clock = gemSurfaceClock;
            this.lastFrameNanos = j2;
            this.frameIntervalNanos = j;
            this.skippedFrames = i;
            this.label = 1;
            awaitFrame = FrameAwaiter.awaitFrame(frameRequest, this);
            if (awaitFrame == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        do {
            long frameNanos = CoroutineUtils.asLong(awaitFrame);
            if (j2 != 0L) {
                long delta = frameNanos - j2;
                // Smooth the frame interval estimate using only plausible frame deltas.
                if (4000000L <= delta && delta < 40000001L) {
                    // Moves the estimate one eighth of the way toward the new delta: at 16666667
                    // with a delta of 8333333 it drops by 1041666 to 15625001. Deltas under 4 ms
                    // or over 40 ms are ignored.
                    j += (delta - j) / 8L;
                }
            }
            GemMotion gemMotion = this.motion;
            int moving;
            // Motion counts as moving when isSettled on pointerDown returns true, while settling,
            // or when offsetX exceeds 0.025 or offsetY exceeds 0.0015 in magnitude.
            if (!TimeUtils.isSettled(gemMotion.pointerDown) && !gemMotion.settling
                    && !(Math.abs(gemMotion.offsetX.value()) > 0.025F)) {
                float abs = Math.abs(gemMotion.offsetY.value());
                moving = 0;
                if (abs > 0.0015F) {
                    moving = 1;
                }
            } else {
                moving = 1;
            }
            GemTransform gemTransform = this.transform;
            int animating;
            // The transform counts as animating when zoom velocity exceeds 0.01, either pan
            // magnitude exceeds 0.001, alpha is below 0.999, or active is set.
            if (!(gemTransform.zoom.velocity.value() > 0.01F) && !(CollectionUtils2.magnitude(gemTransform.panX, 1.0F) > 0.001F)
                    && !(CollectionUtils2.magnitude(gemTransform.panY, 1.0F) > 0.001F) && !(gemTransform.alpha < 0.999F)) {
                boolean active = gemTransform.active;
                animating = 0;
                if (active) {
                    animating = 1;
                }
            } else {
                animating = 1;
            }
            // Tick less often while nothing is moving or animating.
            int framesPerTick = (int) (((moving == 0 && animating == 0 ? 28000000L : 13000000L) + j - 1L) / j);
            // The division rounds up: at 16666667 ns per frame the busy target gives 1, a tick
            // every frame, and the idle target gives 2; at 8333333 ns they give 2 and 4.
            if (framesPerTick < 1) {
                framesPerTick = 1;
            }
            // The previous-frame time advances on every frame, ticked or not, so each delta spans
            // exactly one frame.
            if (++i >= framesPerTick) {
                gemSurfaceClock.tick();
                j2 = frameNanos;
                i = 0;
            } else {
                j2 = frameNanos;
            }
            FrameRequest frameRequest = new FrameRequest(81);
            this.clock = gemSurfaceClock;
            this.lastFrameNanos = j2;
            this.frameIntervalNanos = j;
            this.skippedFrames = i;
            this.label = 1;
            awaitFrame = FrameAwaiter.awaitFrame(frameRequest, this);
        } while (awaitFrame != coroutineSingletons);
        return coroutineSingletons;
    }
}
