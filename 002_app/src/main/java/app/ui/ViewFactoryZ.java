/*
 * View factory that rejects a null Context and returns whatever EnvHelper.createEnv builds from
 * it.
 */
package app.ui;

import android.content.Context;

public final class ViewFactoryZ implements ViewFactory2 {
   public static final ViewFactoryZ INSTANCE = new ViewFactoryZ();

   @Override
   public final Object createView(Context it) {
      RuntimeChecks.requireNonNull(it);
      return EnvHelper.createEnv(it);
   }
}
