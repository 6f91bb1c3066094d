/*
 * Runnable that hands a WebView permission response to the activity's UI thread as a
 * PermissionResponseUiTask built from the captured request, granter and permission names.
 */
package app.ui;

import android.app.Activity;
import android.webkit.PermissionRequest;

public final class PermissionResponseTask implements Runnable {
    public final Activity activity;
    public final MediaPermissionGranter permissionGranter;
    public final PermissionRequest request;
    public final String[] permissions;

    public PermissionResponseTask(Activity activity, PermissionRequest permissionRequest, MediaPermissionGranter mediaPermissionGranter, String[] strArr) {
        this.activity = activity;
        this.permissionGranter = mediaPermissionGranter;
        this.request = permissionRequest;
        this.permissions = strArr;
    }

    @Override
    public final void run() {
        // When this is already on the UI thread, runOnUiThread runs the task immediately;
        // otherwise it queues it there.
        this.activity.runOnUiThread(new PermissionResponseUiTask(this.request, this.permissionGranter, this.permissions));
    }
}
