/*
 * Registers lifecycle callbacks on a single activity, so they receive only that activity's events.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;

public abstract class ActivityLifecycleUtil {
    public static final void registerCallbacks(Activity scope, Application.ActivityLifecycleCallbacks block) {
        scope.registerActivityLifecycleCallbacks(block);
    }
}
