/*
 * View factory that rejects a null Context and returns a new Android ProgressBar built with that
 * Context and the default style.
 */
package app.ui;

import android.content.Context;
import android.widget.ProgressBar;

public final class ProgressBarFactoryC implements ViewFactory2 {
   public static final ProgressBarFactoryC INSTANCE = new ProgressBarFactoryC();

   @Override
   public final Object createView(Context it) {
      RuntimeChecks.requireNonNull(it);
      return new ProgressBar(it);
   }
}
