/*
 * Holds three ints named first to third and a long timestamp.
 */
package app.ui;

public final class QuadOrdinals {
    public int first;
    public int second;
    public int third;
    public long timestamp;
}
