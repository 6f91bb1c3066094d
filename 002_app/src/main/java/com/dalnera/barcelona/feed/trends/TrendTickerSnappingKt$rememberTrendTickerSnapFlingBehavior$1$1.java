/*
 * Fling behaviour for the trend ticker. When snapState.mLock is non-zero and the flag is on, it
 * asks targetProvider for a snap distance, then either scrolls that distance times scale at once
 * or springs toward it with an animation. When the flag is off, it hands the fling to the wrapped
 * delegate. The f velocity argument is only passed on to the delegate; the snap path always
 * reports 0 velocity remaining.
 */
package com.dalnera.barcelona.feed.trends;

import X.AnimationStates;
import X.AnimationVectors;
import X.CommonHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FlagSet;
import X.FlingBehavior;
import X.FlingBehaviorScope;
import X.FloatRef;
import X.ListState;
import X.LoadContinuation;
import X.ResultUtils;
import X.SnapAnimationSpec;
import X.SnapState;
import X.SnapUpdate;
import X.SpringSpecs;

import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function1;

public final class TrendTickerSnappingKt$rememberTrendTickerSnapFlingBehavior$1$1 implements FlingBehavior {
    public final SnapState snapState;
    public final FlagSet flagSet;
    public final FlingBehavior delegate;
    /**
     * True scrolls the snap distance in one scrollBy call; false springs the distance through an
     * animation.
     */
    public final boolean snapInstantly;
    /**
     * Multiplies the snap distance before it is applied, on both the instant and the animated
     * path.
     */
    public final float scale;
    /**
     * Holds a function that maps a velocity to a snap distance, or to null when there is nothing
     * to snap to.
     */
    public final ListState targetProvider;

    public TrendTickerSnappingKt$rememberTrendTickerSnapFlingBehavior$1$1(FlingBehavior flingBehavior, ListState listState, FlagSet flagSet, SnapState snapState, float f, boolean z) {
        this.snapState = snapState;
        this.flagSet = flagSet;
        this.delegate = flingBehavior;
        this.snapInstantly = z;
        this.scale = f;
        this.targetProvider = listState;
    }

    @Override
    public final Object performFling(FlingBehaviorScope flingBehaviorScope, Continuation continuation, float f) {
        LoadContinuation frame;
        int flags;
        // A LoadContinuation of kind 8 whose label has the high bit set is this call resuming, so
        // it is reused; otherwise a new frame wraps the caller.
        if (continuation instanceof LoadContinuation && (frame = (LoadContinuation) continuation).kind == 8 && ((flags = frame.label) & 0x80000000) != 0) {
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = LoadContinuation.create(this, continuation, 8);
        }
        Object obj = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Stays 0 for every outcome except the delegate fling, which reports its own remaining
        // velocity.
        float remaining = 0.0F;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                remaining = CoroutineUtils.unboxFloat(obj);
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            // The zero test uses the value held in snapState.mLock, not the f argument; zero
            // returns 0 without scrolling.
            float velocity = this.snapState.mLock;
            if (velocity != 0.0F) {
                if (CoroutineUtils.isFlagEnabled(this.flagSet.mFlags, 36331167012449860L)) {
                    Number number = (Number) ((Function1) this.targetProvider.getValue()).invoke(CommonHelpers.boxFloat(velocity));
                    if (number != null) {
                        float floatValue = number.floatValue();
                        float abs = Math.abs(floatValue);
                        // Skip infinite or negligible snap distances.
                        if (abs <= Float.MAX_VALUE && !(abs < 0.5F)) {
                            // NaN also fails the bound check and is skipped, as is a distance such
                            // as -0.3 whose magnitude is under 0.5.
                            if (this.snapInstantly) {
                                flingBehaviorScope.scrollBy(floatValue * this.scale);
                            } else {
                                FloatRef floatRef = new FloatRef(0);
                                AnimationVectors animationVectors = AnimationStates.create(0.0F, 0.0F);
                                Float target = CommonHelpers.boxFloat(floatValue);
                                SnapAnimationSpec snapAnimationSpec = SpringSpecs.DEFAULT;
                                float factor = this.scale;
                                // SnapUpdate is given the fling scope, a float holder and the
                                // scale, and applies the animation's progress as scrolling.
                                SnapUpdate snapUpdate = new SnapUpdate(flingBehaviorScope, floatRef, factor, 9);
                                frame.label = 2;
                                // Animates from 0 toward the snap distance with the default
                                // spring; when it resumes at label 2, the method returns 0.
                                if (SuspendAnimationKt.A02(snapAnimationSpec, animationVectors, target, frame, snapUpdate, false) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                    }
                } else {
                    FlingBehavior flingBehavior = this.delegate;
                    frame.label = 1;
                    // The delegate gets the original velocity f, and its result becomes the
                    // remaining velocity returned here.
                    obj = flingBehavior.performFling(flingBehaviorScope, frame, f);
                    if (obj == suspended) {
                        return suspended;
                    }
                    remaining = CoroutineUtils.unboxFloat(obj);
                }
            }
        }
        return CommonHelpers.boxFloat(remaining);
    }
}
