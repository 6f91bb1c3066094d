/*
 * Holds a long time, a SpanMeta, a record source and a String label.
 */
package app.ui;

public final class RecordSlot {
    public long time;
    public SpanMeta meta;
    public RecordSource source;
    public String label;
}
