/*
 * Implements AckCallbacks with no effects and is shared through the static instance; both
 * constructors do nothing.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class NoOpCallbacks2 implements AckCallbacks {
   public static final NoOpCallbacks2 instance = new NoOpCallbacks2(0);

   public NoOpCallbacks2() {
   }

   public NoOpCallbacks2(int unused) {
   }

   @Override
   public Object acknowledge(AckContinuation continuation) {
      return Unit.INSTANCE;
   }

   @Override
   public void onValue(String key, Object data) {
   }

   @Override
   public Map mapToEmpty(List keys) {
      // Returns EmptyMaps.INSTANCE for any keys list, including an empty one.
      return EmptyMaps.INSTANCE;
   }
}
