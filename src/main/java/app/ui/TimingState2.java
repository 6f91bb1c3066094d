/*
 * Three volatile, nullable millisecond timestamps plus a non-volatile active flag.
 */
package app.ui;

public final class TimingState2 {
    public volatile Long lastTimeMs;
    public boolean isActive;
    public volatile Long firstTimeMs;
    public volatile Long maxTimeMs;
}
