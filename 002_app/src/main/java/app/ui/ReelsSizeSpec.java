/*
 * Mutable holder pairing padding and a measured node with an int width and height.
 */
package app.ui;

public final class ReelsSizeSpec {
    public PaddingSpec padding;
    public MeasuredNode measureSpec;
    public int width;
    public int height;
}
