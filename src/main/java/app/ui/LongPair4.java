/*
 * Pairs two long values, first and second, fixed at construction.
 */
package app.ui;

public final class LongPair4 {
    public final long first;
    public final long second;

    public LongPair4(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
