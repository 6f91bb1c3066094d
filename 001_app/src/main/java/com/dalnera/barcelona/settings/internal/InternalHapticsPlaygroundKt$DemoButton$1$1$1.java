/*
 * Coroutine lambda that runs one suspending call on its receiver scope and then reads the state
 * holder's value as a boolean. create makes a fresh instance that keeps the receiver. invoke gets
 * an instance through CollectionUtils4.recreate and starts it. invokeSuspend steps through a
 * two-state label machine; it can return the suspended marker and continue when resumed.
 */
package com.dalnera.barcelona.settings.internal;

import app.ui.ChannelRepository;
import app.ui.CollectionUtils4;
import app.ui.CoroutineContinuation;
import app.ui.CoroutineScopeLike;
import app.ui.CoroutineStates;
import app.ui.HapticsDemoKt;
import app.ui.ResultUtils;
import app.ui.StateHolder31;
import app.ui.SuspendFunction2;
import app.ui.SuspendLambdaBase;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import kotlin.Unit;

public final class InternalHapticsPlaygroundKt$DemoButton$1$1$1 extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * label is 0 before the suspending call and 1 after it, so a resumed call goes straight to the
     * final step.
     */
    public int label;
    public Object pendingValue;
    public final StateHolder31 stateHolder;

    public InternalHapticsPlaygroundKt$DemoButton$1$1$1(StateHolder31 stateHolder, CoroutineContinuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        StateHolder31 stateHolder31 = this.stateHolder;
        InternalHapticsPlaygroundKt$DemoButton$1$1$1 internalHapticsPlaygroundKt$DemoButton$1$1$1 = new InternalHapticsPlaygroundKt$DemoButton$1$1$1(stateHolder31, continuation);
        // The receiver stays in pendingValue until invokeSuspend reads it as the scope.
        internalHapticsPlaygroundKt$DemoButton$1$1$1.pendingValue = obj;
        return internalHapticsPlaygroundKt$DemoButton$1$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InternalHapticsPlaygroundKt$DemoButton$1$1$1) CollectionUtils4.recreate(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineScopeLike coroutineScopeLike = (CoroutineScopeLike) this.pendingValue;
        CoroutineStates coroutineStates = CoroutineStates.SUSPENDED;
        // On resumption only the result passed in is checked, and execution falls through to the
        // final step.
        if (this.label != 0) {
            ResultUtils.checkResult(obj);
        } else {
            ResultUtils.checkResult(obj);
            // It is cleared after being read, so the lambda keeps no scope reference while
            // suspended.
            this.pendingValue = null;
            this.label = 1;
            if (TapGestureDetectorKt.A05(coroutineScopeLike, this) == coroutineStates) {
                return coroutineStates;
            }
        }
        StateHolder31 stateHolder31 = this.stateHolder;
        ChannelRepository channelRepository = HapticsDemoKt.sharedRepository;
        CollectionUtils4.toBoolean(stateHolder31.getValue());
        return Unit.INSTANCE;
    }
}
