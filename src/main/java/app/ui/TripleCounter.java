/*
 * Three mutable ints; the int constructor ignores its argument, leaving all three at zero.
 */
package app.ui;

public final class TripleCounter {
    public int count;
    public int index;
    public int total;

    public TripleCounter() {}

    public TripleCounter(int value) {}
}
