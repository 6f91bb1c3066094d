/*
 * Contract for measuring an intrinsic height from bounds, direction, an int and a long.
 */
package app.ui;

public interface IntrinsicHeightMeasurer {
    int measureIntrinsicHeight(Bounds6 bounds6, LayoutDirectionMode layoutDirection, int i, long j);
}
