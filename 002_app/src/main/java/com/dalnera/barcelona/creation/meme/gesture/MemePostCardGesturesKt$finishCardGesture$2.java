/*
 * Finishes a card drag as a coroutine body. It picks an animation spec, runs an animation block
 * toward targetState and commits targetState on the controller. It then calls
 * CardGestureHelper.finish with onFinished and scope. invokeSuspend runs in two steps keyed by
 * label: 0 before the animation and 1 after it resumes. Each completion, normal or throwing, calls
 * finish exactly once. A suspended return calls it zero times, leaving the call to the resumed
 * step.
 */
package com.dalnera.barcelona.creation.meme.gesture;

import X.AnimationSpecs;
import X.AnimationState;
import X.CardAnimationBlock;
import X.CardController;
import X.CardGestureHelper;
import X.CardGestureScope;
import X.CardSpec;
import X.CardState;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorResultFactory;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;

import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MemePostCardGesturesKt$finishCardGesture$2 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * This field holds the controller used to compute the settled state, build the animation block
     * and receive targetState at the end.
     */
    public final CardController cardState;
    public final float startOffset;
    public final CardState startState;
    public final CardState targetState;
    public final boolean fling;
    public final CardGestureScope scope;
    public final Function3 onFinished;

    /**
     * The parameter order differs from the field order: controller, start state, target state,
     * continuation, callback, scope, then offset and the fling flag.
     */
    public MemePostCardGesturesKt$finishCardGesture$2(CardController cardController, CardState cardState, CardState cardState2, Continuation continuation, Function3 function3, CardGestureScope cardGestureScope, float f, boolean z) {
        super(2, continuation);
        this.cardState = cardController;
        this.startOffset = f;
        this.startState = cardState;
        this.targetState = cardState2;
        this.fling = z;
        this.scope = cardGestureScope;
        this.onFinished = function3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CardController cardController = this.cardState;
        float f = this.startOffset;
        CardState cardState = this.startState;
        CardState cardState2 = this.targetState;
        boolean z = this.fling;
        return new MemePostCardGesturesKt$finishCardGesture$2(cardController, cardState, cardState2, continuation, this.onFinished, this.scope, f, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built through CoroutineUtils.createContinuation and started with Unit
        // as its first result.
        return ((MemePostCardGesturesKt$finishCardGesture$2) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CardSpec springSpec;
        CardSpec cardSpec;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1 means the animation step has already run. Only a failure from it needs handling
        // here, and finish must still be called before rethrowing.
        if (this.label != 0) {
            try {
                ResultUtils.throwOnFailure(obj);
            } catch (Throwable th) {
                CardGestureHelper.finish(this.cardState, this.onFinished, this.scope);
                throw th;
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            try {
                CardController cardController = this.cardState;
                // The controller is asked which state the start offset settles in, with positive
                // infinity and two false flags, so the result can be compared with targetState.
                CardState computedState = cardController.computeState(Float.POSITIVE_INFINITY, this.startOffset, false, false);
                CardState cardState = this.targetState;
                // A short tween when the gesture settles where it was headed, a spring otherwise.
                if (computedState.index == cardState.index && computedState.anchor == cardState.anchor) {
                    // When the computed and target states share both index and anchor, tween(180,
                    // 0) is used. A differing index or anchor picks the spring built with 0.8f and
                    // 400f.
                    cardSpec = ErrorResultFactory.tween(180, 0);
                } else {
                    springSpec = CoroutineHelper.springSpec(null, 0.8f, 400.0f);
                    cardSpec = springSpec;
                }
                AnimationState vectorOf = AnimationSpecs.vectorOf(0.0f, 0.0f);
                Float zeroValue = ErrorResultFactory.zeroValue();
                CardState cardState2 = this.startState;
                boolean z = this.fling;
                // The block receives the target state, the controller, the start state and the
                // fling flag. The animation starts from vectorOf(0, 0) with zeroValue() as the
                // other value.
                CardAnimationBlock cardAnimationBlock = new CardAnimationBlock(9, cardState, cardController, cardState2, z);
                // The label is set before animateTo, so a resumed call takes the label-1 branch
                // instead of starting the animation again.
                this.label = 1;
                if (SuspendAnimationKt.animateTo(cardSpec, vectorOf, zeroValue, this, cardAnimationBlock, false) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Throwable th) {
                CardGestureHelper.finish(this.cardState, this.onFinished, this.scope);
                throw th;
            }
        }
        CardController cardController;
        try {
            cardController = this.cardState;
            // The card takes targetState once the animation ends.
            cardController.setState(this.targetState);
        } catch (Throwable th) {
            CardGestureHelper.finish(this.cardState, this.onFinished, this.scope);
            throw th;
        }
        // This line is reached only after setState succeeds. The catch above handles the failing
        // case, so finish is not called twice.
        CardGestureHelper.finish(cardController, this.onFinished, this.scope);
        return Unit.INSTANCE;
    }
}
