/*
 * Pairs a Rect of bounds and a corner detector with an array of Points.
 */
package app.ui;

import android.graphics.Point;
import android.graphics.Rect;

public final class CornerBox {
    public Rect bounds;
    public CornerDetector detector;
    public Point[] corners;
}
