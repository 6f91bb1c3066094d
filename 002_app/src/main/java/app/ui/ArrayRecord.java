/*
 * Plain mutable record of an int count, a long time and a RecordItem array, with no behavior.
 */
package app.ui;

public final class ArrayRecord {
    public int count;
    public long time;
    public RecordItem[] items;
}
