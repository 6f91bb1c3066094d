/*
 * Suspend lambda that runs the pinch handler once for the AwaitPointerEventScope it receives,
 * using the stored onPinch callback. create copies onPinch into a fresh instance and stores its
 * argument in scope. invoke builds that instance and starts invokeSuspend with Unit, which passes
 * the scope to FeedCarouselPinchModifierKt.handlePinch.
 */
package com.dalnera.barcelona.common.ui.feed;

import X.CoroutineUtils;
import X.AwaitPointerEventScope;
import X.CoroutineFailure;
import X.Continuation;
import X.CoroutineSingletons;
import X.SuspendLambda2;
import X.ResultUtils;
import X.AdCallbackFactory;
import X.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedCarouselPinchModifierKt$detectPinch$1$1 extends SuspendLambda2 implements Function2 {
    public int label;
    /**
     * Holds the pointer scope given to create; invokeSuspend reads it first and clears it before
     * calling handlePinch.
     */
    public Object scope;
    public final Function1 onPinch;

    public FeedCarouselPinchModifierKt$detectPinch$1$1(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.onPinch = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FeedCarouselPinchModifierKt$detectPinch$1$1 feedCarouselPinchModifierKt$detectPinch$1$1 = new FeedCarouselPinchModifierKt$detectPinch$1$1(this.onPinch, continuation);
        feedCarouselPinchModifierKt$detectPinch$1$1.scope = obj;
        return feedCarouselPinchModifierKt$detectPinch$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FeedCarouselPinchModifierKt$detectPinch$1$1) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AwaitPointerEventScope awaitPointerEventScope = (AwaitPointerEventScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        boolean z = obj instanceof CoroutineFailure;
        // A nonzero label means handlePinch suspended earlier and has now finished: only a failure
        // result is rethrown, otherwise the run ends with Unit.
        if (i != 0) {
            if (z) {
                ResultUtils.throwOnFailure(obj);
            }
        } else {
            if (z) {
                ResultUtils.throwOnFailure(obj);
            }
            // onPinch is wrapped by AdCallbackFactory before it is handed to handlePinch as its
            // callback.
            AdCallbackFactory pinchCallback = AdCallbackFactory.create(this.onPinch, 47);
            this.scope = null;
            this.label = 1;
            if (FeedCarouselPinchModifierKt.handlePinch(awaitPointerEventScope, this, pinchCallback) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
