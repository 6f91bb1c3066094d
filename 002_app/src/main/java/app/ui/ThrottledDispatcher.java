/*
 * Holds the latest encoded image with flag bits and paces a drain task so that it runs no sooner
 * than lastScheduledAt plus minIntervalMs, unless flag bit 1 is set. replacePending and
 * releasePending swap the image under the object's lock and close the old one outside it. request
 * checks that something can be delivered, filters by source key, and either starts a drain or,
 * while state is 2, marks STATE_THREE. onDelayElapsed then schedules one more run for STATE_THREE
 * and otherwise returns to STATE_IDLE.
 */
package app.ui;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ThrottledDispatcher {

    public final Runnable flushRunnable;
    public final Executor executor;
    public final Runnable drainRunnable;
    public final Handler2 listener;

    /**
     * The latest image held here; replacing or releasing it closes the old one.
     */
    public EncodedImage pending;

    public int flags;
    public final int minIntervalMs;
    public Integer state;
    public long lastRunTime;
    public long lastScheduledAt;

    public ThrottledDispatcher(Handler2 listener, Executor executor, int minIntervalMs) {
        this.executor = executor;
        this.listener = listener;
        this.minIntervalMs = minIntervalMs;
        this.flushRunnable = new FlushTask(this);
        this.drainRunnable = new DrainTask(this);
        this.pending = null;
        this.flags = 0;
        this.state = Constants2.STATE_IDLE;
        this.lastRunTime = 0L;
        this.lastScheduledAt = 0L;
    }

    /**
     * Positive delays go to a single-thread scheduler created on first use and kept in
     * SchedulerHolder; a zero or negative delay runs drainRunnable on the calling thread.
     */
    private void scheduleAfter(long delayMs) {
        Runnable task = this.drainRunnable;
        if (delayMs > 0) {
            ScheduledExecutorService scheduler = SchedulerHolder.scheduler;
            if (scheduler == null) {
                scheduler = Executors.newSingleThreadScheduledExecutor();
                SchedulerHolder.scheduler = scheduler;
            }
            scheduler.schedule(task, delayMs, TimeUnit.MILLISECONDS);
            return;
        }
        task.run();
    }

    public static void request(SourceKey key, ThrottledDispatcher dispatcher) {
        long now = SystemClock.uptimeMillis();
        long runAt;
        synchronized (dispatcher) {
            EncodedImage current = dispatcher.pending;
            int currentFlags = dispatcher.flags;
            // There is nothing to deliver unless flag bit 1 or 4 is set or the pending image is
            // valid.
            if ((currentFlags & 1) != 1 && (currentFlags & 4) != 4 && (current == null || !current.isValid())) {
                return;
            }
            if (key != null) {
                EncodedImage currentRef = dispatcher.pending;
                if (currentRef == null) {
                    return;
                }
                // The image is retained while its source is compared and closed in finally, so the
                // early return still balances the retain.
                EncodedImage.retain(currentRef);
                try {
                    if (!key.equals(currentRef.source)) {
                        return;
                    }
                } finally {
                    currentRef.close();
                }
            }
            // Any nonzero state returns here; state 2 is moved to STATE_THREE so that
            // onDelayElapsed schedules one more run.
            int currentState = dispatcher.state.intValue();
            if (currentState != 0) {
                if (currentState == 2) {
                    dispatcher.state = Constants2.STATE_THREE;
                }
                return;
            }
            // Flag bit 1 runs at once. Otherwise, with lastScheduledAt 1000, minIntervalMs 100 and
            // now 1050, runAt is 1100 and the delay is 50.
            runAt = now;
            if ((dispatcher.flags & 1) != 1) {
                runAt = Math.max(dispatcher.lastScheduledAt + dispatcher.minIntervalMs, now);
            }
            dispatcher.lastRunTime = now;
            dispatcher.state = Constants2.STATE_ONE;
        }
        // Scheduling happens outside the lock, so a zero-delay drain does not run while holding
        // it.
        dispatcher.scheduleAfter(runAt - now);
    }

    public static void onDelayElapsed(ThrottledDispatcher dispatcher) {
        long now = SystemClock.uptimeMillis();
        long runAt;
        synchronized (dispatcher) {
            if (dispatcher.state == Constants2.STATE_THREE) {
                runAt = now;
                if ((dispatcher.flags & 1) != 1) {
                    runAt = Math.max(dispatcher.lastScheduledAt + dispatcher.minIntervalMs, now);
                }
                dispatcher.lastRunTime = now;
                dispatcher.state = Constants2.STATE_ONE;
            } else {
                // Any state other than STATE_THREE ends the cycle here.
                dispatcher.state = Constants2.STATE_IDLE;
                return;
            }
        }
        dispatcher.scheduleAfter(runAt - now);
    }

    public final void releasePending() {
        EncodedImage toClose;
        synchronized (this) {
            toClose = this.pending;
            this.pending = null;
            this.flags = 0;
        }
        if (toClose != null) {
            toClose.close();
        }
    }

    public final boolean replacePending(EncodedImage newImage, int newFlags) {
        if ((newFlags & 1) != 1 && (newFlags & 4) != 4 && (newImage == null || !newImage.isValid())) {
            return false;
        }
        EncodedImage toClose;
        synchronized (this) {
            toClose = this.pending;
            // A copy is stored rather than the caller's image, and the old image is closed after
            // the lock is released.
            this.pending = newImage != null ? newImage.copy() : null;
            this.flags = newFlags;
        }
        if (toClose != null) {
            toClose.close();
        }
        return true;
    }
}
