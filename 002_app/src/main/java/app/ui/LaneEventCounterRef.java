/*
 * Exposes a lane counter on SignalLogger as a one-argument Kotlin function that counts each event
 * name passed to it once.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaneEventCounterRef extends FunctionReference implements Function1 {
   public LaneEventCounterRef(Object receiver) {
      super(1, receiver, SignalLogger.class, "countLaneEvent", "countLaneEvent(Ljava/lang/String;J)V", 0);
   }

   /**
    * Each call converts the argument with asString and records a count of 1 for it.
    */
   @Override
   public final Object invoke(Object value) {
      ((SignalLogger)this.receiver).recordLaneCount(CollectionUtils4.asString(value), 1L);
      return Unit.INSTANCE;
   }
}
