/*
 * Feature check that reports support only when the device runs API level 29 (Q) or newer.
 */
package app.ui;

import android.os.Build;

public final class Api29Check extends FeatureCheck {
   public Api29Check(String first, String second) {
      super(first, second);
   }

   @Override
   public final boolean isSupported() {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
   }
}
