package app.ui;

/**
 * Scope that exposes a timestamp.
 */
public interface TimedSource extends MeasuringScope {
    /**
     * The interface fixes the type as long but sets no unit.
     */
    long getTimestamp();
}
