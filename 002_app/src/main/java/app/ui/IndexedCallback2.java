/*
 * Binds a fixed index to a one-argument callback so that it can run as a no-argument function;
 * each invoke passes that index, boxed, and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback2 extends LambdaBase implements Function0 {
   public final Function1 callback;
   public final int index;

   public IndexedCallback2(Function1 callback, int index) {
      super(0);
      this.callback = callback;
      this.index = index;
   }

   @Override
   public Object invoke() {
      this.callback.invoke(this.index);
      return Unit.INSTANCE;
   }
}
