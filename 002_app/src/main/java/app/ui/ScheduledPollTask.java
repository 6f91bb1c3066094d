/*
 * Timer task that refreshes a PlayerHolder2 and, only while the holder is active, may post a
 * PollRunnable to the handler from ParcelObjectReader.
 */
package app.ui;

import android.os.Handler;

import java.util.TimerTask;

public final class ScheduledPollTask extends TimerTask {
    public final PlayerHolder2 target;

    public ScheduledPollTask(PlayerHolder2 target) {
        super();
        this.target = target;
    }

    @Override
    public final void run() {
        PlayerHolder2 holder = target;
        PlayerHolder2.refresh(holder);
        if (holder.active) {
            // Posts when forced, or when pending and the session config flag is off; the config is
            // read only when forced is false and pending is true.
            if (holder.forced
                    || (holder.pending && !ComposerUtils.isEnabled(
                    ComposerUtils.getConfig(((SessionStateProvider) (SessionStateComponent)
                            ContextUtils.getValue(holder.sessionProvider)).session), 36315043704673147L))) {
                Handler handler = ParcelObjectReader.getHandler();
                Runnable runnable = new PollRunnable(holder);
                handler.post(runnable);
            }
            // Marked on every active run, posted or not.
            holder.fired = true;
        }
    }
}
