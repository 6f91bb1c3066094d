/*
 * Runs one seam move as a resumable coroutine over three float animatables held by
 * PostJoinPinchState: primary, left and right. The expand flag picks a target of 1.0 or 0.0, and
 * that target is kept in fraction so it survives each suspension. With reduced motion, primary,
 * left and right each animate to that target in turn. Otherwise, when expand is set, primary, left
 * and right each tween to 0.0. When expand is not set, left and right animate to 1.0 and then
 * primary tweens to 1.0. Each animation is awaited before the next one starts, and label records
 * which step to resume.
 */
package com.dalnera.barcelona.creation.ui;

import X.AnimationConstants;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.Easing;
import X.FloatAnimatable;
import X.LinkedHashSetFactory;
import X.MapFunction;
import X.MotionUtils;
import X.PostJoinPinchState;
import X.ResultHelper;
import X.SuspendLambda;
import X.TweenSpec;

import kotlin.Unit;

public final class PostJoinPinchState$moveSeamTo$1 extends SuspendLambda implements MapFunction {
    /**
     * Holds the chosen target across suspensions; every resumed case reads it back into target
     * before it continues.
     */
    public float fraction;
    /**
     * Resume point: 1, 2 and 3 are the reduced-motion steps, 4, 5 and 6 the expand steps, and 7, 8
     * and 9 the other path; 3, 6 and 9 are the last step of each path, have no case of their own
     * and so fall to default and finish.
     */
    public int label;
    public final boolean expand;
    public final PostJoinPinchState state;

    /**
     * Captures the flag and the state object whose animatables every step drives.
     */
    public PostJoinPinchState$moveSeamTo$1(PostJoinPinchState postJoinPinchState, Continuation continuation, boolean z) {
        super(2, continuation);
        this.expand = z;
        this.state = postJoinPinchState;
    }

