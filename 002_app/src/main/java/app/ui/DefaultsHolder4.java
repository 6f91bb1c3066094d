/*
 * Supplies a default dispatcher and store. The no-argument constructor fills both, with a fresh
 * InMemoryStore per instance; the int constructor leaves both null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public class DefaultsHolder4 {
   public Dispatcher dispatcher;
   public Store store;

   public DefaultsHolder4() {
      this.dispatcher = DispatcherHolder.INSTANCE;
      this.store = new InMemoryStore();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public DefaultsHolder4(int unused) {
   }
}
