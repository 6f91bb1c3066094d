/*
 * Checks that the handle is still the owner's current one and that the owner holds this exact
 * player with CBu() null. If so, it gives the owner's handoff consumer a HandoffRequest carrying
 * the handler, player, owner and handle. Otherwise it logs a warning and closes the handle.
 */
package app.ui;

import android.os.Handler;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.function.Consumer;

public final class MoqPreloadOwnerTask implements Runnable {
    public final PreloadOwner owner;
    public final PreloadHandle handle;
    public final ExoPlayer player;
    public final Handler handler;

    public MoqPreloadOwnerTask(Handler handler, ExoPlayer player, PreloadOwner metrics, PreloadHandle controller) {
        this.owner = metrics;
        this.handle = controller;
        this.player = player;
        this.handler = handler;
    }

    @Override
    public final void run() {
        PreloadOwner args = this.owner;
        PreloadHandle task = this.handle;
        if (PreloadOwner.isCurrent(args, task)) {
            ExoPlayer current = args.player;
            ExoPlayer exoPlayer = this.player;
            if (current == exoPlayer && exoPlayer.CBu() == null) {
                Consumer consumer = args.handoffConsumer;
                Handler handler = this.handler;
                consumer.accept(new HandoffRequest(handler, exoPlayer, args, task));
                return;
            }
        }
        // isCurrent is evaluated again for the log. A true here means the player comparison or the
        // CBu() check failed; a false means the handle was no longer current.
        Log.w("MoqPreload", LogFormat.wrap("bridge: owner changed before the handoff (current=", ")", PreloadOwner.isCurrent(args, task)));
        task.close();
    }
}