    /**
     * Builds a fresh instance with the same flag and state for a new run; obj is not used, and the
     * new label starts at 0.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.expand;
        PostJoinPinchState postJoinPinchState = this.state;
        return new PostJoinPinchState$moveSeamTo$1(postJoinPinchState, continuation, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the coroutine through CollectionUtils.createSuspend and starts it at step 0 with
        // Unit as the resume value.
        return ((PostJoinPinchState$moveSeamTo$1) CollectionUtils.createSuspend(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any step that returns this marker has suspended, and the caller resumes this object
        // later with the animation's result.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        finish: {
            float target;
            animatePrimaryToOne: {
                animateRightToOne: {
                    animateRightToZero: {
                        animateLeftToZero: {
                            animateRightToTarget: {
                                // The labeled blocks encode the step order: breaking out of a
                                // block jumps to the code right after it, so each case enters its
                                // path at the step it was paused on.
                                switch (this.label) {
                                    case 0: {
                                        ResultHelper.throwOnFailure(obj);
                                        boolean expand = this.expand;
                                        // Example: expand true gives 1.0, and expand false keeps
                                        // 0.0.
                                        target = 0.0f;
                                        if (expand) {
                                            target = 1.0f;
                                        }
                                        PostJoinPinchState postJoinPinchState = this.state;
                                        // With reduced motion every animatable goes straight to the target value.
                                        if (MotionUtils.isReducedMotion(postJoinPinchState.reducedMotion)) {
                                            // The target is boxed because animateTo takes an
                                            // object; label 1 resumes at the left step after the
                                            // switch.
                                            FloatAnimatable animatable = postJoinPinchState.primaryAnimatable;
                                            Float boxed = LinkedHashSetFactory.boxFloat(target);
                                            this.fraction = target;
                                            this.label = 1;
                                            if (animatable.animateTo(boxed, this) == suspended) {
                                                return suspended;
                                            }
                                            break;
                                        }
                                        // Expand path: primary goes to 0.0 first with a tween made
                                        // from 120, then the left and right steps further down
                                        // follow.
                                        if (expand) {
                                            FloatAnimatable animatable = postJoinPinchState.primaryAnimatable;
                                            Float valueOf = LinkedHashSetFactory.zeroFloat();
                                            TweenSpec createTween = LinkedHashSetFactory.createTween(120);
                                            this.fraction = target;
                                            this.label = 4;
                                            if (LinkedHashSetFactory.animateFloat(animatable, createTween, valueOf, this) == suspended) {
                                                return suspended;
                                            }
                                            break animateLeftToZero;
                                        }
                                        // Collapse path starts with left to 1.0, then right, then
                                        // primary; the break skips every block up to the
                                        // right-to-one step.
                                        FloatAnimatable animatable = postJoinPinchState.leftAnimatable;
                                        Float valueOf = LinkedHashSetFactory.oneFloat();
                                        this.fraction = target;
                                        this.label = 7;
                                        if (animatable.animateTo(valueOf, this) == suspended) {
                                            return suspended;
                                        }
                                        break animateRightToOne;
                                    }
                                    // Reduced-motion resume: breaking the switch continues with
                                    // the left step.
                                    case 1:
                                        target = this.fraction;
                                        ResultHelper.throwOnFailure(obj);
                                        break;
                                    case 2:
                                        target = this.fraction;
                                        ResultHelper.throwOnFailure(obj);
                                        break animateRightToTarget;
                                    case 4:
                                        target = this.fraction;
                                        ResultHelper.throwOnFailure(obj);
                                        break animateLeftToZero;
                                    case 5:
                                        target = this.fraction;
                                        ResultHelper.throwOnFailure(obj);
                                        break animateRightToZero;
                                    case 7:
                                        target = this.fraction;
                                        ResultHelper.throwOnFailure(obj);
                                        break animateRightToOne;
                                    case 8:
                                        target = this.fraction;
                                        ResultHelper.throwOnFailure(obj);
                                        break animatePrimaryToOne;
                                    // Labels 3, 6 and 9, or any other value, mean the last
                                    // animation already finished.
                                    default:
                                        ResultHelper.throwOnFailure(obj);
                                        return Unit.INSTANCE;
                                }
                                // Left follows primary to the same target; only the reduced-motion
                                // path reaches this step.
                                FloatAnimatable animatable = this.state.leftAnimatable;
                                Float boxed = LinkedHashSetFactory.boxFloat(target);
                                this.fraction = target;
                                this.label = 2;
                                if (animatable.animateTo(boxed, this) == suspended) {
                                    return suspended;
                                }
                            }
                            // Right is the last reduced-motion step, and its result goes to the
                            // shared suspend check at the end.
                            FloatAnimatable animatable = this.state.rightAnimatable;
                            Float boxed = LinkedHashSetFactory.boxFloat(target);
                            this.fraction = target;
                            this.label = 3;
                            result = animatable.animateTo(boxed, this);
                            break finish;
                        }
                        // Second expand step: left goes to 0.0 with a TweenSpec built from the
                        // default easing and the values 160 and 0.
                        FloatAnimatable animatable = this.state.leftAnimatable;
                        Float valueOf = LinkedHashSetFactory.zeroFloat();
                        Easing easing = AnimationConstants.DEFAULT_EASING;
                        TweenSpec tweenSpec = new TweenSpec(easing, 160, 0);
                        this.fraction = target;
                        this.label = 5;
                        if (LinkedHashSetFactory.animateFloat(animatable, tweenSpec, valueOf, this) == suspended) {
                            return suspended;
                        }
                    }
                    // Final expand step: right tweens to 0.0 with a tween made from 24.
                    FloatAnimatable animatable = this.state.rightAnimatable;
                    Float valueOf = LinkedHashSetFactory.zeroFloat();
                    TweenSpec createTween = LinkedHashSetFactory.createTween(24);
                    this.fraction = target;
                    this.label = 6;
                    result = LinkedHashSetFactory.animateFloat(animatable, createTween, valueOf, this);
                    break finish;
                }
                // Second collapse step: right goes to 1.0 through the animatable's own animateTo,
                // like the left step before it.
                FloatAnimatable animatable = this.state.rightAnimatable;
                Float valueOf = LinkedHashSetFactory.oneFloat();
                this.fraction = target;
                this.label = 8;
                if (animatable.animateTo(valueOf, this) == suspended) {
                    return suspended;
                }
            }
            // Final collapse step: primary tweens back to 1.0 with the same createTween(120) that
            // the expand path uses.
            FloatAnimatable animatable = this.state.primaryAnimatable;
            Float valueOf = LinkedHashSetFactory.oneFloat();
            TweenSpec createTween = LinkedHashSetFactory.createTween(120);
            this.fraction = target;
            this.label = 9;
            result = LinkedHashSetFactory.animateFloat(animatable, createTween, valueOf, this);
        }
        // Only the last step of each path reaches here; a suspended result is passed up so that
        // the resume lands in the default case.
        if (result == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
