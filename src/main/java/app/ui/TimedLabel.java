/*
 * Pairs a label and a value with a time in milliseconds.
 */
package app.ui;

public final class TimedLabel {

    public long timeMs;
    public String label;
    public String value;
}
