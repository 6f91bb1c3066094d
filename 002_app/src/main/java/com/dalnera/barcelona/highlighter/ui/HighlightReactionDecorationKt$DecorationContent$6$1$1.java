/*
 * Starts a reaction decoration's progress animation as an async job in the given coroutine scope,
 * then launches a fade animation and an offset animation, each handed that progress job. The
 * captured animatables, callback, reaction item, shared state and size are copied into each fresh
 * instance by create, which also keeps the scope in L$0. invoke builds that instance and runs
 * invokeSuspend once with Unit. Nothing here suspends, so the body returns as soon as all three
 * coroutines are started.
 */
package com.dalnera.barcelona.highlighter.ui;

import X.Animatable;
import X.CommonHelpers;
import X.Continuation;
import X.CoroutineBuilders;
import X.CoroutineScope;
import X.DecorationCallback;
import X.Deferred;
import X.DeferredFactory;
import X.FadeAnimationKt;
import X.Function2;
import X.OffsetAnimation;
import X.ProgressAnimation;
import X.ReactionItem;
import X.RuntimeHelpers;
import X.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class HighlightReactionDecorationKt$DecorationContent$6$1$1 extends SuspendLambda implements Function2 {
    public final Animatable $progressAnimatable;
    public final float $sizeDp;
    public final DecorationCallback $callback;
    public final ReactionItem $reactionItem;
    public final MutableState $state;
    public final Animatable $alphaAnimatable;
    public final Animatable $offsetAnimatable;
    public Object L$0;

    /**
     * The parameter order is progress, alpha, offset, then callback, item, state, continuation and
     * size last, which differs from the field order; create must pass the fields in this order or
     * the alpha and offset animatables would be swapped.
     */
    public HighlightReactionDecorationKt$DecorationContent$6$1$1(Animatable animatable, Animatable animatable2, Animatable animatable3, DecorationCallback decorationCallback, ReactionItem reactionItem, MutableState mutableState, Continuation continuation, float f) {
        super(2, continuation);
        this.$progressAnimatable = animatable;
        this.$sizeDp = f;
        this.$callback = decorationCallback;
        this.$reactionItem = reactionItem;
        this.$state = mutableState;
        this.$alphaAnimatable = animatable2;
        this.$offsetAnimatable = animatable3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HighlightReactionDecorationKt$DecorationContent$6$1$1 highlightReactionDecorationKt$DecorationContent$6$1$1 = new HighlightReactionDecorationKt$DecorationContent$6$1$1(this.$progressAnimatable, this.$alphaAnimatable, this.$offsetAnimatable, this.$callback, this.$reactionItem, this.$state, continuation, this.$sizeDp);
        // The scope handed to create is kept here so invokeSuspend can read it back as its
        // coroutine scope.
        highlightReactionDecorationKt$DecorationContent$6$1$1.L$0 = obj;
        return highlightReactionDecorationKt$DecorationContent$6$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HighlightReactionDecorationKt$DecorationContent$6$1$1) RuntimeHelpers.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The scope is read before anything else because both launches below need it.
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        DeferredFactory.throwOnFailure(obj);
        // The progress animation gets the callback, item, shared state and size, and runs as a
        // Deferred so the later animations can be tied to it.
        Deferred progressJob = CommonHelpers.async(new ProgressAnimation(this.$callback, this.$reactionItem, this.$progressAnimatable, this.$state, null, this.$sizeDp, 0), coroutineScope);
        // Both follow-up animations are launched against the progress job.
        CoroutineBuilders.launch(progressJob, FadeAnimationKt.create(this.$alphaAnimatable, this.$state, this.$reactionItem, null, 5), coroutineScope);
        // The body has no suspension point and no label field, so Unit is returned directly after
        // the last launch.
        CoroutineBuilders.launch(progressJob, new OffsetAnimation(this.$offsetAnimatable, this.$state, null, 35), coroutineScope);
        return Unit.INSTANCE;
    }
}
