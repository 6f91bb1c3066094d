/*
 * StateBase subclass whose only state is one class-wide WeakHashMap, shared by every instance; its
 * constructors do nothing.
 */
package app.ui;

import java.util.WeakHashMap;

public final class WeakRegistry extends StateBase {
   public static final WeakHashMap registry;

   static {
      registry = new WeakHashMap();
   }

   public WeakRegistry() {
   }

   public WeakRegistry(int unused) {
   }
}
