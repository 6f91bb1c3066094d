/*
 * Mutable pair of a long timestamp and a label string.
 */
package app.ui;

public final class TimestampedLabel2 {
    public long timestamp;
    public String label;
}
