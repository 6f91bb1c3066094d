/*
 * Computes a base value plus an extra amount when side system-gesture areas are reserved, returned
 * packed as raw double bits.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

public abstract class GestureInsets {
    /**
     * Adds 20 only with a non-null activity, API level R or later, and root insets present. For
     * example, i = 16 gives 36.0 with side gesture insets and 16.0 otherwise, and the caller reads
     * the result back with Double.longBitsToDouble.
     */
    public static final long getGestureInsetBits(Activity activity, int i) {
        int i2 = 0;
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets rootWindowInsets = CoreUtils.getDecorView2(activity).getRootWindowInsets();
            if (rootWindowInsets != null) {
                Insets insets = rootWindowInsets.getInsets(WindowInsets.Type.systemGestures());
                Preconditions.checkExpressionValueIsNotNull(insets);
                // Extra room when the system reserves side gesture areas.
                if (insets.left > 0 || insets.right > 0) {
                    i2 = 20;
                }
            }
        }
        return Double.doubleToRawLongBits(i + i2);
    }
}
