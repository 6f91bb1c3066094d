/*
 * Exposes setStrokeWidth of a RoundedCornerImageView as a two-argument function object in
 * INSTANCE; the boxed width is converted to int by toIntValue, which is also given the view, and
 * then passed to the setter.
 */
package app.ui;

import com.dalnera.common.ui.widget.imageview.RoundedCornerImageView;

import kotlin.Unit;

public final class StrokeWidthBinder extends FunctionReferenceBase implements SuspendFunction2 {

   public static final StrokeWidthBinder INSTANCE;


   static {
      final StrokeWidthBinder instance = new StrokeWidthBinder();
      INSTANCE = instance;
   }

   public StrokeWidthBinder() {
      super(2, RoundedCornerImageView.class, "setStrokeWidth", "setStrokeWidth(I)V", 0);
   }

   @Override
   public final Object invoke(Object target, Object value) {
      RoundedCornerImageView view = (RoundedCornerImageView)target;
      view.setStrokeWidth(ComposerHelpers.toIntValue(value, view));
      return Unit.INSTANCE;
   }
}
