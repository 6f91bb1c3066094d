/*
 * Holds one public int counter, which starts at zero.
 */
package app.ui;

public final class CounterHolder3 {
    public int count;
}
