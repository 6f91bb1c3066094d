/*
 * Keeps one Matrix per thread and resets it to identity on every get. A matrix obtained earlier is
 * reset by the next get on the same thread.
 */
package app.ui;

import android.graphics.Matrix;

public final class MatrixLocal extends ThreadLocal {
    @Override
    public final Matrix get() {
        Object value = super.get();
        Preconditions.checkNotNull(value);
        Matrix matrix = (Matrix) value;
        matrix.reset();
        return matrix;
    }

    @Override
    public final Object initialValue() {
        return CanvasFactory2.newMatrix();
    }
}
