/*
 * Mutable holder for a single int count, which starts at zero.
 */
package app.ui;

public final class CounterHolder2 {

    public int count;
}
