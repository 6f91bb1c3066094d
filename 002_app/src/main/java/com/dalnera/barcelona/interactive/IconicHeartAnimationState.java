/*
 * Runs one heart animation as a resumable suspending call and keeps isAnimating true only while
 * that animation runs. animateHeart reuses or creates a LoadContinuation tagged 16 and runs step 0
 * up to the animator's animate call. When resumed at step 1, it unwraps the result. Normal
 * completion and every throwable both clear isAnimating. Of the state object's fields, only
 * isAnimating is used here.
 */
package com.dalnera.barcelona.interactive;

import X.AnimatableFactory;
import X.AnimatableState;
import X.AnimationHost;
import X.AnimationSpecHolder;
import X.AnimationSpecs;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorResultFactory;
import X.FloatAnimator;
import X.HeartAnimationBlock;
import X.LoadContinuation;
import X.ResultUtils;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IconicHeartAnimationState {
    public AnimatableState scaleAnimatable;
    public AnimatableState alphaAnimatable;
    public AnimatableState rotationAnimatable;
    public AnimatableState offsetAnimatable;
    public MutableState isAnimating;

    /**
     * Returns COROUTINE_SUSPENDED while the animation is pending, otherwise Unit once it has
     * finished; schedule and i feed the animation spec, and onSpringStart is wrapped in the
     * animation block.
     */
    public static final Object animateHeart(AnimationHost schedule, IconicHeartAnimationState iconicHeartAnimationState, Continuation completion, Function1 onSpringStart, int i) {
        LoadContinuation loadContinuation;
        // A tag-16 continuation whose label has the sign bit set is this call's own frame
        // re-entering, and removing the bit restores the step number; any other continuation is
        // wrapped in a new frame so the caller's frame is left alone.
        if (completion instanceof LoadContinuation && ((LoadContinuation) completion).tag == 16) {
            loadContinuation = (LoadContinuation) completion;
            int label = loadContinuation.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                loadContinuation.label = label - Integer.MIN_VALUE;
            } else {
                loadContinuation = LoadContinuation.create(iconicHeartAnimationState, completion, 16);
            }
        } else {
            loadContinuation = LoadContinuation.create(iconicHeartAnimationState, completion, 16);
        }
        Object result = loadContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = loadContinuation.label;
        // Label 1 is the only valid resume point, the animate call; any other non-zero label is
        // rejected.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            try {
                ResultUtils.unwrap(result);
            } catch (Throwable t) {
                // If the resumed result throws on unwrapping, the flag is still cleared before the
                // throwable propagates.
                CoroutineUtils.setValue(iconicHeartAnimationState.isAnimating, false);
                throw rethrow(t);
            }
        } else {
            ResultUtils.unwrap(result);
            // The flag is raised before the animator is built, so it covers the whole run,
            // including a failure while setting up.
            CoroutineUtils.setValue(iconicHeartAnimationState.isAnimating, true);
            try {
                FloatAnimator animator = AnimatableFactory.create();
                Float initialValue = ErrorResultFactory.defaultValue();
                AnimationSpecHolder animationSpec = AnimationSpecs.createSpec(schedule, i, 0);
                HeartAnimationBlock block = new HeartAnimationBlock(onSpringStart, 31);
                // The step must be stored before animate runs, because a suspended animate later
                // resumes this frame at that step.
                loadContinuation.label = 1;
                if (animator.animate(animationSpec, initialValue, animator.getVelocity(), loadContinuation, block) == suspended) {
                    return suspended;
                }
            } catch (Throwable t) {
                CoroutineUtils.setValue(iconicHeartAnimationState.isAnimating, false);
                throw rethrow(t);
            }
        }
        // Reached both when animate finished without suspending and after a successful resume at
        // step 1.
        CoroutineUtils.setValue(iconicHeartAnimationState.isAnimating, false);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable leaves unchanged;
        // the declared return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
