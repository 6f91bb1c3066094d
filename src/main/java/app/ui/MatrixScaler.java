/*
 * Scales a matrix after its current transform, pivoting on half the rect's width and height.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class MatrixScaler {
    public static void applyScale(Matrix matrix, RectF rectF, float scaleX, float scaleY) {
        // The pivot equals the rect's center only when its left and top are 0. For example, a rect
        // from (10,10) to (110,60) pivots at (50,25).
        matrix.postScale(scaleX, scaleY, rectF.width() / 2.0f, rectF.height() / 2.0f);
    }
}
