/*
 * View factory that ignores its Context and returns a new StubView on every call.
 */
package app.ui;

import android.content.Context;

public final class ViewFactoryL implements ViewFactory2 {
   public static final ViewFactoryL INSTANCE = new ViewFactoryL();

   @Override
   public final Object createView(Context it) {
      return new StubView();
   }
}
