/*
 * Suspend lambda that starts the save ribbon animation. It captures a start fraction, a trail
 * value, a start time, a style, a pause flag and two ListState holders. On its first run it wraps
 * the holders in PlayerFunction and ListenerFunction and passes everything, with the style's
 * duration and fade, to SaveRibbonPlaybackKt.playSaveRibbon. create copies the captured values
 * into a fresh instance, and the lambda completes with Unit once playback returns.
 */
package com.dalnera.barcelona.save.ribbon;

import X.CoroutineUtils;
import X.ListState;
import X.ListenerFunction;
import X.PlayerFunction;
import X.RibbonStyle;
import X._02bj;
import X._02bn;
import X._02ed;
import X._03jb;
import X._0Tmh;

import kotlin.Unit;

public final class SaveRibbonOverlayKt$SaveRibbonOverlay$2$1$1 extends _02bj implements _0Tmh {
    public final ListState $listener;
    public final ListState $player;

    public final double $startFraction;
    public final long $startTimeMs;
    public final RibbonStyle $style;

    public final boolean $isPaused;

    public final float $trailIdentifier;

    /**
     * 0 before playback is started and 1 once playSaveRibbon has been called.
     */
    public int label;

    public SaveRibbonOverlayKt$SaveRibbonOverlay$2$1$1(ListState listState,
                                                       ListState listState2, RibbonStyle ribbonStyle, _02bn continuation, double d,
                                                       float f, long j, boolean z) {
        // The arity 2 passed to super matches invoke's two arguments.
        super(2, continuation);
        this.$startFraction = d;
        this.$trailIdentifier = f;
        this.$startTimeMs = j;
        this.$style = ribbonStyle;
        this.$isPaused = z;
        // The first ListState argument becomes $player and the second becomes $listener, so create
        // must pass them in that order.
        this.$player = listState;
        this.$listener = listState2;
    }

    @Override
    public final _02bn create(Object obj, _02bn continuation) {
        double d = this.$startFraction;
        float f = this.$trailIdentifier;
        long j = this.$startTimeMs;
        RibbonStyle ribbonStyle = this.$style;
        boolean z = this.$isPaused;
        ListState listState = this.$player;
        ListState listState2 = this.$listener;
        return new SaveRibbonOverlayKt$SaveRibbonOverlay$2$1$1(listState, listState2, ribbonStyle, continuation, d, f, j,
                z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRibbonOverlayKt$SaveRibbonOverlay$2$1$1) CoroutineUtils.invokeWith(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        _02ed coroutineSingletons = _02ed.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            _03jb.A01(obj);
            double d = this.$startFraction;
            float f = this.$trailIdentifier;
            long j = this.$startTimeMs;
            long j2 = this.$style.durationMs;
            long j3 = this.$style.fadeMs;
            boolean z = this.$isPaused;
            ListState listState = this.$player;
            PlayerFunction playerFunction = new PlayerFunction(listState, null, 1);
            ListState listState2 = this.$listener;
            ListenerFunction listenerFunction = new ListenerFunction(listState2, 101);
            // The label is set before the call, so a resume after suspension takes the else branch
            // and completes without starting playback again.
            this.label = 1;
            // A suspended marker from playSaveRibbon is passed straight up; any other return falls
            // through to complete with Unit.
            if (SaveRibbonPlaybackKt.playSaveRibbon(this, playerFunction, listenerFunction, d, f, j, j2, j3, z) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // After a resume, the incoming result is passed to _03jb.A01 and the lambda finishes.
            _03jb.A01(obj);
        }
        return Unit.INSTANCE;
    }
}
