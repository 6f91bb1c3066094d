/*
 * Mutable pair of a long timestamp and a name string.
 */
package app.ui;

public final class TimestampedName {
    public long timestamp;
    public String name;
}
