/*
 * Plain mutable holder of a label, a timestamp and a count.
 */
package app.ui;

public final class TagEntry {
    public String label;
    public long timestamp;
    public int count;
}
