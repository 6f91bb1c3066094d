/*
 * Plain holder for a double scale and an int offset, both starting at zero.
 */
package app.ui;

public final class ScaledValue {
    public double scale;
    public int offset;
}
