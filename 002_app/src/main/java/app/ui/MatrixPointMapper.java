/*
 * Converts a point from a view's parent coordinates into the view's own coordinates by removing
 * its left and top offset and applying the inverse of its transform matrix.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

public abstract class MatrixPointMapper {
    /**
     * Static scratch buffers shared by every call, so calls must not overlap across threads.
     */
    public static final float[] scratchPoints = PaintFactory.newFloatArray();
    public static final Matrix scratchMatrix;

    static {
        scratchMatrix = ObjectHelpers2.newMatrix();
    }

    public static final PointF mapToViewLocal(PointF point, View child) {
        scratchPoints[0] = point.x - child.getLeft();
        scratchPoints[1] = point.y - child.getTop();
        Matrix childMatrix = child.getMatrix();
        Matrix inverse = scratchMatrix;
        childMatrix.invert(inverse);
        inverse.mapPoints(scratchPoints);
        inverse.reset();
        return new PointF(scratchPoints[0], scratchPoints[1]);
    }
}
