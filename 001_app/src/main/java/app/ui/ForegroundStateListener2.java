/*
 * Reacts to foreground changes by recomputing whether the device state is active and applying that
 * to the shared toast state of the upsell manager. Work happens only when the value actually
 * flips. When it flips to disabled, the manager's pending task is posted to its handler. Either
 * way, an activity-tracking task is then posted to the main handler.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;

public final class ForegroundStateListener2 implements ForegroundListener {
    public final UpsellManager2 host;
    public final AppConfig settings;

    public ForegroundStateListener2(UpsellManager2 upsellManager2, AppConfig appConfig) {
        this.settings = appConfig;
        this.host = upsellManager2;
    }

    /**
     * The string argument is not used. The decision depends only on settings and the current toast
     * state.
     */
    public final void onForegroundChanged(String str) {
        boolean enabled = DeviceState.isActive(this.settings);
        UpsellManager2 upsellManager2 = this.host;
        ToastState toastState = upsellManager2.toastState;
        // Nothing is posted when the state is unchanged, so a repeated event with the same result
        // does nothing.
        if (enabled != toastState.enabled) {
            toastState.setEnabled(enabled);
            if (!enabled) {
                upsellManager2.handler.post(upsellManager2.pendingTask);
            }
            Application application = upsellManager2.application;
            // The current activity is read when the event arrives, not cached, so the task gets
            // whichever activity the provider returns right now.
            Activity activity = (Activity) upsellManager2.activityProvider.invoke();
            RuntimeChecks.requireNonNull(application);
            StringResolver2.mainHandler().post(new ActivityTrackingTask(activity, application));
        }
    }
}
