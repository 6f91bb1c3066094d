/*
 * Suspend block that runs inside a coroutine scope and starts two child jobs on the default
 * dispatcher, one built from the stored scale target and one from the stored alpha target, both
 * tied to the scope it receives. create copies the captured motion, scale and alpha into a new
 * instance and keeps the incoming argument as that scope. invoke builds through create and then
 * runs invokeSuspend with Unit, so each call works on its own instance.
 */
package com.dalnera.barcelona.reactions.ui;

import X.Continuation;
import X.CoroutineBuilders;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.Dispatchers;
import X.Function2;
import X.GlyphBlock;
import X.ResultUtils;
import X.SuspendLambda;

import kotlin.Unit;

public final class LikeReactionIconMotion$animateGlyph$2 extends SuspendLambda implements Function2 {
    public final float scale;
    public final float alpha;
    public Object scope;
    public final LikeReactionIconMotion motion;

    public LikeReactionIconMotion$animateGlyph$2(LikeReactionIconMotion motion, Continuation continuation, float scale,
            float alpha) {
        super(2, continuation);
        this.motion = motion;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        LikeReactionIconMotion motion = this.motion;
        float scale = this.scale;
        float alpha = this.alpha;
        LikeReactionIconMotion$animateGlyph$2 block = new LikeReactionIconMotion$animateGlyph$2(motion, continuation,
                scale, alpha);
        // The creation argument is kept untyped here and cast to CoroutineScopeHolder in
        // invokeSuspend, so create must be given a scope holder.
        block.scope = data;
        return block;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LikeReactionIconMotion$animateGlyph$2) CoroutineUtils.createAndCast(continuation, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) scope;
        ResultUtils.throwOnFailure(result);
        LikeReactionIconMotion motion = this.motion;
        float value = this.scale;
        GlyphBlock scaleBlock = new GlyphBlock(motion, null, value, 4);
        Dispatchers dispatcher = Dispatchers.DEFAULT;
        // The scale job is launched and not awaited, so it runs alongside the alpha job instead of
        // finishing first.
        CoroutineBuilders.launch(dispatcher, scaleBlock, scopeHolder);
        value = this.alpha;
        // The value returned by the alpha launch is passed straight back as this block's result.
        return CoroutineBuilders.launchAndGet(dispatcher, new GlyphBlock(motion, null, value, 5), scopeHolder);
    }
}
