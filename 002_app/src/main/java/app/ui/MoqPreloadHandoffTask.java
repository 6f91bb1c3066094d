/*
 * Runnable that finishes a preload handoff once the service has answered. Three conditions must
 * all hold: the answer was true, the handle is still the owner's current one, and the owner holds
 * this exact player with CBu() null. When they do, the task submits a PreloadTask to the handle's
 * claim, or releases through the handle's releaser if there is no claim. In every other case it
 * logs a warning with the answer and closes the handle.
 */
package app.ui;

import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

public final class MoqPreloadHandoffTask implements Runnable {
    /**
     * The value is boxed and unboxed in run(), so a null here throws NullPointerException.
     */
    public final Boolean ok;
    public final PreloadOwner owner;
    public final PreloadHandle handle;
    public final ExoPlayer player;

    public MoqPreloadHandoffTask(ExoPlayer exoPlayer, PreloadOwner args, PreloadHandle task, Boolean bool) {
        this.ok = bool;
        this.owner = args;
        this.handle = task;
        this.player = exoPlayer;
    }

    @Override
    public final void run() {
        Boolean bool = this.ok;
        if (bool) {
            PreloadOwner args = this.owner;
            PreloadHandle task = this.handle;
            if (PreloadOwner.isCurrent(args, task)) {
                ExoPlayer current = args.player;
                ExoPlayer exoPlayer = this.player;
                // == compares references, so the owner must still hold this same player instance.
                if (current == exoPlayer && exoPlayer.CBu() == null) {
                    // invoker carries the handle, owner and player. When there is a claim, it is
                    // wrapped in a second ActionInvoker5 together with the uri cache, and that
                    // wrapper runs through the submitted PreloadTask.
                    ActionInvoker5 invoker = new ActionInvoker5(0, task, args, exoPlayer);
                    PreloadClaim preloadClaim = task.claim;
                    if (preloadClaim != null) {
                        UriCache uriCache = task.uriCache;
                        ActionInvoker5 submitCallback = new ActionInvoker5(1, invoker, task, uriCache);
                        PreloadClaim.submit(preloadClaim, new PreloadTask(0, 1, submitCallback, preloadClaim));
                        // The early returns keep the success paths away from the warning and the
                        // close below.
                        return;
                    }
                    task.releaser.release();
                    return;
                }
            }
        }
        Log.w("MoqPreload", LogText.withValue("bridge: service refused the handoff (serviceOk=", bool));
        this.handle.close();
    }
}
