/*
 * Mutable holder for a single Android graphics Matrix reference.
 */
package app.ui;

import android.graphics.Matrix;

public final class StoryMatrixHolder {
    
    public Matrix matrix;
}
