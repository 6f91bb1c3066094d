/*
 * Mutable holder pairing a label string with a long timestamp.
 */
package app.ui;

public final class TimestampLabelHolder {
    public String label;
    public long timestamp;
    public TimestampLabelHolder() {
    }
}
