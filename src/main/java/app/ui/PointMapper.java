/*
 * Declares a mapping that turns one Android Point into another Point.
 */
package app.ui;

import android.graphics.Point;

public interface PointMapper {
    Point mapPoint(Point p);
}
