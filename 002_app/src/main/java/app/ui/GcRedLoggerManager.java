/*
 * Sets up a health-color logger that runs its work in a coroutine scope built on the application
 * scope with a dispatcher narrowed by limitedTo(1), and ties it to app foreground and background
 * signals. The constructor builds the scope, a ColorState starting at GREEN with levels 2 to 4,
 * and two session signal tasks, then fixes the elapsed-realtime baseline before registering the
 * tasks. getElapsedRealtime keeps the first SystemClock reading for the whole process, so later
 * callers see that same value.
 */
package app.ui;

import android.os.SystemClock;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class GcRedLoggerManager {
    public static volatile GcRedLoggerManager instance;
    public static volatile Long cachedElapsedRealtime;
    public static volatile boolean initialized;
    public static final Object lock = SyncPrimitives.newLock();
    public Cancellable7 logger;
    public final CoroutineScopeHandle scope;
    public final RedLoggerSettings settings;
    public final ColorState colorState;
    public volatile HealthColor currentColor;
    public final SessionSignalState foregroundTask;
    public final SessionSignalState backgroundTask;

    public GcRedLoggerManager() {
        SessionSignalState[] sessionSignalTasks = new SessionSignalState[2];
        CoroutineScopeHandle appScope = IgApplicationScope.scope;
        this.scope = ScopeFactory.create(DispatcherProvider.INSTANCE.forKey(1152068707).limitedTo(1), IgApplicationScope.scope);
        this.settings = new RedLoggerSettings(null, null, 1);
        ColorState state = new ColorState(0);
        state.minLevel = 2;
        state.maxLevel = 4;
        HealthColor green = HealthColor.GREEN;
        state.color = green;
        state.lastColor = green;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.colorState = state;
        this.currentColor = green;
        this.foregroundTask = new SessionSignalState(
                SignalTrigger.ON_APP_FOREGROUNDED,
                SignalDuration.FOREVER,
                SignalThread.BACKGROUND,
                "GcRedLogger",
                new DeferredTask(this, 4));
        sessionSignalTasks[0] = this.foregroundTask;
        this.backgroundTask = new SessionSignalState(
                SignalTrigger.ON_APP_BACKGROUNDED,
                SignalDuration.FOREVER,
                SignalThread.BACKGROUND,
                "GcRedLogger",
                new DeferredCallback(this, 24));
        sessionSignalTasks[1] = this.backgroundTask;
        // Called before registration so the baseline is fixed no later than the moment either
        // signal task can first run.
        getElapsedRealtime();
        // Both tasks are registered in one call, the foreground task at index 0 and the background
        // task at index 1.
        SessionSignals.register(sessionSignalTasks);
    }

    // Caches the first elapsed-realtime reading; later calls return it.
    @NeverInline
    public static final long getElapsedRealtime() {
        // The fast path reads the volatile without locking; the recheck under the lock keeps two
        // racing first calls from storing different readings.
        Number l = cachedElapsedRealtime;
        if (l != null) {
            return l.longValue();
        }
        long longValue;
        synchronized (lock) {
            Number cached = cachedElapsedRealtime;
            if (cached != null) {
                longValue = cached.longValue();
            } else {
                longValue = SystemClock.elapsedRealtime();
                cachedElapsedRealtime = longValue;
            }
        }
        return longValue;
    }
}
