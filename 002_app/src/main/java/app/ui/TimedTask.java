/*
 * Holds a SyncState2 callback, a PreloadTarget task and a long deadline.
 */
package app.ui;

public final class TimedTask {
    public SyncState2 callback;
    public PreloadTarget task;
    public long deadline;
}
