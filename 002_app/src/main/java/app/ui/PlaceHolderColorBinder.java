/*
 * Binds setPlaceHolderColor as a two-argument function object held in INSTANCE; invoke converts
 * the boxed value to an int color with toIntValue, which also receives the view, and passes it to
 * the view's setter.
 */
package app.ui;

import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.common.ui.widget.imageview.IgImageView;

import kotlin.Unit;

public final class PlaceHolderColorBinder extends FunctionReferenceBase implements SuspendFunction2 {

   public static final PlaceHolderColorBinder INSTANCE;


   static {
      final PlaceHolderColorBinder instance = new PlaceHolderColorBinder();
      INSTANCE = instance;
   }

   public PlaceHolderColorBinder() {
      super(2, CircularImageView.class, "setPlaceHolderColor", "setPlaceHolderColor(I)V", 0);
   }

   @Override
   public final Object invoke(Object target, Object value) {
      IgImageView view = (IgImageView)target;
      view.setPlaceHolderColor(ComposerHelpers.toIntValue(value, view));
      return Unit.INSTANCE;
   }
}
