/*
 * Collector for a stream of boolean play signals from a clip player, written as a suspend state
 * machine. A true signal marks the clip as playing. A false signal while playing first suspends
 * through _03ik.A03 with 50L; it then snaps the scrub position to a multiple of 100, marks the
 * clip as stopped, notifies both callbacks and seeks the player to the scaled position.
 * loadingState is set around the seek, and signals that arrive while it is set are ignored.
 */
package com.dalnera.barcelona.creation.music.ui;

import X.ClipPlayer;
import X.CoroutineUtils;
import X.ErrorResultFactory;
import X.ScrubContinuation;
import X.StarCounter;
import X.TimeUtils;
import X._02bn;
import X._02ed;
import X._03ik;
import X._03jb;
import X._0Scc;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MusicClipScrubberKt$MusicClipScrubber$1$3$1$2 implements _0Scc {
    public final ClipPlayer clipPlayer;
    public final float durationFraction;
    public final MutableState loadingState;
    public final Function1 onPlayingChanged;
    public final Function1 onProgressChanged;
    public final StarCounter scrubState;
    public final MutableState isPlayingState;

    public MusicClipScrubberKt$MusicClipScrubber$1$3$1$2(ClipPlayer clipPlayer, StarCounter starCounter, MutableState mutableState, MutableState mutableState2, Function1 function1, Function1 function12, float f) {
        this.onPlayingChanged = function1;
        this.clipPlayer = clipPlayer;
        this.onProgressChanged = function12;
        this.durationFraction = f;
        this.loadingState = mutableState;
        this.isPlayingState = mutableState2;
        this.scrubState = starCounter;
    }

    /**
     * Labels 0, 1 and 2 mark the start, the resume after _03ik.A03, and the resume after
     * ClipPlayer.seekTo. savedFlag carries z across each suspension.
     */
    public final Object emitBoolean(boolean z, _02bn continuation) {
        try {
            ScrubContinuation scrubContinuation;
            // Reuse the caller's continuation when this state machine is being resumed
            if (continuation instanceof ScrubContinuation && ((ScrubContinuation) continuation).kind == 1
                    && (((ScrubContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                scrubContinuation = (ScrubContinuation) continuation;
                // Subtracting Integer.MIN_VALUE clears the flag bit and leaves the plain label to
                // dispatch on below. The kind == 1 check keeps ScrubContinuation objects of other
                // kinds from being reused here.
                scrubContinuation.label -= Integer.MIN_VALUE;
            } else {
                scrubContinuation = new ScrubContinuation(this, continuation, 1);
            }
            Object result = scrubContinuation.result;
            _02ed suspended = _02ed.COROUTINE_SUSPENDED;
            int label = scrubContinuation.label;
            if (label == 0) {
                _03jb.A01(result);
                // While loadingState is set, a seek started by an earlier signal has not finished,
                // so this signal is dropped rather than queued.
                if (TimeUtils.isTrue(this.loadingState)) {
                    return Unit.INSTANCE;
                }
                MutableState mutableState = this.isPlayingState;
                boolean isPlaying = (Boolean) mutableState.getValue();
                // A true signal only flips isPlayingState from false to true and notifies
                // onPlayingChanged. A repeated true changes nothing and triggers no seek.
                if (z) {
                    if (!isPlaying) {
                        Boolean value = true;
                        mutableState.setValue(value);
                        Function1 function1 = this.onPlayingChanged;
                        if (function1 != null) {
                            function1.invoke(value);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // False while already stopped does nothing; only a playing-to-stopped transition
                // leads to the seek below.
                if (!isPlaying) {
                    return Unit.INSTANCE;
                }
                scrubContinuation.savedFlag = z;
                scrubContinuation.label = 1;
                // If this suspends, the method returns COROUTINE_SUSPENDED and later re-enters
                // with label 1, falling through to the seek code after the else-if chain.
                if (_03ik.A03(scrubContinuation, 50L) == suspended) {
                    return suspended;
                }
            } else if (label == 1) {
                z = scrubContinuation.savedFlag;
                _03jb.A01(result);
            } else if (label == 2) {
                // The finally clears loadingState even if _03jb.A01 throws on the seek's resume
                // value.
                try {
                    _03jb.A01(result);
                } finally {
                    CoroutineUtils.setBoolean(this.loadingState, false);
                }
                return Unit.INSTANCE;
            } else {
                throw CoroutineUtils.resumeError();
            }
            ClipPlayer player = this.clipPlayer;
            // A released player gets no state changes and no seek.
            if (player.isReleased()) {
                return Unit.INSTANCE;
            }
            Boolean value = ErrorResultFactory.boxedFalse();
            this.isPlayingState.setValue(value);
            StarCounter starCounter = this.scrubState;
            // Snap the scrub position down to a multiple of 100
            int position = starCounter.getIntValue() / 100 * 100;
            // A stored value of 1234 becomes 1200, which is written back before listeners see it.
            // Division truncates toward zero, so -150 becomes -100.
            starCounter.setIntValue(position);
            Function1 function12 = this.onProgressChanged;
            if (function12 != null) {
                ErrorResultFactory.invokeWithInt(function12, position);
            }
            Function1 function13 = this.onPlayingChanged;
            if (function13 != null) {
                function13.invoke(value);
            }
            // loadingState is set before the seek and cleared on every exit path: in the catch
            // here, in the finally at label 2, or directly below when seekTo completes without
            // suspending.
            CoroutineUtils.setBoolean(this.loadingState, true);
            try {
                // The snapped position is scaled by durationFraction and truncated; with position
                // 1200 and durationFraction 0.5 the player seeks to 600.
                int seekPosition = (int) (position * this.durationFraction);
                scrubContinuation.savedFlag = z;
                scrubContinuation.label = 2;
                if (ClipPlayer.seekTo(player, scrubContinuation, seekPosition) == suspended) {
                    return suspended;
                }
            } catch (Throwable e) {
                CoroutineUtils.setBoolean(this.loadingState, false);
                throw e;
            }
            CoroutineUtils.setBoolean(this.loadingState, false);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object emit(Object obj, _02bn continuation) {
        // Converts the emitted value with CoroutineUtils.toBoolean and passes the caller's
        // continuation through unchanged.
        return emitBoolean(CoroutineUtils.toBoolean(obj), continuation);
    }

    /**
     * Rethrows any Throwable unchanged, without wrapping or declaring it, because the generic cast
     * is unchecked. The outer catch in emitBoolean sends every failure through here.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
