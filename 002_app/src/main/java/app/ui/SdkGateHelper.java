/*
 * Reports the feature as enabled only on Android 14 or later with the gate on. The SDK check comes
 * first, so the config gate is read only on those devices.
 */
package app.ui;

import android.os.Build;

public abstract class SdkGateHelper {
   public static final boolean isAndroid14FeatureEnabled(ConfigReader config) {
      Preconditions.checkIndex(config, 0);
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && CollectionUtils4.isGateEnabled(config, 2342156983471181200L);
   }
}
