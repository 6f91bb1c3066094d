/*
 * Holds a size and an offset as mutable ints, with no logic.
 */
package app.ui;

public final class Padding {
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
}
