package app.ui;

/**
 * Holds one mutable long, durationMs, that callers read and assign directly.
 */
public final class DurationHolder3 {
    public long durationMs;
}
