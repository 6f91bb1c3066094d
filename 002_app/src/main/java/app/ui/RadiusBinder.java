/*
 * Binds setRadius of a RoundedCornerImageView as a two-argument function object held in INSTANCE.
 */
package app.ui;

import com.dalnera.common.ui.widget.imageview.RoundedCornerImageView;

import kotlin.Unit;

public final class RadiusBinder extends FunctionReferenceBase implements SuspendFunction2 {

   public static final RadiusBinder INSTANCE;


   static {
      final RadiusBinder instance = new RadiusBinder();
      INSTANCE = instance;
   }

   public RadiusBinder() {
      super(2, RoundedCornerImageView.class, "setRadius", "setRadius(F)V", 0);
   }

   @Override
   public final Object invoke(Object target, Object value) {
      RoundedCornerImageView view = (RoundedCornerImageView)target;
      // The boxed value is converted with toFloat, matching the setter's float parameter, before
      // the view is checked.
      float radius = CollectionUtils4.toFloat(value);
      Preconditions.requireNonNull(view);
      view.setRadius(radius);
      return Unit.INSTANCE;
   }
}
