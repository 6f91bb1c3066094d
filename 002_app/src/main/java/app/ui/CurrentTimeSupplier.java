package app.ui;

import kotlin.jvm.functions.Function0;

/** A time source that returns current time from the device clock. */
public final class CurrentTimeSupplier extends FunctionReferenceBase implements Function0 {
   public static final CurrentTimeSupplier clock;

   static {
      CurrentTimeSupplier supplier = new CurrentTimeSupplier();
      clock = supplier;
   }

   public CurrentTimeSupplier() {
      super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
   }

   @Override
   public final Object invoke() {
      // Wall-clock milliseconds, so differences can be off if the device clock is changed.
      return System.currentTimeMillis();
   }
}
