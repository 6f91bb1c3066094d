/*
 * Timer task that refreshes a PlayerHolder and, unless the holder is stopped, posts a
 * FlushRunnable to the handler from ParcelObjectReader when the holder is active, or pending
 * without being suppressed.
 */
package app.ui;

import android.os.Handler;

import java.util.TimerTask;

public final class ScheduledFlushTask extends TimerTask {
    public final PlayerHolder target;

    public ScheduledFlushTask(PlayerHolder target) {
        super();
        this.target = target;
    }

    @Override
    public final void run() {
        PlayerHolder holder = target;
        PlayerHolder.refresh(holder);
        if (!holder.stopped) {
            boolean active = holder.active;
            if (!active && (!holder.pending || holder.suppressed)) {
                // no flush needed
            } else {
                Handler handler = ParcelObjectReader.getHandler();
                Runnable runnable = new FlushRunnable(holder);
                handler.post(runnable);
            }
            // Set after every run whose holder was not stopped, whether or not a flush was posted.
            holder.fired = true;
        }
    }
}
