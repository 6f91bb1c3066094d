/*
 * Calls failIfActive on the playback state holder when run, so that call can be posted as a task.
 */
package app.ui;

public final class TaskRunnable implements Runnable {
    public final PlaybackStateHolder task;

    public TaskRunnable(PlaybackStateHolder task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.failIfActive();
    }
}
