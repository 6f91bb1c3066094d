/*
 * Holds three animatables for a touch hint and plays them one after another. runTouchAnimation
 * first calls A06 on the start animatable with j packed into a PackedValue, then calls A06 on the
 * scale animatable with 0.5f, and then on the fade animatable with a default float. Each call is a
 * possible suspension point, and the continuation's label records which step to resume after: 1, 2
 * or 3.
 */
package com.dalnera.barcelona.highlighter.ui;

import X.Animatable;
import X.AnimatableFactory;
import X.CommonHelpers;
import X.Continuation;
import X.Converters;
import X.CoroutineSingletons;
import X.DeferredFactory;
import X.LinkedHashSetFactory;
import X.PackedValue;
import X.PackedValues;
import X.RunTouchAnimationContinuation;
import X.RuntimeHelpers;

import kotlin.Unit;

public final class ReactionNuxTouch {
    /**
     * The start animatable uses the packed-value converter and begins at
     * PackedValues.initialValue().
     */
    public final Animatable startAnimatable = new Animatable(Converters.PACKED_CONVERTER, PackedValues.initialValue(), null);
    public final Animatable scaleAnimatable = AnimatableFactory.create(0.5f);
    public final Animatable fadeAnimatable = AnimatableFactory.createDefault();

    /**
     * j is the value packed for the start step. It is copied into the continuation before each
     * step, so a resumed call can read it back even though the parameter is lost.
     */
    public final Object runTouchAnimation(Continuation continuation, long j) {
        RunTouchAnimationContinuation touchContinuation;
        int i;
        // A continuation of this type with kind 1 and the high bit of its label set is a resumed
        // call. The bit is removed so the label once again names the step; any other continuation
        // is wrapped in a new one.
        if (continuation instanceof RunTouchAnimationContinuation
                && (touchContinuation = (RunTouchAnimationContinuation) continuation).kind == 1
                && ((i = touchContinuation.label) & Integer.MIN_VALUE) != 0) {
            touchContinuation.label = i - Integer.MIN_VALUE;
        } else {
            touchContinuation = new RunTouchAnimationContinuation(this, continuation, 1, 42);
        }
        Object obj = touchContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i3 = touchContinuation.label;
        // Resuming after the scale step jumps straight to the fade step.
        scaleStep: {
            if (i3 != 0) {
                if (i3 != 1) {
                    if (i3 != 2) {
                        if (i3 != 3) {
                            // Only labels 0 to 3 are valid; any other label throws.
                            throw RuntimeHelpers.illegalResumeState();
                        }
                        // Label 3 means the fade step has finished, so the whole sequence is done.
                        DeferredFactory.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    j = touchContinuation.startTimeMillis;
                    DeferredFactory.throwOnFailure(obj);
                    break scaleStep;
                }
                // Label 1 means the start step has finished; execution falls through to the scale
                // step.
                j = touchContinuation.startTimeMillis;
                DeferredFactory.throwOnFailure(obj);
            } else {
                DeferredFactory.throwOnFailure(obj);
                Animatable animatable = this.startAnimatable;
                PackedValue packedValue = CommonHelpers.packedValueOf(j);
                touchContinuation.startTimeMillis = j;
                touchContinuation.label = 1;
                // If A06 returns the suspended marker, the call stops here and the continuation
                // resumes it later with label 1.
                if (animatable.A06(packedValue, touchContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            Animatable animatable2 = this.scaleAnimatable;
            Float fBoxFloat = LinkedHashSetFactory.boxFloat(0.5f);
            touchContinuation.startTimeMillis = j;
            touchContinuation.label = 2;
            if (animatable2.A06(fBoxFloat, touchContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The fade step runs last, for a fresh call and for any resumed label from 0 to 2.
        Animatable animatable3 = this.fadeAnimatable;
        Float fBoxFloat2 = LinkedHashSetFactory.defaultFloat();
        touchContinuation.startTimeMillis = j;
        touchContinuation.label = 3;
        if (animatable3.A06(fBoxFloat2, touchContinuation) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
