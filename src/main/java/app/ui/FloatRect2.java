/*
 * Mutable float rectangle given by its four edges.
 */
package app.ui;

/** Float rect geometry. */
public final class FloatRect2 {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
