/*
 * Schedules a Runnable after a delay and returns a CancelFutureRunnable. DEFAULT is
 * DefaultScheduler.INSTANCE.
 */
package app.ui;

public interface ScheduledTaskHolder {
    public static final ScheduledTaskHolder DEFAULT = DefaultScheduler.INSTANCE;

    CancelFutureRunnable schedule(Runnable runnable, long delayMs);
}
