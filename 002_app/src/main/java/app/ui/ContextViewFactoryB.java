/*
 * Creates a NoDrawView for the given Context, then calls setWillNotDraw(false) so that Android
 * runs the view's draw pass.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class ContextViewFactoryB implements ViewFactory2 {
   public static final ContextViewFactoryB INSTANCE = new ContextViewFactoryB();

   @Override
   public final Object createView(Context it) {
      RuntimeChecks.checkIndex(it, 0);
      View v = new NoDrawView(it, null);
      v.setWillNotDraw(false);
      return v;
   }
}
