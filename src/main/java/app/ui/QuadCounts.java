/*
 * Four int counts: total, ready, failed and pending.
 */
package app.ui;

public final class QuadCounts {
    public int total;
    public int ready;
    public int failed;
    public int pending;
}
