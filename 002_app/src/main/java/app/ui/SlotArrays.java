/*
 * Parallel fixed-size arrays of thirty keys, values and nodes, plus a count.
 */
package app.ui;

public final class SlotArrays {
    public int count;
    public final long[] keys = new long[30];
    public final long[] values = new long[30];
    public final Session3[] nodes = new Session3[30];
}
