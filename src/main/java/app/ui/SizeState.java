/*
 * Mutable holder of six int measurements: three paddings, width, height and depth.
 */
package app.ui;

public final class SizeState {
    public int paddingStart;
    public int paddingTop;
    public int width;
    public int height;
    public int paddingEnd;
    public int depth;
}
