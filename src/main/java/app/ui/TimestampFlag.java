/*
 * Mutable ready flag paired with a timestamp that starts at -1.
 */
package app.ui;

public final class TimestampFlag {
    public boolean ready;
    public long timestamp = -1;
}
