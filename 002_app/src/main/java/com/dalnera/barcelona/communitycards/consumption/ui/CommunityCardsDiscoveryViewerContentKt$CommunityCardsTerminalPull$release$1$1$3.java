/*
 * Animates a float from a start value to a target for the terminal pull release, passing the
 * animation to the update target through UpdateCallback. invoke unboxes the two floats, builds a
 * fresh instance holding them and the update target, and runs it. invokeSuspend creates an
 * animatable at the start value, suspends once in animateTo with label 1, and returns Unit when
 * resumed.
 */
package com.dalnera.barcelona.communitycards.consumption.ui;

import X.AnimatableFactory;
import X.AnimatedValue;
import X.AnimationSpecs;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorResultFactory;
import X.MotionSpec;
import X.QuaternaryLambda;
import X.ResultUtils;
import X.SuspendLambda;
import X.UpdateCallback;

import kotlin.Unit;

public final class CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$release$1$1$3 extends SuspendLambda
        implements QuaternaryLambda {

    public int label;
    public float F$0;
    public float F$1;
    public Object onUpdate;

    public CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$release$1$1$3(Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object objFrom, Object objTo, Object obj3, Object obj4) {
        float fFrom = CoroutineUtils.unboxFloat(objFrom);
        float fTo = CoroutineUtils.unboxFloat(objTo);
        Continuation continuation = (Continuation) obj4;

        CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$release$1$1$3 suspendLambda = new CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$release$1$1$3(continuation);
        suspendLambda.F$0 = fFrom;
        suspendLambda.F$1 = fTo;
        suspendLambda.onUpdate = obj3;

        return suspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        float startValue = this.F$0;
        float targetValue = this.F$1;
        Object updateTarget = this.onUpdate;

        CoroutineSingletons COROUTINE_SUSPENDED_SENTINEL = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);

            AnimatedValue animatable = AnimatableFactory.of(startValue);

            // The comparison below is exact, so only a target of exactly 1.25F gets the tween.
            Float boxedTarget = AnimationSpecs.boxFloat(targetValue);
            // The 1.25 target uses a short tween, every other target a spring.
            MotionSpec animationSpec = (targetValue == 1.25F)
                ? CollectionUtils.tweenSpec(120)
                : ErrorResultFactory.springSpec(600.0F);

            UpdateCallback updateCallback = new UpdateCallback(updateTarget, 6);

            // The update target reference is cleared from the frame before suspending; the
            // callback keeps its own reference.
            this.onUpdate = null;
            this.F$0 = startValue;
            this.F$1 = targetValue;
            this.label = 1;

            // The animation starts from the animatable's current velocity.
            if (animatable.animateTo(animationSpec, boxedTarget, animatable.getVelocity(), this, updateCallback) == COROUTINE_SUSPENDED_SENTINEL) {
                return COROUTINE_SUSPENDED_SENTINEL;
            }
        }
        return Unit.INSTANCE;
    }
}
