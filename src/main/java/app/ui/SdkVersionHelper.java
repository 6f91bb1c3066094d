/*
 * Gives the font weight adjustment through FontWeightReader on API 31 and later, and 0 before
 * that.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

public abstract class SdkVersionHelper {
    public static final int getFontWeightAdjustment(Context context) {
        // Configuration.fontWeightAdjustment exists from API 31. Earlier levels report 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Reached only after the SDK check passes.
            return FontWeightReader.readFontWeightAdjustment(context);
        }
        return 0;
    }
}
