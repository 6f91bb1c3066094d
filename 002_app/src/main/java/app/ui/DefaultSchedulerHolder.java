/*
 * Exposes one shared Scheduler, built once from SchedulerImpl at class load.
 */
package app.ui;

public abstract class DefaultSchedulerHolder {
    public static final Scheduler defaultScheduler = new SchedulerImpl(3);
}
