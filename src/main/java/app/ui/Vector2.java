/*
 * Mutable two-dimensional float point with x and y, starting at zero.
 */
package app.ui;

public final class Vector2 {
    public float x;
    public float y;
}
