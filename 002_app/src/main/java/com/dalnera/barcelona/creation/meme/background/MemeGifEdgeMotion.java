/*
 * Runs a suspendable edge animation for a meme GIF, using two Animatables and a MotionValue held
 * in fields. animateEdgeMotion reads a target offset from the MotionScope and returns at once if
 * startAnimation already targets that offset. With animate false, it snaps endAnimation to
 * zeroValue() and then springs startAnimation to the offset. With animate true, it stores
 * startAnimation's velocity in motionState, snaps startAnimation to the offset and snaps
 * endAnimation to oneValue(). It then calls CoroutineLauncher.launch with a RetryDelayState built
 * on this object. The fields are read without null checks, so they must be set before the first
 * call.
 */
package com.dalnera.barcelona.creation.meme.background;

import X.Animatable;
import X.AnimateEdgeMotionContinuation;
import X.BooleanHelper;
import X.Continuation;
import X.CoroutineLauncher;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EdgeMotionSpecs;
import X.ErrorResultFactory;
import X.MotionDispatchers;
import X.MotionScope;
import X.MotionValue;
import X.ResultUtils;
import X.RetryDelayState;
import X.SpringSpec;

import kotlin.Unit;

public final class MemeGifEdgeMotion {
    public Animatable endAnimation;
    public Animatable startAnimation;
    public MotionValue motionState;

    /**
     * This is a coroutine state machine: it returns COROUTINE_SUSPENDED when a step suspends and
     * Unit when it is done. Before each suspending call it saves animate and the offset into the
     * continuation and sets label. A resumed call restores those saved values instead of
     * recomputing the offset from motionScope.
     */
    public final Object animateEdgeMotion(MotionScope motionScope, Continuation continuation, boolean z) {
        AnimateEdgeMotionContinuation animateEdgeMotionContinuation;
        int i;
        // The caller's continuation is reused only when it is an AnimateEdgeMotionContinuation of
        // kind 0 with the high bit of label set. Clearing that bit leaves the step to resume at.
        // Any other continuation is wrapped in a fresh one that starts at label 0.
        if (continuation instanceof AnimateEdgeMotionContinuation
                && (animateEdgeMotionContinuation = (AnimateEdgeMotionContinuation) continuation).kind == 0
                && ((i = animateEdgeMotionContinuation.label) & Integer.MIN_VALUE) != 0) {
            animateEdgeMotionContinuation.label = i - Integer.MIN_VALUE;
        } else {
            animateEdgeMotionContinuation = new AnimateEdgeMotionContinuation(this, continuation);
        }
        Object obj = animateEdgeMotionContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = animateEdgeMotionContinuation.label;
        Object outcome;
        // Resume at the suspension point saved in the continuation's label.
        finish: {
            float edgeOffset;
            springBack: {
                fadeIn: {
                    if (i2 != 0) {
                        if (i2 != 1) {
                            if (i2 != 2) {
                                if (i2 != 3) {
                                    // Label 4 means endAnimation has already been snapped, so the
                                    // saved values are restored and the spring step follows.
                                    if (i2 == 4) {
                                        edgeOffset = animateEdgeMotionContinuation.offset;
                                        z = animateEdgeMotionContinuation.animate;
                                        ResultUtils.throwOnFailure(obj);
                                        break springBack;
                                    }
                                    // Labels 3 and 5 follow the last suspending calls, so they
                                    // only rethrow a failure and return Unit. Any other label is
                                    // unreachable.
                                    if (i2 != 5) {
                                        throw CoroutineUtils.unreachable();
                                    }
                                }
                                ResultUtils.throwOnFailure(obj);
                                return Unit.INSTANCE;
                            }
                            // Label 2 means endAnimation was snapped to oneValue(), so control
                            // skips ahead to the launch step.
                            edgeOffset = animateEdgeMotionContinuation.offset;
                            z = animateEdgeMotionContinuation.animate;
                            ResultUtils.throwOnFailure(obj);
                            break fadeIn;
                        }
                        // Label 1 means startAnimation was snapped, so control falls through to
                        // snapping endAnimation.
                        edgeOffset = animateEdgeMotionContinuation.offset;
                        z = animateEdgeMotionContinuation.animate;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        edgeOffset = EdgeMotionSpecs.edgeOffset(motionScope);
                        Animatable animatable2 = this.startAnimation;
                        // The comparison uses exact float equality. A target of 12.0 against an
                        // offset of 12.0 returns Unit without touching any field or animation.
                        if (BooleanHelper.toFloat(animatable2.targetValue) == edgeOffset) {
                            return Unit.INSTANCE;
                        }
                        // Without animation, endAnimation is reset to zeroValue() first, and the
                        // spring below then moves startAnimation.
                        if (!z) {
                            Animatable animatable3 = this.endAnimation;
                            Float zeroValue = ErrorResultFactory.zeroValue();
                            animateEdgeMotionContinuation.animate = z;
                            animateEdgeMotionContinuation.offset = edgeOffset;
                            animateEdgeMotionContinuation.label = 4;
                            if (animatable3.snapTo(zeroValue, animateEdgeMotionContinuation) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            break springBack;
                        }
                        // The velocity is read from startAnimation and stored in motionState
                        // before startAnimation is snapped to the new offset.
                        float velocityOf = Animatable.velocityOf(animatable2);
                        this.motionState.setValue(velocityOf);
                        Float f2 = new Float(edgeOffset);
                        animateEdgeMotionContinuation.animate = z;
                        animateEdgeMotionContinuation.offset = edgeOffset;
                        animateEdgeMotionContinuation.label = 1;
                        if (animatable2.snapTo(f2, animateEdgeMotionContinuation) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    Animatable animatable = this.endAnimation;
                    Float oneValue = ErrorResultFactory.oneValue();
                    animateEdgeMotionContinuation.animate = z;
                    animateEdgeMotionContinuation.offset = edgeOffset;
                    animateEdgeMotionContinuation.label = 2;
                    if (animatable.snapTo(oneValue, animateEdgeMotionContinuation) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                MotionDispatchers motionDispatchers = MotionDispatchers.INSTANCE;
                // Label 3 is set before the launch, so a suspended launch resumes directly at the
                // final return.
                RetryDelayState retryDelayState = new RetryDelayState(this, null, 27);
                animateEdgeMotionContinuation.animate = z;
                animateEdgeMotionContinuation.offset = edgeOffset;
                animateEdgeMotionContinuation.label = 3;
                outcome = CoroutineLauncher.launch(animateEdgeMotionContinuation, motionDispatchers, retryDelayState);
                break finish;
            }
            Animatable animatable = this.startAnimation;
            Float f6 = new Float(edgeOffset);
            // This squares the constant, about 130.5, and passes it as the last SpringSpec
            // argument. 0.0005F and 1.0F fill the first two arguments.
            float stiffness = (float) Math.pow(11.423973083496094, 2.0);
            Float visibilityThreshold = 0.0005F;
            SpringSpec springSpec = new SpringSpec(visibilityThreshold, 1.0F, stiffness);
            animateEdgeMotionContinuation.animate = z;
            animateEdgeMotionContinuation.offset = edgeOffset;
            animateEdgeMotionContinuation.label = 5;
            // Label 5 is set first. If animateTo suspends, the method returns the marker and later
            // resumes at the final return.
            outcome = Animatable.animateTo(animatable, springSpec, f6, animateEdgeMotionContinuation);
        }
        if (outcome == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
