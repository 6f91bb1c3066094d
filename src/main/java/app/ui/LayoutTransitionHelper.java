/*
 * Suppresses or resumes layout on a view group. It calls directly on Android Q and later, and on
 * older releases it keeps attempting the call until it first fails.
 */
package app.ui;

import android.os.Build;
import android.view.ViewGroup;

public abstract class LayoutTransitionHelper {
   public static boolean reflectionEnabled = true;

   public static void setLayoutSuppressed(ViewGroup viewGroup, boolean isLayoutSuppressed) {
      // From Q on, the call is made without a guard; below Q, a missing method turns off every
      // later attempt.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         LayoutSuppressor.setLayoutSuppressed(viewGroup, isLayoutSuppressed);
      } else if(reflectionEnabled) {
         try {
            LayoutSuppressor.setLayoutSuppressed(viewGroup, isLayoutSuppressed);
            return;
         } catch (NoSuchMethodError e) {
            // Not available on this platform; stop trying.
            reflectionEnabled = false;
         }
      }

   }
}
