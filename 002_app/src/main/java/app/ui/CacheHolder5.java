/*
 * Bundles a concurrent map from a helper with a mutable state flow whose first value is the shared
 * empty list instance.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder5 {
   public final ConcurrentHashMap cache;
   public final MutableStateFlow scope;

   public CacheHolder5() {
      this.cache = ComposeUtils2.newConcurrentMap();
      this.scope = StateFactory6.create(EmptyList2.INSTANCE);
   }
}
