/*
 * Three long counters for sent, received and dropped totals.
 */
package app.ui;

public final class ByteCounters {
    public long sent;
    public long received;
    public long dropped;
}
