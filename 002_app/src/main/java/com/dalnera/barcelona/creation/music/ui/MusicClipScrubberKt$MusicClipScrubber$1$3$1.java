/*
 * Coroutine body that builds a flow from the clip player via _01fF.A02 and ScrubFlowBlock, then
 * collects it with a MusicClipScrubberKt$MusicClipScrubber$1$3$1$2. It passes the collector the
 * same player, scrub counter, two state holders, two callbacks and duration fraction. The body
 * runs once: label 0 starts the collection, and a later resume only checks the result and
 * finishes.
 */
package com.dalnera.barcelona.creation.music.ui;

import X.ClipPlayer;
import X.CoroutineUtils;
import X.ScrubFlowBlock;
import X.StarCounter;
import X._01fF;
import X._02bj;
import X._02bn;
import X._02ed;
import X._03jb;
import X._06pb;
import X._0Tmh;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MusicClipScrubberKt$MusicClipScrubber$1$3$1 extends _02bj implements _0Tmh {
    public final ClipPlayer clipPlayer;
    public final float durationFraction;
    public final MutableState loadingState;
    public final Function1 onPlayingChanged;
    public final Function1 onProgressChanged;
    public final StarCounter scrubState;
    public int label;
    public final MutableState isPlayingState;

    /**
     * The two MutableState arguments are loadingState then isPlayingState, in the same order as
     * the collector's constructor. Swapping them at a call site would swap which flag blocks
     * signals during a seek.
     */
    public MusicClipScrubberKt$MusicClipScrubber$1$3$1(ClipPlayer clipPlayer, StarCounter starCounter, MutableState mutableState, MutableState mutableState2, _02bn continuation, Function1 function1, Function1 function12, float f) {
        super(2, continuation);
        this.clipPlayer = clipPlayer;
        this.onPlayingChanged = function1;
        this.onProgressChanged = function12;
        this.durationFraction = f;
        this.loadingState = mutableState;
        this.isPlayingState = mutableState2;
        this.scrubState = starCounter;
    }

    @Override
    public final _02bn create(Object obj, _02bn continuation) {
        return new MusicClipScrubberKt$MusicClipScrubber$1$3$1(this.clipPlayer, this.scrubState, this.loadingState, this.isPlayingState, continuation, this.onPlayingChanged, this.onProgressChanged, this.durationFraction);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a copy through CoroutineUtils.createCoroutine and runs it from the start with
        // Unit as the resume value.
        return ((MusicClipScrubberKt$MusicClipScrubber$1$3$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            _03jb.A01(obj);
        } else {
            _03jb.A01(obj);
            ClipPlayer clipPlayer = this.clipPlayer;
            _06pb flow = _01fF.A02(new ScrubFlowBlock(clipPlayer, 67));
            MusicClipScrubberKt$MusicClipScrubber$1$3$1$2 musicClipScrubberKt$MusicClipScrubber$1$3$1$2 = new MusicClipScrubberKt$MusicClipScrubber$1$3$1$2(clipPlayer, this.scrubState, this.loadingState, this.isPlayingState, this.onPlayingChanged, this.onProgressChanged, this.durationFraction);
            // label is set to 1 before collect. If collection suspends, resuming this object then
            // takes the first branch instead of starting a second collection.
            this.label = 1;
            if (flow.collect(musicClipScrubberKt$MusicClipScrubber$1$3$1$2, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
