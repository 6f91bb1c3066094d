/*
 * Holds a long time, a source, a nullable Integer code and a String label.
 */
package app.ui;

public final class TaggedTime {
    public long time;
    public TaggedTimeSource source;
    public Integer code;
    public String label;
}
