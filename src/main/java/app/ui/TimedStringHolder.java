/*
 * Mutable pair of a long timestamp and a text string; no logic.
 */
package app.ui;

public final class TimedStringHolder {
    public long timestamp;
    public String text;
}
