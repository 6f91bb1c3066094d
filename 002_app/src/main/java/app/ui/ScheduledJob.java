/*
 * Has the same three fields as ScheduledAction3, namely scheduler, target and Runnable, and no
 * behavior.
 */
package app.ui;

public final class ScheduledJob {
    public ActionScheduler scheduler;
    public ActionTarget target;
    public Runnable runnable;
}
