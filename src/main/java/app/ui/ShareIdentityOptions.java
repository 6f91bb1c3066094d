/*
 * Turns off sharing of the caller's identity on the given ActivityOptions.
 */
package app.ui;

import android.app.ActivityOptions;

public abstract class ShareIdentityOptions {
    public static void disableShareIdentity(ActivityOptions activityOptions) {
        activityOptions.setShareIdentityEnabled(false);
    }
}
