/*
 * Mutable pairing of an untyped value with a long timestamp.
 */
package app.ui;

/** Timestamped value. */
public final class TimestampedValue2 {
    public Object value;
    public long timestamp;
}
