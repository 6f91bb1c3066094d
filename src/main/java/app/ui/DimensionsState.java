/*
 * Mutable position and size stored as ints, plus padding and a visibility flag.
 */
package app.ui;

public final class DimensionsState {
    public int height;
    public boolean isVisible;
    public int padding;
    public int width;
    public int x;
    public int y;
}
