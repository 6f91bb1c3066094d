/*
 * Holds a long duration in milliseconds with a label and a tag.
 */
package app.ui;

public final class NamedDuration {
    public long durationMs;
    public String label;
    public String tag;
}
