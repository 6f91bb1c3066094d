/*
 * Extends CounterBase with one public mutable int, count, which starts at zero.
 */
package app.ui;

public final class CounterState6 extends CounterBase {
    public int count;
}
