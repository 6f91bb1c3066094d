/*
 * Holds a last-seen id and a provider function. The no-arg constructor sets the provider to
 * DefaultValueProvider, while the int constructor leaves both fields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class LazyValueHolder5 {
   public Long lastId;
   public Function0 provider;

   public LazyValueHolder5() {
      DefaultValueProvider defaultProvider = DefaultValueProvider.INSTANCE;
      this.provider = defaultProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public LazyValueHolder5(int unused) {
   }
}
