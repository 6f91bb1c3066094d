/*
 * Plain holder of two double bounds and an optional boxed Double value.
 */
package app.ui;

public final class DoubleRange {
    public double start;
    public double end;
    public Double boxedValue;
}
