/*
 * Runnable that moves a WebView permission prompt onto the activity's UI thread by running a
 * PermissionPromptUiTask there with the captured request, granter and permission names.
 */
package app.ui;

import android.app.Activity;
import android.webkit.PermissionRequest;

public final class PermissionPromptTask implements Runnable {
    public final Activity activity;
    public final MediaPermissionGranter permissionGranter;
    public final PermissionRequest request;
    public final String[] permissions;

    public PermissionPromptTask(Activity activity, PermissionRequest permissionRequest, MediaPermissionGranter mediaPermissionGranter, String[] strArr) {
        this.activity = activity;
        this.permissionGranter = mediaPermissionGranter;
        this.request = permissionRequest;
        this.permissions = strArr;
    }

    @Override
    public final void run() {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts
        // it.
        this.activity.runOnUiThread(new PermissionPromptUiTask(this.request, this.permissionGranter, this.permissions));
    }
}
