/*
 * Performs a fling as a decay-style target animation. The incoming velocity is scaled and clamped
 * into an offset, pushed outward by friction, and animated from 0 frame by frame until a frame
 * step reports completion. The method is a hand-written suspend state machine, so every local that
 * must survive a frame is stored in a FlingContinuation and restored on resume.
 */
package app.ui;

public final class FlingAnimationSpec implements FlingBehaviorCompat {

    public float friction;
    public DecaySpec spec;

    public float maxOffset;
    public float minVelocity;

    /**
     * Returns the velocity left over. That is the input unchanged when the scaled value is too
     * small to animate, otherwise 0 once the animation finishes. Label 0 is the first entry and
     * label 1 a resume after a frame suspension.
     */
    @Override
    public Object performFling(CoroutineScope4 scope, SuspendContinuation continuation, float velocity)
    {
        Object currentScope = scope;
        FlingContinuation cont;
        resume:
        {
            // A continuation of this type with the high bit set in label is being resumed, and
            // clearing the bit restores the real state; anything else gets a fresh continuation
            // wrapping the caller's.
            if (continuation instanceof FlingContinuation)
            {
                cont = (FlingContinuation) continuation;
                int label = cont.label;
                if ((label & Integer.MIN_VALUE) != 0)
                {
                    cont.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            cont = new FlingContinuation(this, continuation);
        }
        Object result = cont.result;
        SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
        int label = cont.label;
        float clampedVelocity;
        Object animation;
        Object lastFrame;
        Object frameState;
        if (label != 0)
        {
            // Only state 1 exists, so any other label is an invalid resume.
            if (label != 1)
            {
                throw CollectionUtils4.illegalResumeState();
            }
            clampedVelocity = cont.clampedVelocity;
            velocity = cont.velocity;
            frameState = cont.frameState;
            lastFrame = cont.lastFrame;
            animation = cont.animation;
            currentScope = cont.scope;
            ResultUtils.throwOnFailure(result);
            // A true frame result ends the fling, reporting no velocity left.
            if (CollectionUtils4.booleanValue(result))
            {
                velocity = 0.0f;
                return ImageUrlFactory.boxFloat(velocity);
            }
        }
        else
        {
            ResultUtils.throwOnFailure(result);
            float limit = this.maxOffset;
            // Example: velocity 1000 with maxOffset 300 gives 473, clamped to 300; velocity -100
            // gives -47.3.
            clampedVelocity = CoerceKt.coerceInFloat(0.473f * velocity, -limit, limit);
            // With minVelocity 50, -47.3 is too small, so nothing animates and the original -100
            // is handed back.
            if (Math.abs(clampedVelocity) <= this.minVelocity)
            {
                return ImageUrlFactory.boxFloat(velocity);
            }
            DecaySpec decaySpec = this.spec;
            AnimationVectorFactory converter = AnimationSpecsHolder.floatConverter;
            Float initialValue = ImageUrlFactory.boxFloat(0.0f);
            float extra = this.friction;
            float baseValue = FlingConstants.baseValue;
            // Friction pushes the target further from zero in the direction of travel: clamped 300
            // with friction 20 targets 320, and clamped -300 targets -320.
            Float targetValue = ImageUrlFactory.boxFloat(clampedVelocity < 0.0f ? clampedVelocity - extra : clampedVelocity + extra);
            animation = new TargetAnimation(decaySpec, converter, initialValue, targetValue);
            CounterHolder10 counter = new CounterHolder10(0);
            lastFrame = counter;
            counter.value = Long.MIN_VALUE;
            frameState = new AnimationTracker(0);
        }
        Object frameResult;
        // Each pass saves every local and sets label 1 before scheduling, so a suspension resumes
        // at the label check above; the loop repeats while a frame returns false.
        do
        {
            EventHandler4 step = new EventHandler4(6, animation, currentScope, frameState, lastFrame);
            cont.scope = currentScope;
            cont.animation = animation;
            cont.lastFrame = lastFrame;
            cont.frameState = frameState;
            cont.velocity = velocity;
            cont.clampedVelocity = clampedVelocity;
            cont.label = 1;
            frameResult = FrameScheduler.runOnNextFrame(step, cont);
            if (frameResult == suspended)
            {
                return suspended;
            }
        }
        while (!CollectionUtils4.booleanValue(frameResult));
        // Reached only when frames complete without suspending; all velocity counts as consumed.
        velocity = 0.0f;
        return ImageUrlFactory.boxFloat(velocity);
    }
}
