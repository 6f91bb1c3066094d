/*
 * Pairs a ConfigSource2 key with the Function1 factory registered under it; both are set once at
 * construction.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class KeyedFactory {
   public final ConfigSource2 key;
   public final Function1 factory;

   public KeyedFactory(Function1 factory, ConfigSource2 key) {
      this.key = key;
      this.factory = factory;
   }
}
