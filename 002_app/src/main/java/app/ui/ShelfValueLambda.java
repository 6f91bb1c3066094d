/*
 * Reports whether playback has reached its end: true only when valueProvider yields non-null, the
 * state's value is a number, and that number combined with the scale reaches the asset length plus
 * offset. For example, a length of 10 and an offset of 0.5 give a limit of 10.5, so a total of
 * 10.5 counts as reached. Every other case returns false.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ShelfValueLambda extends LambdaBase implements Function0 {
   public final MediaCapabilityState capabilityState;
   public final Function0 valueProvider;
   public final float offset;

   public ShelfValueLambda(MediaCapabilityState capabilityState, Function0 valueProvider, float offset) {
      super(0);
      this.capabilityState = capabilityState;
      this.valueProvider = valueProvider;
      this.offset = offset;
   }

   @Override
   public final Object invoke() {
      Number total;
      MediaCapabilityState state = this.capabilityState;
      Number current = MathUtil.getNumberValue(state.value);
      if (current != null) {
         total = CollectionUtils.addFloats(current.floatValue(), ActionStateHelper.readFloatState(state.scale));
      } else {
         total = null;
      }

      boolean reached = false;
      if (this.valueProvider.invoke() != null) {
         if (total != null) {
            float totalValue = total.floatValue();
            float limit = ComposeUtils.getLength(state.mediaSource.getAsset().getDuration()) + this.offset;
            if (totalValue >= limit) {
               reached = true;
            } else {
               reached = false;
            }
         }
      }

      return reached;
   }
}
