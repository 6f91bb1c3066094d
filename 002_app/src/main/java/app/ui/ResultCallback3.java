/*
 * Two-argument callback that forwards a name and an unboxed long count to a logger chosen by kind.
 * Kind 0 calls a SignalLogger directly and returns its result. Kind 1 takes an EventLogger9 from a
 * lazy value. Any other kind reads a SignalLogger from an AtomicReference. Kinds other than 0
 * return Unit.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class ResultCallback3 extends LambdaBase implements SuspendFunction2 {
   public final int kind;
   public final Object receiver;

   public ResultCallback3(Object receiver, int kind) {
      super(2);
      this.kind = kind;
      this.receiver = receiver;
   }

   public final Object invoke(Object first, Object second) {
      Object result;
      switch(this.kind) {
      case 0: {
         String name = (String)first;
         long count = CollectionUtils4.unboxLong(second);
         Preconditions.requireNonNull(name);
         // Only this branch returns the logger's own result.
         result = ((SignalLogger)this.receiver).dispatchCount(name, count);
         break;
      }
      case 1: {
         String name = (String)first;
         long count = CollectionUtils4.unboxLong(second);
         Preconditions.requireNonNull(name);
         LazyValue3 lazyLogger = (LazyValue3)this.receiver;
         SignalSessionRegistry registry = SignalSessionRegistry.INSTANCE;
         ((EventLogger9)lazyLogger.getValue()).logCount(name, count);
         result = Unit.INSTANCE;
         break;
      }
      default: {
         String name = (String)first;
         long count = CollectionUtils4.unboxLong(second);
         Preconditions.requireNonNull(name);
         // The reference is read on each call, so setting or clearing it takes effect on the next
         // count. While it is empty the count is dropped.
         SignalLogger logger = (SignalLogger)((AtomicReference)this.receiver).get();
         if(logger != null) {
            logger.dispatchCount(name, count);
         }

         result = Unit.INSTANCE;
      }
      }

      return result;
   }
}
