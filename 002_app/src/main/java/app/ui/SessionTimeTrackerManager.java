/*
 * Keeps the four lifecycle timers and the activity callbacks of one session. registerTrackers
 * builds them from the given functions and registers them with SessionTimerRegistry and
 * BugReportController, and releaseTrackers undoes both and clears the fields. Registering always
 * releases first, and onSessionWillEnd releases as well, so a manager holds at most one registered
 * set at a time.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionTimeTrackerManager implements AppLifecycleListener {
    /**
     * Each of these five fields is null before the first registration and after every release.
     */
    public ActivityCallbacks lifecycleObserver;
    public SessionSignalState backgroundTimer;
    public SessionSignalState foregroundTimer;
    public SessionSignalState backgroundTimeSensitiveTimer;
    public SessionSignalState foregroundTimeSensitiveTimer;

    public SessionTimeTrackerManager() {}

    /**
     * Unregisters only what is set, then nulls all five fields, so a second call, or a call before
     * any registration, does nothing further.
     */
    public final void releaseTrackers() {
        SessionSignalState foregroundTracker = this.foregroundTimer;
        if (foregroundTracker != null) {
            SessionTimerRegistry.unregister(foregroundTracker);
        }
        SessionSignalState backgroundTracker = this.backgroundTimer;
        if (backgroundTracker != null) {
            SessionTimerRegistry.unregister(backgroundTracker);
        }
        SessionSignalState foregroundSensitiveTracker = this.foregroundTimeSensitiveTimer;
        if (foregroundSensitiveTracker != null) {
            SessionTimerRegistry.unregister(foregroundSensitiveTracker);
        }
        SessionSignalState backgroundSensitiveTracker = this.backgroundTimeSensitiveTimer;
        if (backgroundSensitiveTracker != null) {
            SessionTimerRegistry.unregister(backgroundSensitiveTracker);
        }
        ActivityCallbacks callbacks = this.lifecycleObserver;
        if (callbacks != null) {
            BugReportController.removeCallbacks(callbacks);
        }
        // Clearing after unregistering keeps a later release from unregistering the same timers
        // again.
        this.foregroundTimer = null;
        this.backgroundTimer = null;
        this.foregroundTimeSensitiveTimer = null;
        this.backgroundTimeSensitiveTimer = null;
        this.lifecycleObserver = null;
    }

    /**
     * Functions a to d each back one timer, while e to h and i go to the SessionTimeCallbacks
     * observer.
     */
    public final void registerTrackers(Function0 a, Function0 b, Function0 c, Function0 d, Function0 e, Function0 f, Function1 g, Function1 h, SuspendCallback i) {
        // Releasing first means that re-registering replaces the previous timers and callbacks
        // instead of adding to them.
        releaseTrackers();
        // The foreground timer is registered through this one-element array; the other three go
        // through the single-argument register call.
        SessionSignalState[] trackers = new SessionSignalState[1];
        AppLifecycleEvent foregroundEvent = AppLifecycleEvent.ON_APP_FOREGROUNDED;
        TimerThreadType threadBackground = TimerThreadType.BACKGROUND;
        // All four timers share this FOREVER lifetime and the BACKGROUND thread type; they differ
        // in event, name and wrapped function.
        TimerLifetime lifetimeForever = TimerLifetime.FOREVER;
        TrackerCallback fg = new TrackerCallback(a, 63);
        SessionSignalState foregroundTracker = new SessionSignalState(foregroundEvent, lifetimeForever, threadBackground, "SessionTimeTrackerForeground", fg);
        this.foregroundTimer = foregroundTracker;
        trackers[0] = foregroundTracker;
        AppLifecycleEvent backgroundEvent = AppLifecycleEvent.ON_APP_BACKGROUNDED;
        TrackerCallback bg = new TrackerCallback(b, 62);
        this.backgroundTimer = new SessionSignalState(backgroundEvent, lifetimeForever, threadBackground, "SessionTimeTrackerBackground", bg);
        AppLifecycleEvent foregroundSensitiveEvent = AppLifecycleEvent.ON_APP_FOREGROUNDED_TIME_SENSITIVE;
        TrackerCallback fgSensitive = new TrackerCallback(c, 65);
        this.foregroundTimeSensitiveTimer = new SessionSignalState(foregroundSensitiveEvent, lifetimeForever, threadBackground, "SessionTimeTrackerForegroundTimeSensitive", fgSensitive);
        AppLifecycleEvent backgroundSensitiveEvent = AppLifecycleEvent.ON_APP_BACKGROUNDED_TIME_SENSITIVE;
        TrackerCallback bgSensitive = new TrackerCallback(d, 64);
        this.backgroundTimeSensitiveTimer = new SessionSignalState(backgroundSensitiveEvent, lifetimeForever, threadBackground, "SessionTimeTrackerBackgroundTimeSensitive", bgSensitive);
        // Every timer and the observer are built before anything is registered, and the observer
        // is added last.
        this.lifecycleObserver = new SessionTimeCallbacks(e, f, g, h, i);
        SessionTimerRegistry.register(trackers);
        SessionSignalState backgroundTracker = this.backgroundTimer;
        if (backgroundTracker != null) {
            SessionTimerRegistry.register(backgroundTracker);
        }
        SessionSignalState foregroundSensitiveTracker = this.foregroundTimeSensitiveTimer;
        if (foregroundSensitiveTracker != null) {
            SessionTimerRegistry.register(foregroundSensitiveTracker);
        }
        SessionSignalState backgroundSensitiveTracker = this.backgroundTimeSensitiveTimer;
        if (backgroundSensitiveTracker != null) {
            SessionTimerRegistry.register(backgroundSensitiveTracker);
        }
        ActivityCallbacks callbacks = this.lifecycleObserver;
        if (callbacks != null) {
            BugReportController.addCallbacks(callbacks);
        }
    }

    /**
     * Session end drops the timers and callbacks through the same path used before
     * re-registration.
     */
    @Override
    public final void onSessionWillEnd() {
        releaseTrackers();
    }

    public SessionTimeTrackerManager(int i) {}
}
