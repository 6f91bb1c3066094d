/*
 * Suspending lambda that writes the liked flag into likedState and then runs the matching
 * animation sequence on a LikeAnimationSet. A change from not liked to liked runs a
 * LikeAnimationBlock on the default context and awaits the PendingResult that this returns. Liked
 * to liked does nothing. Both cases where the new value is false drive pulse to 1, then fade,
 * shrink and reset to 0 in that order. stepIndex and wasAlreadySet carry progress across
 * suspensions, and the labelled blocks let a resumed run jump into the middle of the sequence.
 */
package com.dalnera.barcelona.interactive;

import X.Continuation;
import X.CoroutineContexts;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FloatAnimator;
import X.LikeAnimationBlock;
import X.LikeAnimationSet;
import X.PendingResult;
import X.ResultUtils;
import X.SuspendLambda;
import X.TimeUtils;
import X.TwoArgFunction;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class LikeAnimatedUfiButtonKt$LikeAnimatedUfiButton$3$1 extends SuspendLambda implements TwoArgFunction {
    /**
     * Source of the pulse, fade, shrink and reset animatables, and also the set handed to the
     * LikeAnimationBlock.
     */
    public final LikeAnimationSet animationSet;
    /**
     * Value this run writes into likedState and compares with the previous one.
     */
    public final boolean liked;
    /**
     * Holds the argument given to create; it is read at the top of invokeSuspend and cleared
     * before every suspension.
     */
    public Object savedValue;
    /**
     * Resume point: 1 after the default-context call, 2 after await, 3 after pulse, 4 after fade,
     * 5 after shrink, 6 after reset.
     */
    public int stepIndex;
    /**
     * Previous likedState value, kept across suspensions so resumed steps can restore wasLiked.
     */
    public boolean wasAlreadySet;
    public final MutableState likedState;

    public LikeAnimatedUfiButtonKt$LikeAnimatedUfiButton$3$1(MutableState mutableState, LikeAnimationSet likeAnimationSet, Continuation continuation, boolean liked) {
        super(2, continuation);
        this.liked = liked;
        this.animationSet = likeAnimationSet;
        this.likedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Gets a fresh instance through CoroutineUtils.createCall and runs its body with Unit as
        // the first result.
        return ((LikeAnimatedUfiButtonKt$LikeAnimatedUfiButton$3$1) CoroutineUtils.createCall(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call starts at stepIndex 0, so runs never share progress.
        LikeAnimatedUfiButtonKt$LikeAnimatedUfiButton$3$1 copy = new LikeAnimatedUfiButtonKt$LikeAnimatedUfiButton$3$1(this.likedState, this.animationSet, continuation, this.liked);
        copy.savedValue = obj;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.savedValue;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.stepIndex;
        Object lastResult;
        finish: {
            boolean wasLiked;
            beforeReset: {
                beforeShrink: {
                    beforeFade: {
                        beforeAwait: {
                            if (step == 0) {
                                ResultUtils.unwrap(obj);
                                MutableState mutableState = this.likedState;
                                // The old value is read before the write so the change can be
                                // classified, e.g. old false and new true starts the like
                                // animation, old true and new true returns at once.
                                wasLiked = TimeUtils.readBoolean(mutableState);
                                boolean likedNow = this.liked;
                                CoroutineUtils.setValue(mutableState, likedNow);
                                if (!wasLiked) {
                                    if (likedNow) {
                                        LikeAnimationSet likeAnimationSet = this.animationSet;
                                        // Every suspension point clears savedValue, saves wasLiked
                                        // and sets stepIndex before the call, so a resumed run
                                        // knows where to continue.
                                        this.savedValue = null;
                                        this.wasAlreadySet = wasLiked;
                                        this.stepIndex = 1;
                                        LikeAnimationBlock likeAnimationBlock = new LikeAnimationBlock(likeAnimationSet, null, 15);
                                        // If withContext finishes without suspending, its result
                                        // flows straight into the await step below.
                                        obj = CoroutineLauncher3.withContext(CoroutineContexts.defaultContext, likeAnimationBlock, this);
                                        if (obj == suspended) {
                                            return suspended;
                                        }
                                        break beforeAwait;
                                    }
                                } else if (likedNow) {
                                    // Already liked and still liked: nothing to animate.
                                    return Unit.INSTANCE;
                                }
                                // Reached whenever the new value is false, whether or not it was
                                // liked before.
                                FloatAnimator animator = this.animationSet.pulseAnimatable;
                                Float target = Float.valueOf(1.0f);
                                this.savedValue = null;
                                this.wasAlreadySet = wasLiked;
                                this.stepIndex = 3;
                                if (animator.animateTo(target, this) == suspended) {
                                    return suspended;
                                }
                                break beforeFade;
                            }
                            // Steps 1, 3, 4 and 5 restore wasLiked and jump to the step after the
                            // call that suspended; steps 2 and 6 were the last calls of their
                            // paths, so they only unwrap and return.
                            if (step != 1) {
                                if (step != 3) {
                                    if (step != 4) {
                                        if (step != 5) {
                                            ResultUtils.unwrap(obj);
                                            return Unit.INSTANCE;
                                        }
                                        wasLiked = this.wasAlreadySet;
                                        ResultUtils.unwrap(obj);
                                        break beforeReset;
                                    }
                                    wasLiked = this.wasAlreadySet;
                                    ResultUtils.unwrap(obj);
                                    break beforeShrink;
                                }
                                wasLiked = this.wasAlreadySet;
                                ResultUtils.unwrap(obj);
                                break beforeFade;
                            }
                            wasLiked = this.wasAlreadySet;
                            ResultUtils.unwrap(obj);
                        }
                        // Wait for the like animation started above to finish.
                        PendingResult pendingResult = (PendingResult) obj;
                        this.savedValue = null;
                        this.wasAlreadySet = wasLiked;
                        this.stepIndex = 2;
                        // The await result shares the final check with reset: COROUTINE_SUSPENDED
                        // is passed up, otherwise Unit is returned.
                        lastResult = pendingResult.await(this);
                        break finish;
                    }
                    // Fade, shrink and reset each start only after the previous animateTo
                    // returned, so the order is fixed even across suspensions.
                    FloatAnimator fadeAnimator = this.animationSet.fadeAnimatable;
                    Float fadeTarget = Float.valueOf(0.0f);
                    this.savedValue = null;
                    this.wasAlreadySet = wasLiked;
                    this.stepIndex = 4;
                    if (fadeAnimator.animateTo(fadeTarget, this) == suspended) {
                        return suspended;
                    }
                }
                FloatAnimator shrinkAnimator = this.animationSet.shrinkAnimatable;
                Float shrinkTarget = Float.valueOf(0.0f);
                this.savedValue = null;
                this.wasAlreadySet = wasLiked;
                this.stepIndex = 5;
                if (shrinkAnimator.animateTo(shrinkTarget, this) == suspended) {
                    return suspended;
                }
            }
            FloatAnimator resetAnimator = this.animationSet.resetAnimatable;
            Float resetTarget = Float.valueOf(0.0f);
            this.savedValue = null;
            this.wasAlreadySet = wasLiked;
            this.stepIndex = 6;
            // Last call of this path; a resume at step 6 goes straight to the final return.
            lastResult = resetAnimator.animateTo(resetTarget, this);
        }
        if (lastResult == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
