/*
 * Suspending two-argument lambda that hands a Boolean to the callback currently held in a
 * ListState. create copies the captured state onto a new instance and stores the Boolean argument,
 * invoke runs that instance, and invokeSuspend calls the state's value as a Function1 with the
 * Boolean, without suspending.
 */
package com.dalnera.barcelona.feed.video;

import X.CoroutineFailure;
import X.SuspendingLambda;
import X.CoroutineContinuation;
import X.ResultUtils;
import X.ListState;
import X.SuspendBiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProvideMediaPlaybackManagerKt$ProvideMediaPlaybackManager$3$1$2 extends SuspendingLambda implements SuspendBiFunction {
    public boolean enabled;
    public final ListState playbackState;

    public ProvideMediaPlaybackManagerKt$ProvideMediaPlaybackManager$3$1$2(ListState playbackState, CoroutineContinuation continuation) {
        this.playbackState = playbackState;
        super(2, continuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        ProvideMediaPlaybackManagerKt$ProvideMediaPlaybackManager$3$1$2 provideMediaPlaybackManagerKt$ProvideMediaPlaybackManager$3$1$2 = new ProvideMediaPlaybackManagerKt$ProvideMediaPlaybackManager$3$1$2(this.playbackState, continuation);
        // The first argument must be a Boolean; anything else fails the cast, and a null throws on
        // unboxing.
        provideMediaPlaybackManagerKt$ProvideMediaPlaybackManager$3$1$2.enabled = ((Boolean) obj).booleanValue();
        return provideMediaPlaybackManagerKt$ProvideMediaPlaybackManager$3$1$2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProvideMediaPlaybackManagerKt$ProvideMediaPlaybackManager$3$1$2) create(obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.enabled;
        if (obj instanceof CoroutineFailure) {
            ResultUtils.throwOnFailure(obj);
        }
        ((Function1) this.playbackState.getValue()).invoke(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
