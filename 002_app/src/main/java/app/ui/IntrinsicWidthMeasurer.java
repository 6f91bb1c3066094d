/*
 * Contract for measuring an intrinsic width from bounds, an int and a long.
 */
package app.ui;

public interface IntrinsicWidthMeasurer {
    int measureIntrinsicWidth(Bounds6 bounds6, int i, long j);
}
