/*
 * Abstract base that gives each subclass instance a Matrix from CanvasFactory2.newMatrix, set at
 * construction.
 */
package app.ui;

import android.graphics.Matrix;

public abstract class MatrixHolder {
   public final Matrix matrix;

   public MatrixHolder() {
      Matrix matrix = CanvasFactory2.newMatrix();
      this.matrix = matrix;
   }
}
