/*
 * Runs an endless per-frame loop that auto-scrolls a sliding row. On each frame where the user is
 * not interacting, it advances `offset` by `speed` times the elapsed seconds and wraps the result
 * into `[0, period)`. It also eases `speed` exponentially toward `targetSpeed` with a 0.4 s time
 * constant. The first frame only records a baseline timestamp, and the loop ends when the scope
 * stops being active or when `period` is not positive at the start.
 */
package com.dalnera.barcelona.profilecreationnux;

import shared.BinaryFunction;
import shared.CommonUtil;
import shared.CoroutineMarker;
import shared.CoroutineScopeHandle;
import shared.FloatState;
import shared.FrameClocks;
import shared.FrameLambda;
import shared.InteractionState;
import shared.LambdaRegistry;
import shared.Results;
import shared.ScopeChecks;
import shared.SuspendContinuation;
import shared.SuspendLambdaBase;

import kotlin.Unit;

public final class ProfileCreationNuxSlidingRowKt$ProfileCreationNuxSlidingRow$2$1 extends SuspendLambdaBase implements BinaryFunction {
    public final float period;
    public final InteractionState motionState;
    public final float targetSpeed;
    public final FloatState offset;
    public final FloatState speed;
    /**
     * Holds the previous frame time across suspensions so that the next frame can compute its
     * elapsed time.
     */
    public long lastFrameNanos;
    public Object scope;
    /**
     * 0 means not started, 1 means waiting for the baseline frame, and 2 means waiting for each
     * later frame.
     */
    public int label;

    public ProfileCreationNuxSlidingRowKt$ProfileCreationNuxSlidingRow$2$1(
            InteractionState motionState,
            FloatState offset,
            FloatState speed,
            SuspendContinuation continuation,
            float period,
            float targetSpeed) {
        super(2, continuation);
        this.period = period;
        this.motionState = motionState;
        this.targetSpeed = targetSpeed;
        this.offset = offset;
        this.speed = speed;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        float period = this.period;
        InteractionState motionState = this.motionState;
        float targetSpeed = this.targetSpeed;
        FloatState offset = this.offset;
        FloatState speed = this.speed;
        ProfileCreationNuxSlidingRowKt$ProfileCreationNuxSlidingRow$2$1 copy = new ProfileCreationNuxSlidingRowKt$ProfileCreationNuxSlidingRow$2$1(
                motionState,
                offset, speed, continuation,
                period, targetSpeed);
        copy.scope = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileCreationNuxSlidingRowKt$ProfileCreationNuxSlidingRow$2$1) CommonUtil.createCoroutine(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScopeHandle scope = (CoroutineScopeHandle) this.scope;
        CoroutineMarker coroutineSuspensionCallback = CoroutineMarker.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        long previousNanos;
        if (currentLabel == 0 || currentLabel == 1) {
            if (currentLabel == 0) {
                Results.throwOnFailure(result);
                // A zero or negative period stops the loop before it waits for any frame.
                if (this.period <= 0.0f)
                    return Unit.INSTANCE;

                FrameLambda r = LambdaRegistry.lambdaFor(143);

                this.scope = scope;

                this.label = 1;
                result = FrameClocks.awaitFrame(r, this);
                if (result == coroutineSuspensionCallback)
                    return coroutineSuspensionCallback;
            } else {
                Results.throwOnFailure(result);
            }
            // The first frame time is used only as the baseline, so no movement happens on that
            // frame.
            previousNanos = CommonUtil.unboxLong(result);

            if (!ScopeChecks.isActive(scope)) {
                return Unit.INSTANCE;
            }
            FrameLambda r = LambdaRegistry.lambdaFor(142);

            this.scope = scope;
            this.lastFrameNanos = previousNanos;
            this.label = 2;

            result = FrameClocks.awaitFrame(r, this);

            if (result == coroutineSuspensionCallback) {
                return coroutineSuspensionCallback;
            }
        } else {
            previousNanos = this.lastFrameNanos;
            Results.throwOnFailure(result);
        }
        // One step per frame: advance the offset by the current speed and ease the speed toward its target.
        for(;;) {
            long longValue = CommonUtil.unboxLong(result);
            // Example: frames 16,666,667 ns apart give about 0.0167 s.
            float deltaSeconds = (longValue - previousNanos) / 1.0E9f;

            previousNanos = longValue;

            // While the user interacts, offset and speed stay frozen but `previousNanos` keeps
            // advancing, so the row does not jump when interaction ends.
            if (!this.motionState.isInteracting()) {
                FloatState offsetState = this.offset;
                float positionPx = offsetState.getFloatValue() + (this.speed.getFloatValue() * deltaSeconds);
                float period = this.period;
                if (period <= 0.0f) {
                    offsetState.setFloatValue(positionPx);
                } else {
                    // Java's `%` keeps the sign of the dividend, so with a period of 300 a
                    // position of -20 gives -20, which becomes 280 after the correction.
                    float mod = positionPx % period;

                    if (mod < 0.0f) {
                        mod += period;
                    }
                    offsetState.setFloatValue(mod);
                }

                // Example: dt 0.0167 s gives alpha ≈ 1 - e^-0.0417 ≈ 0.041, so the speed closes
                // about 4% of its gap to the target on that frame.
                double alpha = 1.0 - Math.exp((-deltaSeconds) / 0.4);

                FloatState speedState = this.speed;

                speedState.setFloatValue(speedState.getFloatValue() + (((float) alpha) * (this.targetSpeed - speedState.getFloatValue())));
            }

            if (!ScopeChecks.isActive(scope)) {
                return Unit.INSTANCE;
            }

            FrameLambda r = LambdaRegistry.lambdaFor(142);

            this.scope = scope;
            this.lastFrameNanos = previousNanos;
            this.label = 2;

            result = FrameClocks.awaitFrame(r, this);

            if (result == coroutineSuspensionCallback) {
                return coroutineSuspensionCallback;
            }
        }
    }
}
