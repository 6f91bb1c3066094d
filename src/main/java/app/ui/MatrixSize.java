/*
 * Mutable holder pairing an Android Matrix with a Size.
 */
package app.ui;

import android.graphics.Matrix;
import android.util.Size;

public final class MatrixSize {
    public Matrix matrix;
    public Size size;
}
