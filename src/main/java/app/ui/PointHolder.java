/*
 * Holds one shared, mutable Point, which starts at (0, 0).
 */
package app.ui;

import android.graphics.Point;

public abstract class PointHolder {
    public static final Point point = new Point();
}
