/*
 * Returns the process ActivityThread, looking it up through ActivityThread.currentActivityThread
 * and keeping it in a public static field for later calls.
 */
package app.ui;

import android.app.ActivityThread;

public abstract class ActivityThreadHolder {
    public static ActivityThread cachedActivityThread;

    public static final ActivityThread getActivityThread() {
        ActivityThread activityThread = cachedActivityThread;
        // A null lookup is not kept, so the next call looks it up again.
        if (activityThread != null) {
            return activityThread;
        }
        ActivityThread currentActivityThread = ActivityThread.currentActivityThread();
        cachedActivityThread = currentActivityThread;
        return currentActivityThread;
    }
}
