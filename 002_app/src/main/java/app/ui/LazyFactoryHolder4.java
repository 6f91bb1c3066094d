/*
 * Holds a factory function and a lazy value created from a ThreadSyncFactory built on the user
 * session and 10. The stored factory plays no part in building that lazy value.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class LazyFactoryHolder4 {
  public final Function0 factory;
  public final LazyValue2 lazyValue;
  public @NeverInline  LazyFactoryHolder4(final UserSession userSession, final Function0 factory) {
    this.factory = factory;
    this.lazyValue = LazyFactory.create(new ThreadSyncFactory(userSession, 10));
  }
}
