/*
 * Mutable pair of a payload and a timestamp, which defaults to 0.
 */
package app.ui;

public final class TimedValue3 {
    public Payload value;
    public long timestamp;
}
