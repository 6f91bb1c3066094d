/*
 * Disposal callback whose work depends on kind, with target cast to a different type in each
 * branch. Kind 0 releases a media player held by a PlayerHolder and kind 1 cancels an effect
 * controller. Kind 2 starts an animation. Any other value reads a texture view holder from Compose
 * mutable state and releases and detaches it.
 */
package app.ui;

import android.media.MediaPlayer;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;

import dalvik.annotation.optimization.NeverInline;

public final class DisposableAction implements Disposable2 {
    public final int kind;
    public final Object target;

    @NeverInline
    public DisposableAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // The holder is read at dispose time, so a null state value means there is
                    // nothing to tear down.
                    TextureViewHolder textureViewHolder = (TextureViewHolder) ((MutableState) this.target).getValue();
                    if (textureViewHolder != null) {
                        textureViewHolder.release();
                        textureViewHolder.attached = false;
                        ViewGroup container = textureViewHolder.textureViewContainer;
                        // The container must have been set before dispose, and an unset one ends
                        // in an exception after the holder is already released.
                        if (container == null) {
                            NullChecks.throwUninitialized("textureViewContainer");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        TextureViewUtils.detach(textureViewHolder.textureView, container);
                        return;
                    }
                    return;
                }
                ((StartableAnimation) this.target).start();
            } else {
                ((EffectController) this.target).cancel();
            }
        } else {
            PlayerHolder playerHolder = (PlayerHolder) this.target;
            // The holder is marked released before the player is touched, so the flag is set even
            // when release fails.
            playerHolder.released = true;
            MediaPlayer mediaPlayer = playerHolder.player;
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.release();
                } catch (Throwable th) {
                    ResultUtils.wrapFailure(th);
                }
            }
            playerHolder.player = null;
            playerHolder.prepared = false;
        }
    }
}
