/*
 * Runnable that applies an InspectorConfig and decides whether to turn on the screen-time overlay,
 * with all its state kept in static fields of ScreenTimeInspector and ServiceController. Without a
 * config key it only detaches, and only when not yet enabled.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;

public final class StartupInitTask implements Runnable {
    public final Application application;
    public final InspectorConfig config;
    public final boolean deferred;
    public final Boolean forceFlag;
    public final boolean forceStart;
    public final long timestamp;

    public StartupInitTask(Application application, InspectorConfig inspectorConfig, Boolean bool, long j, boolean z, boolean z2) {
        this.config = inspectorConfig;
        this.forceFlag = bool;
        this.deferred = z;
        this.forceStart = z2;
        this.timestamp = j;
        this.application = application;
    }

    @Override
    public void run() {
        if (!ChangeTracker.hasValue(this.config.key)) {
            if (ScreenTimeInspector.enabled) {
                return;
            }
            ServiceController.INSTANCE.detach();
            return;
        }
        // Config, source and session are installed and listeners notified even when the inspector
        // is already enabled, so a repeat run refreshes them.
        ScreenTimeInspector.config = this.config;
        EventSources.setSource((ActiveSource) this.config.sourceFactory.invoke());
        EventSources.setSession((Session4) this.config.sessionFactory.invoke());
        ServiceController.refreshTitles();
        ScreenTimeInspector.notifyListeners();
        if (ScreenTimeInspector.enabled) {
            return;
        }
        // When ComposerUtils.booleanOrDefault reads forceFlag as true it detaches; a false flag
        // skips the next branch and enables with implicitlyEnabled false.
        if (ComposerUtils.booleanOrDefault(this.forceFlag, false)) {
            ServiceController.INSTANCE.detach();
            return;
        }
        // With no forceFlag, only a deferred start without forceStart reaches enabling; any other
        // case detaches, and a deferred one first calls SyncText.scheduleAt at timestamp plus a
        // fixed offset.
        if (this.forceFlag == null && (!this.deferred || this.forceStart)) {
            if (this.deferred) {
                SyncText.scheduleAt(this.timestamp + 172800000L);
            }
            ServiceController.INSTANCE.detach();
            return;
        }
        ScreenTimeInspector.enabled = true;
        ScreenTimeInspector.implicitlyEnabled = this.forceFlag == null;
        ServiceController.INSTANCE.attachApplication(this.application);
        ServiceController.isActive = true;
        ServiceController.isExpanded = true;
        // Prefers the activity held in activityRef and falls back to TopActivityFinder; with
        // neither, no overlay is shown.
        Activity activityCurrentActivity = ServiceController.activityRef != null ? (Activity) ServiceController.activityRef.get() : null;
        if (activityCurrentActivity == null) {
            activityCurrentActivity = TopActivityFinder.currentActivity();
        }
        if (activityCurrentActivity != null) {
            ServiceController.showOverlay(activityCurrentActivity, ServiceController.INSTANCE);
        }
        this.config.sourceFactory.invoke();
    }
}
