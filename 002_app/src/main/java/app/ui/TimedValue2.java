/*
 * Mutable pair of a payload and a long timestamp, with no behavior of its own.
 */
package app.ui;

public final class TimedValue2 {
    public TimedPayload payload;
    public long timestamp;
}
