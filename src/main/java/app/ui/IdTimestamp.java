/*
 * Holds an int kind, a long timestamp and a String tag.
 */
package app.ui;

public final class IdTimestamp {
    public int kind;
    public long timestamp;
    public String tag;
}
