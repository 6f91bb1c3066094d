/*
 * Sets the shared loading flag to true, after rethrowing any failure carried in the incoming
 * result; it ignores both the receiver and the argument it is invoked with.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.BooleanState;
import X.ResultUtils;
import X._02bj;
import X._02bn;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PostMusicKt$PostMusic$2$1$1$2 extends _02bj implements Function3 {
    public final BooleanState loadingState;

    public PostMusicKt$PostMusic$2$1$1$2(BooleanState loadingState, _02bn continuation) {
        super(3, continuation);
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object continuation) {
        // Each call runs on a new instance bound to the given continuation, sharing only the
        // loading flag.
        return new PostMusicKt$PostMusic$2$1$1$2(this.loadingState, (_02bn) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwIfFailure(result);
        this.loadingState.setValue(true);
        return Unit.INSTANCE;
    }
}
