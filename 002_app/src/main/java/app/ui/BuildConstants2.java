/*
 * Holds a fixed default tint value and whether the device runs Android 13 (API 33, Tiramisu) or
 * newer.
 */
package app.ui;

import android.os.Build;

public abstract class BuildConstants2 {
    public static final long DEFAULT_TINT = ComposeUtils2.shiftToHighBits(4288823551L);
    public static final boolean isAtLeastTiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
}
