/*
 * Repeats a timed swipe action on a render target for as long as a shared running flag stays true,
 * then updates the target's frame with the callback. The loop counter and the flag are saved in
 * fields before each suspension, so a resume continues the same loop instead of starting a new
 * one.
 */
package app.ui;

import kotlin.Unit;

public final class FloatAnimationLoopContinuation extends SuspendLambda2 implements SuspendFunction2 {
    public int resumeLabel;
    /**
     * These two fields hold the loop counter and the running flag across a suspension; they are
     * written just before each suspending run.
     */
    public Object loopValue;
    public Object running;
    public final RenderTarget target;
    public final float originX;
    public final float originY;
    public final float scale;
    public final float alpha;
    public final float duration;
    public final ValueHolder30 callback;

    public FloatAnimationLoopContinuation(RenderTarget target, Continuation2 continuation, ValueHolder30 callback, float originX, float originY, float scale, float alpha, float duration) {
        this.target = target;
        this.originX = originX;
        this.originY = originY;
        this.scale = scale;
        this.alpha = alpha;
        this.duration = duration;
        this.callback = callback;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The argument is ignored, and the copy starts with label 0, so it builds a fresh counter
        // and flag.
        return new FloatAnimationLoopContinuation(this.target, continuation, this.callback, this.originX, this.originY, this.scale, this.alpha, this.duration);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FloatAnimationLoopContinuation) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlagHolder20 runningFlag;
        Object loop;
        // On resume the saved counter and flag are restored. On first entry the counter starts at
        // 0 and the flag is set true, so the loop runs at least once.
        if (this.resumeLabel != 0) {
            runningFlag = (FlagHolder20) this.running;
            loop = this.loopValue;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            loop = new CounterHolder10(0);
            runningFlag = ObjectHelpers.newZeroHolder();
            runningFlag.value = true;
        }
        // This method never clears the flag. The loop ends only when code sharing it sets it
        // false, and the action is handed the same flag and counter objects.
        while (runningFlag.value) {
            TimedSwipeAction timedAction = new TimedSwipeAction(this.target, runningFlag, loop, this.originX, this.originY, this.scale, this.alpha, this.duration, 0);

            this.loopValue = loop;
            this.running = runningFlag;
            this.resumeLabel = 1;
            if (SuspendRunner.run(timedAction, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Runs once, after the loop exits without suspending.
        FrameUpdater.updateFrame(this.target, this.callback);
        return Unit.INSTANCE;
    }
}
