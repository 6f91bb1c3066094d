/*
 * Sets a shortcut builder's excluded surfaces to zero, excluding it from none.
 */
package app.ui;

import android.content.pm.ShortcutInfo;

public abstract class ShortcutBuilderHelper {
    public static void excludeFromSurfaces(ShortcutInfo.Builder builder) {
        builder.setExcludedFromSurfaces(0);
    }
}
