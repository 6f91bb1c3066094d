/*
 * Mutable double-precision rectangle given by its four edges.
 */
package app.ui;

/** Rect value record. */
public final class RectValue {
    public double left;
    public double top;
    public double right;
    public double bottom;
}
