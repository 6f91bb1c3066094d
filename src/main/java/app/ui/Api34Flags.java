/*
 * Records once, at class load, whether the device runs API level 34 or later.
 */
package app.ui;

import android.os.Build;

public abstract class Api34Flags {
   public static final boolean isApi34OrLater =
           Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
}
