/*
 * Binds setStrokeEnabled of a RoundedCornerImageView as a two-argument function object held in
 * INSTANCE.
 */
package app.ui;

import com.dalnera.common.ui.widget.imageview.RoundedCornerImageView;

import kotlin.Unit;

public final class RoundedCornerStrokeEnabledBinder extends FunctionReferenceBase implements SuspendFunction2 {

   public static final RoundedCornerStrokeEnabledBinder INSTANCE;


   static {
      final RoundedCornerStrokeEnabledBinder instance = new RoundedCornerStrokeEnabledBinder();
      INSTANCE = instance;
   }

   public RoundedCornerStrokeEnabledBinder() {
      super(2, RoundedCornerImageView.class, "setStrokeEnabled", "setStrokeEnabled(Z)V", 0);
   }

   @Override
   public final Object invoke(Object target, Object value) {
      RoundedCornerImageView view = (RoundedCornerImageView)target;
      // The boxed value is unboxed to a boolean by unboxBoolChecked, which also receives the view;
      // the result goes to the setter.
      view.setStrokeEnabled(ComposeHelpers2.unboxBoolChecked(value, view));
      return Unit.INSTANCE;
   }
}
