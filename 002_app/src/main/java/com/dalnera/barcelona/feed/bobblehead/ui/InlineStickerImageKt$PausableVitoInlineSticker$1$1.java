/*
 * Runs once as a coroutine body to start or stop the sticker's player from captured visibility and
 * paused state. create binds a copy of the four captured values to a new continuation, invoke runs
 * that copy's invokeSuspend with Unit, and invokeSuspend toggles the player without suspending.
 */
package com.dalnera.barcelona.feed.bobblehead.ui;

import X.Continuation;
import X.FailureMarker;
import X.Function2;
import X.ListState;
import X.PlayerDefaults;
import X.ResultUnwrapper;
import X.SnapshotKey;
import X.SuspendLambda;
import X.VitoPlayer;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.common.ui.capture.ImageCaptureReadiness;

import kotlin.Unit;

public final class InlineStickerImageKt$PausableVitoInlineSticker$1$1 extends SuspendLambda implements Function2 {
    public final ImageCaptureReadiness gateEmitted;
    public final boolean visible;
    public final MutableState $animator$delegate;
    public final ListState $paused$delegate;

    /**
     * Arguments come in a different order from the fields, with the boolean last; create passes
     * them in this order.
     */
    public InlineStickerImageKt$PausableVitoInlineSticker$1$1(MutableState animator, ListState paused,
            ImageCaptureReadiness imageCaptureReadiness, Continuation continuation, boolean isPauseOverlayEnabled) {
        super(2, continuation);
        this.gateEmitted = imageCaptureReadiness;
        this.visible = isPauseOverlayEnabled;
        this.$animator$delegate = animator;
        this.$paused$delegate = paused;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImageCaptureReadiness imageCaptureReadiness = this.gateEmitted;
        boolean isPauseOverlayEnabled = this.visible;
        MutableState animator = this.$animator$delegate;
        ListState paused = this.$paused$delegate;
        return new InlineStickerImageKt$PausableVitoInlineSticker$1$1(animator, paused, imageCaptureReadiness, continuation, isPauseOverlayEnabled);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InlineStickerImageKt$PausableVitoInlineSticker$1$1) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result handed in is rethrown before the player is touched.
        if (obj instanceof FailureMarker) {
            ResultUnwrapper.throwOnFailure(obj);
        }
        MutableState animator = this.$animator$delegate;
        SnapshotKey key = PlayerDefaults.KEY;
        VitoPlayer vitoPlayer = (VitoPlayer) animator.getValue();
        // Nothing happens when the animator state holds no player or when a readiness gate is
        // present.
        if (vitoPlayer != null && this.gateEmitted == null) {
            // For example, visible true with paused false starts the player, while paused true or
            // visible false stops it; the paused state must hold a non-null Boolean because
            // unboxing null throws.
            if (this.visible && !(Boolean) this.$paused$delegate.getValue()) {
                vitoPlayer.start();
            } else {
                vitoPlayer.stop();
            }
        }
        return Unit.INSTANCE;
    }
}
