/*
 * Suspend loop that scrolls the dock one step per frame. Given an int step count, it waits one
 * frame to get a start timestamp. Then, on each frame, it runs an EdgeScrollStep with the scroll
 * state, dock, timestamp holder, speed and count, and stops when a step returns false. A count of
 * 0 ends at once. create unboxes its argument into steps, and invoke builds through create before
 * running invokeSuspend.
 */
package com.dalnera.barcelona.reactions.ui;

import X.AnimationSpecs;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DelayBlock;
import X.DelayHelper;
import X.DockState;
import X.EdgeScrollStep;
import X.Function2;
import X.IteratorHelpers;
import X.ResultUtils;
import X.ScrollStateHolder;
import X.SuspendLambda;
import X.TimestampHolder;

import kotlin.Unit;

public final class ReactionDockPressKt$EdgeScrollEffect$1$1$2 extends SuspendLambda implements Function2 {
    public final DockState dock;
    public final float speed;
    /**
     * Carries the TimestampHolder across suspensions; timerHolderRef holds it only until the first
     * frame resumes.
     */
    public Object position;
    public int label;
    public final ScrollStateHolder scrollState;
    public int steps;
    public Object timerHolderRef;

    public ReactionDockPressKt$EdgeScrollEffect$1$1$2(ScrollStateHolder scrollState, DockState dock,
            Continuation continuation, float speed) {
        super(2, continuation);
        this.dock = dock;
        this.speed = speed;
        this.scrollState = scrollState;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        DockState dock = this.dock;
        float speed = this.speed;
        ScrollStateHolder scrollState = this.scrollState;
        ReactionDockPressKt$EdgeScrollEffect$1$1$2 loop = new ReactionDockPressKt$EdgeScrollEffect$1$1$2(scrollState,
                dock, continuation, speed);
        // The argument is unboxed as an int, so create must receive a boxed Integer.
        loop.steps = CoroutineUtils.unboxInt(data);
        return loop;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ReactionDockPressKt$EdgeScrollEffect$1$1$2) IteratorHelpers.createAndCast(value, continuation, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int count = steps;
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Object holder;
        TimestampHolder timer;
        if (state != 0) {
            // Label 2 resumes after a step: false ends the loop, true falls into the loop for the
            // next step.
            if (state != 1) {
                holder = this.position;
                ResultUtils.throwOnFailure(result);
                if (!CoroutineUtils.unboxBoolean(result)) {
                    return Unit.INSTANCE;
                }
            } else {
                timer = (TimestampHolder) timerHolderRef;
                holder = this.position;
                ResultUtils.throwOnFailure(result);
                // Label 1 resumes after the first frame, whose time becomes the holder's
                // timestamp.
                timer.timestamp = CoroutineUtils.unboxLong(result);
            }
        } else {
            ResultUtils.throwOnFailure(result);
            // A count of 0 returns before any frame is awaited.
            if (count == 0) {
                return Unit.INSTANCE;
            }
            timer = new TimestampHolder(0);
            DelayBlock delay = AnimationSpecs.frameLambda(160);
            position = timer;
            timerHolderRef = timer;
            steps = count;
            this.label = 1;
            result = DelayHelper.withFrame(delay, this);
            if (result == singleton) {
                return singleton;
            }
            holder = timer;
            timer.timestamp = CoroutineUtils.unboxLong(result);
        }
        // Scroll one step per frame for as long as each step reports that it should continue.
        while (true) {
            DockState dock = this.dock;
            float speed = this.speed;
            ScrollStateHolder scrollState = this.scrollState;
            EdgeScrollStep step = new EdgeScrollStep(scrollState, dock, holder, speed, count, 0);
            position = holder;
            // timerHolderRef is cleared once the loop runs, because only the label-1 resume reads
            // it.
            timerHolderRef = null;
            steps = count;
            this.label = 2;
            Object stepResult = DelayHelper.withFrame(step, this);
            // On suspension the loop breaks and the suspended marker is returned; the step's
            // result is read on the label-2 resume.
            if (stepResult == singleton) {
                break;
            }
            // A step that finishes without suspending and returns false ends the loop; true goes
            // on to the next step within the same call.
            if (!CoroutineUtils.unboxBoolean(stepResult)) {
                return Unit.INSTANCE;
            }
        }
        return singleton;
    }
}
