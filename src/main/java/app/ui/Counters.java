/*
 * Holds a long total and four int counts; both constructors leave them at zero.
 */
package app.ui;

public final class Counters {
    public long total;
    public int first;
    public int second;
    public int third;
    public int fourth;

    public Counters(int unused) {
    }

    public Counters() {
    }
}
