/*
 * Mutable holder pairing a string label with a double value.
 */
package app.ui;

public final class DoubleStringPair2 {
    public String label;
    public double value;
}
