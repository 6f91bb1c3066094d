/*
 * Registers the item with the store, then records the result under the item's key. The result is
 * kept only when it is a LookupEntry and a listener map exists.
 */
package app.ui;

import java.util.Map;

public final class CarouselQuoteListenerRegistry {
   public Map listeners;
   public CompositionBuilder2 store;

   public final void putResult(ItemList12 item, QuoteResult result) {
      this.store.register(item);
      String key = item.key;
      NullChecks.requireNonNull(key);
      if (result instanceof LookupEntry) {
         Map listeners = this.listeners;
         if (listeners != null) {
            listeners.put(key, result);
         }
      }
   }
}
