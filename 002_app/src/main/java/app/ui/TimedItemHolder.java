/*
 * Plain mutable holder tying an index and a millisecond timestamp to one item.
 */
package app.ui;

public final class TimedItemHolder {
    public int index;
    public long timestampMs;
    public EmptyResult3 item;
}
