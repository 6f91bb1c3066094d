/*
 * View factory that rejects a null Context and returns a new ProxyView built from it.
 */
package app.ui;

import android.content.Context;

public final class ViewFactoryH implements ViewFactory2 {
   public static final ViewFactoryH INSTANCE = new ViewFactoryH();

   @Override
   public final Object createView(Context it) {
      RuntimeChecks.requireNonNull(it);
      return new ProxyView(it);
   }
}
