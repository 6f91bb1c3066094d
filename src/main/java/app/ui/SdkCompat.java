/*
 * Remaps requested integer type codes according to the running SDK level; -1 passes through
 * unchanged.
 */
package app.ui;

import android.os.Build;

public abstract class SdkCompat {
  // Maps the requested type to the value used on older API levels.
  public static int mapTypeForSdk(int requested) {
    if (requested == -1) {
      return -1;
    }
    // Example: on API 29, 23 becomes 6 and stays 6, while 13 returns 6 through the pre-R branch;
    // on API 34 every value is returned as given.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      if (requested == 21 || requested == 23 || requested == 26) {
        requested = 6;
      } else if (requested == 22 || requested == 24 || requested == 27) {
        requested = 4;
      }
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        if (requested == 12 || requested == 16) {
          return 1;
        }
        if (requested == 13) {
          return 6;
        }
        if (requested == 17) {
          return 0;
        }
      }
    }
    return requested;
  }
}
