/*
 * Mutable holder of two int values, first and second.
 */
package app.ui;

public final class IntPair6 {
    public int firstValue;
    public int secondValue;
}
