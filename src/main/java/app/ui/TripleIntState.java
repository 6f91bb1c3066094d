/*
 * Plain mutable holder of three public ints, each starting at zero, with no checks.
 */
package app.ui;

public final class TripleIntState {
    public int count;
    public int offset;
    public int length;
}
