/*
 * Gives the screen height or width from the target view size provider once it is initialized.
 * Before that, it logs an error and falls back to the display's own dimensions.
 */
package app.ui;

import android.content.Context;

@Deprecated
public abstract class TargetViewSizeUtil {
    public static final int getScreenHeight(final Context context) {
        // Each call made before initialization logs again, so repeated early calls produce
        // repeated log entries.
        if (ViewSizeProvider.isInitialized()) {
            return TargetViewHolder.getProvider(context).getHeight();
        }
        ErrorReporter7.log(
                "TargetViewSizeUtil#getScreenHeight", "TargetViewSizeProvider has not been initialized");
        return DimenUtils.getDisplayHeight(context);
    }

    public static final int getScreenWidth(final Context context) {
        if (ViewSizeProvider.isInitialized()) {
            return TargetViewHolder.getProvider(context).getWidth();
        }
        ErrorReporter7.log(
                "TargetViewSizeUtil#getScreenWidth", "TargetViewSizeProvider has not been initialized");
        return DimenUtils.getDisplayWidth(context);
    }
}
