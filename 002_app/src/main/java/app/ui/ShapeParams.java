/*
 * Mutable holder for four float rectangle edges, a flags int and an outline.
 */
package app.ui;

public final class ShapeParams {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int flags;
    public ShapeOutline outline;
}
