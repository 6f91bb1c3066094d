/*
 * Sets, on the given ActivityOptions, whether touches outside the started activity pass through.
 */
package app.ui;

import android.app.ActivityOptions;

public abstract class TouchPassThroughOptions {
    public static void allowPassThroughOnTouchOutside(ActivityOptions activityOptions, boolean enabled) {
        activityOptions.setAllowPassThroughOnTouchOutside(enabled);
    }
}
