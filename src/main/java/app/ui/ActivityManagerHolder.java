/*
 * A mutable box with one ActivityManager field that code can share.
 */
package app.ui;

import android.app.ActivityManager;

public final class ActivityManagerHolder {
    public ActivityManager activityManager;
}
