/*
 * Wraps the fitImageInsideStroke setter of a CircularImageView as a two-argument function object,
 * held in the shared INSTANCE; invoke takes the view and a boxed Boolean.
 */
package app.ui;

import com.dalnera.common.ui.widget.imageview.CircularImageView;

import kotlin.Unit;

public final class FitImageInsideStrokeBinder extends FunctionReferenceBase implements SuspendFunction2 {

   public static final FitImageInsideStrokeBinder INSTANCE;


   static {
      final FitImageInsideStrokeBinder instance = new FitImageInsideStrokeBinder();
      INSTANCE = instance;
   }

   public FitImageInsideStrokeBinder() {
      // Arity 2, owner class, member name and JVM signature describe the referenced setter.
      super(2, CircularImageView.class, "setFitImageInsideStroke", "setFitImageInsideStroke(Z)V", 0);
   }

   @Override
   public final Object invoke(Object target, Object value) {
      CircularImageView view = (CircularImageView)target;
      view.fitImageInsideStroke = ComposeHelpers2.unboxBoolChecked(value, view);
      return Unit.INSTANCE;
   }
}
