/*
 * Animates and draws a reaction popup's scale. isShown chooses the path in both methods.
 * animateReaction either runs a ScaleAnimation inside withContext on Loo.A00 or animates
 * scaleAnimatable to the target f with the given spec. drawPopup reads the progress from
 * scaleAnimatable and turns it into the scale used for drawing. Each path of animateReaction has
 * one suspension point, so labels 1 and 2 only finish the call.
 */
package com.dalnera.barcelona.highlighter.ui;

import X.Animatable;
import X.Continuation;
import X.ContinuationState;
import X.CoroutineBuilders;
import X.CoroutineSingletons;
import X.DataValidator;
import X.DeferredFactory;
import X.FloatMath;
import X.GraphicsLayerScope;
import X.LinkedHashSetFactory;
import X.Loo;
import X.ReactionSpec;
import X.RuntimeHelpers;
import X.ScaleAnimation;

import kotlin.Unit;

public final class ReactionPopupMotion {
    /**
     * Has no initializer here, so it must be assigned before drawPopup runs or before the
     * animateTo branch of animateReaction runs.
     */
    public Animatable scaleAnimatable;
    public boolean isShown;

    public static final Object animateReaction(ReactionSpec spec, ReactionPopupMotion motion, Continuation continuation, float f) {
        ContinuationState continuationState;
        int i;
        Object objAnimateTo;
        if (continuation instanceof ContinuationState
                && (continuationState = (ContinuationState) continuation).kind == 7
                && ((i = continuationState.label) & Integer.MIN_VALUE) != 0) {
            continuationState.label = i - Integer.MIN_VALUE;
        } else {
            continuationState = ContinuationState.create(motion, continuation, 7);
        }
        Object obj = continuationState.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = continuationState.label;
        if (i2 != 0) {
            // Labels 1 and 2 each follow a single suspension, so resuming either one just returns
            // Unit; other labels throw.
            if (i2 != 1 && i2 != 2) {
                throw RuntimeHelpers.illegalResumeState();
            }
            DeferredFactory.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        DeferredFactory.throwOnFailure(obj);
        ReactionPopupMotion reactionPopupMotion2 = motion;
        if (reactionPopupMotion2.isShown) {
            Loo loo = Loo.A00;
            ScaleAnimation scaleAnimation = new ScaleAnimation(motion, null, f, 5);
            continuationState.label = 1;
            objAnimateTo = CoroutineBuilders.withContext(continuationState, loo, scaleAnimation);
        } else {
            Animatable animatable = reactionPopupMotion2.scaleAnimatable;
            Float fBoxFloat = LinkedHashSetFactory.boxFloat(f);
            continuationState.label = 2;
            objAnimateTo = LinkedHashSetFactory.animateTo(animatable, spec, fBoxFloat, continuationState);
        }
        // The suspended marker is passed up to the caller. Any other result means the animation
        // finished at once.
        return objAnimateTo == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
    }

    public final void drawPopup(GraphicsLayerScope layerScope, long j) {
        // The progress is read on every draw, even when isShown fixes the scale, because
        // drawContent also receives it.
        float progress = Animatable.A00(this.scaleAnimatable);
        float scale;
        if (this.isShown) {
            scale = 1.0f;
        } else {
            // When the popup is not shown, the scale is interpolated between 0.2 and 1.0 by the
            // progress.
            scale = FloatMath.lerp(0.2f, 1.0f, progress);
        }
        // The same scale value is passed to both Eu2 and Eu3.
        layerScope.Eu2(scale);
        layerScope.Eu3(scale);
        DataValidator.drawContent(layerScope, progress);
        layerScope.Evw(j);
    }
}
