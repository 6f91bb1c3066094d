/*
 * Handles one tap gesture over browser controls and updates a MutableState flag for their
 * visibility. After the first down, it waits up to the long-press timeout for the release step run
 * by ReleaseLambda; a result that does not count as a tap hides the controls. For a tap, it
 * records whether the controls were visible and then waits up to the double-tap timeout for a
 * second tap. It shows the controls only if no second tap came and they were hidden before.
 */
package com.meta.hatch.ui.chat.actions;

import X.AwaitPointerEventScope;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Function2;
import X.Preconditions;
import X.ReleaseLambda;
import X.ResultUtils;
import X.SecondTapLambda;
import X.SuspendLambda2;
import X.TimeUtils;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class BrowserChromeVisibilityKt$trackControlsTouches$1$1 extends SuspendLambda2 implements Function2 {
    public int label;
    /**
     * Visibility before the double-tap wait, kept in a field so it survives suspension at label 3.
     */
    public boolean wasVisible;
    /**
     * Holds the AwaitPointerEventScope received by create; cleared before the last suspension,
     * which no longer needs it.
     */
    public Object scope;
    public final MutableState visibleState;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BrowserChromeVisibilityKt$trackControlsTouches$1$1 lambda = new BrowserChromeVisibilityKt$trackControlsTouches$1$1(this.visibleState, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BrowserChromeVisibilityKt$trackControlsTouches$1$1) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    // A tap that is neither a long press nor followed by a second tap shows hidden chrome; anything else hides it.
    @Override
    public final Object invokeSuspend(Object obj) {
        AwaitPointerEventScope awaitPointerEventScope = (AwaitPointerEventScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        boolean z = false;
        boolean z2;
        released:
        {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Label 3 resume: the double-tap wait has returned, so apply the same rule
                        // as after an unsuspended wait.
                        z2 = this.wasVisible;
                        ResultUtils.throwOnFailure(obj);
                        // z is never set, so this is true only when no second tap arrived (null)
                        // and the controls were hidden.
                        CoroutineUtils.setBoolean(this.visibleState, obj == null && !z2 ? true : z);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    break released;
                }
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                this.scope = awaitPointerEventScope;
                this.label = 1;
                obj = TapGestureDetectorKt.A06(awaitPointerEventScope, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            long longPressTimeout = awaitPointerEventScope.getViewConfiguration().getLongPressTimeoutMillis();
            ReleaseLambda releaseLambda = new ReleaseLambda(obj, null, 5);
            this.scope = awaitPointerEventScope;
            this.label = 2;
            // If the long-press timeout passes first, withTimeoutOrNull returns null.
            obj = awaitPointerEventScope.withTimeoutOrNull(this, releaseLambda, longPressTimeout);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        boolean tapped = Preconditions.isTrue(obj);
        MutableState mutableState = this.visibleState;
        if (!tapped) {
            CoroutineUtils.setBoolean(mutableState, false);
        } else {
            z2 = TimeUtils.getBoolean(mutableState);
            long doubleTapTimeout = awaitPointerEventScope.getViewConfiguration().getDoubleTapTimeoutMillis();
            SecondTapLambda secondTapLambda = new SecondTapLambda(9, null);
            this.scope = null;
            this.wasVisible = z2;
            this.label = 3;
            obj = awaitPointerEventScope.withTimeoutOrNull(this, secondTapLambda, doubleTapTimeout);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            // E.g. hidden controls and no second tap give true, so they show; visible controls or
            // a double tap give false, so they hide.
            CoroutineUtils.setBoolean(this.visibleState, obj == null && !z2 ? true : z);
        }
        return Unit.INSTANCE;
    }

    public BrowserChromeVisibilityKt$trackControlsTouches$1$1(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.visibleState = mutableState;
    }
}
