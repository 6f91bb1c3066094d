/*
 * Binds setStrokeColor of a RoundedCornerImageView as a two-argument function object held in
 * INSTANCE; invoke turns the boxed value into an int color with toIntValue, which also receives
 * the view, and passes it on.
 */
package app.ui;

import com.dalnera.common.ui.widget.imageview.RoundedCornerImageView;

import kotlin.Unit;

public final class StrokeColorBinder extends FunctionReferenceBase implements SuspendFunction2 {

   public static final StrokeColorBinder INSTANCE;


   static {
      final StrokeColorBinder instance = new StrokeColorBinder();
      INSTANCE = instance;
   }

   public StrokeColorBinder() {
      super(2, RoundedCornerImageView.class, "setStrokeColor", "setStrokeColor(I)V", 0);
   }

   @Override
   public final Object invoke(Object target, Object value) {
      RoundedCornerImageView view = (RoundedCornerImageView)target;
      view.setStrokeColor(ComposerHelpers.toIntValue(value, view));
      return Unit.INSTANCE;
   }
}
