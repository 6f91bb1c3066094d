/*
 * Mutable holder pairing a PacingState content with a long durationMs.
 */
package app.ui;

public final class DurationContentHolder {
    public PacingState content;
    public long durationMs;
    public DurationContentHolder() {
    }
}
