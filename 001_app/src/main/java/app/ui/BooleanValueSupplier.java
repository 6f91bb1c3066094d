/*
 * Zero-argument Kotlin function that hands back the boolean given to its constructor, boxed, each
 * time it is invoked.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class BooleanValueSupplier extends LambdaBase implements Function0 {
   public final int variant;
   public final boolean value;

   public BooleanValueSupplier(boolean value, int variant) {
      this.variant = variant;
      super(0);
      this.value = value;
   }

   @Override
   public final Object invoke() {
      return BooleanBoxing.box(this.value);
   }
}
