/*
 * Returns the distance between two points with vertical offsets stretched first, so (0,0) to
 * (3,2.25) gives sqrt(9+16)=5.
 */
package app.ui;

import android.graphics.PointF;

public abstract class PointGeometry {
    public static final float aspectAdjustedDistance(PointF point1, PointF point2) {
        NullChecks.requireNonNull(point1);
        NullChecks.requireNonNullValue(point2);
        // y is divided by the 9:16 ratio (0.5625) before measuring
        return (float) Math.sqrt((float) Math.pow(point1.x - point2.x, 2.0)
                + (float) Math.pow(point1.y / 0.5625F - point2.y / 0.5625F, 2.0));
    }
}
