/*
 * Rotates a texture matrix in place by f degrees about the point (0.5, 0.5).
 */
package app.ui;

import android.opengl.Matrix;

public abstract class RotationMatrixUtil {
    public static final void applyRotationAroundCenter(float[] fArr, float f) {
        Preconditions.checkIndex(fArr, 0);
        // A zero angle leaves the matrix untouched.
        if (f != 0.0f) {
            Matrix.translateM(fArr, 0, 0.5f, 0.5f, 0.0f);
            Matrix.rotateM(fArr, 0, f, 0.0f, 0.0f, 1.0f);
            Matrix.translateM(fArr, 0, -0.5f, -0.5f, 0.0f);
        }
    }
}
