/*
 * Keeps a weak reference to the Activity that most recently reported a lifecycle event, storing it
 * in the shared CachedRefHolder.cachedRef field. Each callback overwrites that field, so it holds
 * whichever Activity reported last, whatever the event was. Because the reference is weak, it does
 * not by itself keep a finished Activity from being collected. createState returns a fresh UiState
 * built with 0.
 */
package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityTracker implements ActivityCallbacks {

    public static void rememberActivity(Object obj) {
        Preconditions.requireNonNull(obj);
        CachedRefHolder.cachedRef = new WeakReference<>(obj);
    }

    public ActivityTracker() {
    }

    public UiState createState() {
        return new UiState(0);
    }

    @Override
    public void onActivityCreated(Activity activity) {
        rememberActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        rememberActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        rememberActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        rememberActivity(activity);
    }

    public void onActivityStopped(Activity activity) {
        rememberActivity(activity);
    }

    public void onActivitySaveInstanceState(Activity activity) {
        rememberActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        rememberActivity(activity);
    }

    /**
     * Writes the field directly instead of going through rememberActivity, checking with
     * requireNonNullValue; hasSavedState is ignored.
     */
    public void onActivityPreCreated(Activity activity, boolean hasSavedState) {
        Preconditions.requireNonNullValue(activity);
        CachedRefHolder.cachedRef = new WeakReference<>(activity);
    }
}
