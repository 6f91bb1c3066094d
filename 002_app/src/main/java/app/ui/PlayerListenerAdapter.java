/*
 * Relays session events to the owning PlayerHost: deselecting the active session runs onIdle
 * unless the host is stopped, and each added session is posted to the player's looper thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerListenerAdapter implements ItemList3 {
    public final PlayerHost owner;

    public PlayerListenerAdapter(PlayerHost s) {
        this.owner = s;
    }

    @Override
    public final void setItemSelected(SessionHandle m, boolean z) {
        if (!z) {
            PlayerHost s = this.owner;
            if (s.stopped.get() || s.activeSession != m) {
                return;
            }
            s.onIdle.run();
        }
    }

    @Override
    public final void addItem(SessionHandle m) {
        PlayerHost s = this.owner;
        ExoPlayer player = s.player;
        if (player == null) {
            // With no player, or when post fails because the looper is exiting, the session is
            // closed here instead.
            m.close();
            return;
        }
        Looper looper = player.Al3();
        Handler handler = new Handler(looper);
        if (!handler.post(new MoqPreloadOwnerTask(handler, player, s, m))) {
            m.close();
        }
    }
}
