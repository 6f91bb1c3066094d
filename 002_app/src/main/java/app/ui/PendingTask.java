/*
 * Pairs a Runnable with the TaskHost it belongs to; both are fixed at construction.
 */
package app.ui;

public final class PendingTask {
    public final TaskHost host;
    public final Runnable runnable;

    public PendingTask(TaskHost host, Runnable runnable) {
        this.host = host;
        this.runnable = runnable;
    }
}
