package app.ui;

import android.os.SystemClock;

// Sets the running flag, then schedules the next run with a backoff delay:
// the first run uses the policy's initial delay, later runs double the
// current delay, capped by the time left until the deadline. Once the
// deadline has passed, nothing more is scheduled.
public final class RetryBackoffRunnable implements Runnable {
    public final BackoffTask backoffTask;

    public RetryBackoffRunnable(BackoffTask backoffTask) {
        this.backoffTask = backoffTask;
    }

    @Override
    public final void run() {
        BackoffTask task = this.backoffTask;
        // Cleared first, so it stays null when the deadline has passed and nothing is rescheduled.
        task.scheduledAt = null;
        task.lastStartedAt = SystemClock.elapsedRealtime();
        ComposeUtils.setRunning(true, task.runningFlag);

        long now = SystemClock.elapsedRealtime();
        BackoffPolicy data = task.policy;
        long nextDelay;
        // The first run never checks the deadline, so it is always scheduled.
        if (data.firstRun) {
            data.firstRun = false;
            nextDelay = data.initialDelay;
        } else {
            long remaining = data.deadline - now;
            if (remaining <= 0) return; // Deadline elapsed; give up.
            // With an initial delay of 100 ms, the delays run 100, 200, 400 and so on. The last
            // one is cut to the time left before the deadline.
            long doubled = data.currentDelay * 2;
            nextDelay = doubled <= remaining ? doubled : remaining;
        }
        data.currentDelay = nextDelay;

        Long delayValue = Long.valueOf(nextDelay);
        // scheduledAt uses the elapsedRealtime clock, the same clock as lastStartedAt.
        long dispatchAt = delayValue.longValue() + now;
        task.scheduledAt = Long.valueOf(dispatchAt);
        task.handler.postDelayed(task.runnable, delayValue.longValue());
    }
}
