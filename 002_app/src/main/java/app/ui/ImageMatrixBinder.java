/*
 * Wraps ImageView.setImageMatrix as a two-argument function object shared through INSTANCE; invoke
 * casts the view and the Matrix, checks the view, then applies the matrix.
 */
package app.ui;

import android.graphics.Matrix;
import android.widget.ImageView;

import com.dalnera.common.ui.widget.imageview.IgImageView;

import kotlin.Unit;

public final class ImageMatrixBinder extends FunctionReferenceBase implements SuspendFunction2 {

   public static final ImageMatrixBinder INSTANCE;


   static {
      final ImageMatrixBinder instance = new ImageMatrixBinder();
      INSTANCE = instance;
   }

   public ImageMatrixBinder() {
      super(2, IgImageView.class, "setImageMatrix", "setImageMatrix(Landroid/graphics/Matrix;)V", 0);
   }

   @Override
   public final Object invoke(Object target, Object value) {
      ImageView view = (ImageView)target;
      Matrix matrix = (Matrix)value;
      // Only the view is checked before the matrix is applied; the matrix is passed on unchecked.
      Preconditions.requireNonNull(view);
      view.setImageMatrix(matrix);
      return Unit.INSTANCE;
   }
}
