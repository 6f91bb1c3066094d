/*
 * Runs the action directly, except on API level Q or lower when the permission check fails; in
 * that case a request is issued and the action is handed to its result handler.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;

import kotlin.jvm.functions.Function0;

public abstract class PermissionGuard
{
    public static final void runWhenPermitted(final Activity activity, final Function0 action) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && !PermissionRequester.hasPermission(activity)) {
            PermissionRequester.request(activity, new PermissionResultHandler2(action, 1));
            return;
        }
        action.invoke();
    }
}
