/*
 * Mutable holder of an index, a long timestamp and a boxed count.
 */
package app.ui;

public final class TimedValue5 {
    public int index;
    public long timestamp;
    public Integer count;
}
