/*
 * Runs the terminal pull release as a suspend step with one boolean argument. It builds a pull
 * check from callback, offsetState, canScroll and the offset saved in holder, then wraps that
 * check with flingState and with dragState. It hands these, the release animation lambda and
 * threshold to animateRelease, suspending once with label 1. The boolean matters only when the
 * check also passes.
 */
package com.dalnera.barcelona.communitycards.consumption.ui;

import X.BinaryLambda;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ListState;
import X.PullBlock;
import X.PullDragBlock;
import X.ReleaseGate;
import X.ResultUtils;
import X.ScrollHolder;
import X.SuspendLambda;

import kotlin.Unit;

public final class CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$release$1$1 extends SuspendLambda implements BinaryLambda {

    public int label;
    /**
     * Boolean argument unboxed by create; together with the pull check it decides the last
     * animateRelease argument.
     */
    public boolean Z$0;
    public final ListState dragState;
    public final ScrollHolder holder;
    public final ListState canScroll;
    public final ListState callback;
    public final ListState offsetState;
    public final CommunityCardsTerminalPullState state;
    public final ListState flingState;
    /**
     * Passed unchanged to animateRelease.
     */
    public final float threshold;

    public CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$release$1$1(
        ListState listState,
        ListState listState2,
        ListState listState3,
        ListState listState4,
        ListState listState5,
        ScrollHolder scrollHolder,
        CommunityCardsTerminalPullState terminalPullState,
        Continuation continuation,
        float f) {
        super(2, continuation);
        this.holder = scrollHolder;
        this.state = terminalPullState;
        this.threshold = f;
        this.canScroll = listState;
        this.callback = listState2;
        this.offsetState = listState3;
        this.flingState = listState4;
        this.dragState = listState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$release$1$1 suspendLambda = new CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$release$1$1(this.canScroll, this.callback, this.offsetState, this.flingState, this.dragState, this.holder, this.state, continuation, this.threshold);
        suspendLambda.Z$0 = CoroutineUtils.unboxBoolean(obj);
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create, which binds the boolean, then runs it from
        // label 0.
        return ((CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$release$1$1) CoroutineUtils.create(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean checkFirst = this.Z$0;
        CoroutineSingletons COROUTINE_SUSPENDED_SENTINEL = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // The offset the scroll connection saved into holder is read once here and fixed into
            // the check.
            Object savedOffset = this.holder.value;

            PullBlock pullCheck = new PullBlock(6, this.callback, this.offsetState, this.canScroll, savedOffset);

            ReleaseGate releaseGate = new ReleaseGate(0, pullCheck, this.flingState);
            PullDragBlock dragBlock = new PullDragBlock(7, pullCheck, this.dragState);

            boolean needsCheckFirst = false;
            // needsCheckFirst is true only when the argument is true and the check returns true;
            // with a false argument the check is not run at all.
            if (checkFirst && CoroutineUtils.unboxBoolean(pullCheck.invoke())) {
                needsCheckFirst = true;
            }

            // A fresh animation lambda with no continuation, passed to animateRelease.
            CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$release$1$1$3 animateFn = new CommunityCardsDiscoveryViewerContentKt$CommunityCardsTerminalPull$release$1$1$3(null);

            this.Z$0 = checkFirst;
            this.label = 1;

            if (this.state.animateRelease(this, releaseGate, dragBlock, animateFn, this.threshold, needsCheckFirst) == COROUTINE_SUSPENDED_SENTINEL) {
                return COROUTINE_SUSPENDED_SENTINEL;
            }
        }
        // Reached directly when animateRelease completes without suspending, or on resume with
        // label 1.
        return Unit.INSTANCE;
    }
}
