/*
 * Mutable holder for a caption's text, its time in milliseconds and its Measurement2 source.
 */
package app.ui;

public final class TimedCaption {
    public long timeMs;
    public CharSequence text;
    public Measurement2 source;
}
