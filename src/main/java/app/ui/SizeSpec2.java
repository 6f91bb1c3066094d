/*
 * Mutable holder of an integer width and height plus a float scale.
 */
package app.ui;

public final class SizeSpec2 {
    public int width;
    public int height;
    public float scale;
}
