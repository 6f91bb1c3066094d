/*
 * Suspend task that advances the shared ribbon state by the time step it was built with.
 * playSaveRibbon builds a fresh one for each frame and launches it on its dispatcher.
 */
package com.dalnera.barcelona.save.ribbon;

import X.CoroutineUtils;
import X.SuspendLambda;
import X.Continuation;
import X.ResultUtils;
import X.RibbonState;
import X.Function2;

import kotlin.Unit;

/**
 * Advances the ribbon by one frame step.
 */
public final class SaveRibbonPlaybackKt$playSaveRibbon$3 extends SuspendLambda implements Function2 {
    public final RibbonState $state;
    public final double $step;

    public SaveRibbonPlaybackKt$playSaveRibbon$3(RibbonState ribbonState, Continuation continuation, double d) {
        super(2, continuation);
        this.$state = ribbonState;
        this.$step = d;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries the same state and step, so launching it advances the same ribbon.
        return new SaveRibbonPlaybackKt$playSaveRibbon$3(this.$state, continuation, this.$step);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRibbonPlaybackKt$playSaveRibbon$3) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure handed in on resume is rethrown before the state is touched.
        ResultUtils.throwOnFailure(obj);
        this.$state.advance(this.$step);
        return Unit.INSTANCE;
    }
}
