/*
 * Holds a long time, a TaskName source, a label and a tag.
 */
package app.ui;

public final class SourceLabel {
    public long time;
    public TaskName source;
    public String label;
    public String tag;
}
