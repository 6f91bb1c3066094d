/*
 * A mutable holder for a single timestamp that implements Timed.
 */
package app.ui;

public final class TimedValue implements Timed {
    public long timestamp;
}
