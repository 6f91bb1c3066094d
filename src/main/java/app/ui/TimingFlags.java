/*
 * Mutable pair of loaded and finished flags, stamped with a long timestamp.
 */
package app.ui;

public final class TimingFlags {
    public long timestamp;
    public boolean isLoaded;
    public boolean isFinished;
}
