/*
 * Holds an action scheduler, an action target and a Runnable, with no behavior.
 */
package app.ui;

public final class ScheduledAction3 {
    public ActionScheduler scheduler;
    public ActionTarget target;
    public Runnable runnable;
}
