/*
 * Holds a long deadline, a PreloadTarget listener and an active flag.
 */
package app.ui;

public final class TimedCallback {
    public long deadline;
    public PreloadTarget listener;
    public boolean active;
}
