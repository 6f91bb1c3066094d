/*
 * Holds two separate concurrent key sets, known ids and active ids, each created empty by
 * ConcurrentHashMap.newKeySet so several threads can use them.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class IdSetHolder {
   public final ConcurrentHashMap.KeySetView activeIds;
   public final ConcurrentHashMap.KeySetView knownIds;

   public IdSetHolder() {
      ConcurrentHashMap.KeySetView ids = ConcurrentHashMap.newKeySet();
      this.knownIds = ids;
      ids = ConcurrentHashMap.newKeySet();
      this.activeIds = ids;
   }
}
