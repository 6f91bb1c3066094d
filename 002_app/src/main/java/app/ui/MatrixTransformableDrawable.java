/*
 * Adds a settable transform matrix to the string-and-set holder, and the matrix is stored by
 * reference.
 */
package app.ui;

import android.graphics.Matrix;

public abstract class MatrixTransformableDrawable extends ChannelsStringSetHolder implements MatrixTarget {
    public Matrix transformMatrix;

    @Override
    public final void setTransformMatrix(Matrix matrix) {
        this.transformMatrix = matrix;
    }
}
