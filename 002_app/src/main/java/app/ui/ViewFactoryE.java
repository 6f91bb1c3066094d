/*
 * View factory that ignores its Context and returns a new EmptyView on every call.
 */
package app.ui;

import android.content.Context;

public final class ViewFactoryE implements ViewFactory2 {
   public static final ViewFactoryE INSTANCE = new ViewFactoryE();

   @Override
   public final Object createView(Context context) {
      return new EmptyView();
   }
}
