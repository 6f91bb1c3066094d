/*
 * Keeps periodic work under the unique name ig_emergency_push_periodic_fetch_work, and each run
 * calls EmergencyPushStore.fetch for the current user session and its device session. Static
 * fields, guarded by lock, hold the interval used when rescheduling, the time of the last fetch or
 * restart, and whether the DeviceState listener has been added. startPeriodicFetch sets a
 * 900-second interval and passes through refreshSchedule into enqueueFetchWork. restartFetch
 * stamps the clock, clears the interval, calls A07 on the work name and starts again. Because Java
 * monitors are reentrant, these methods can nest their synchronized blocks on lock.
 */
package com.dalnera.emergencypush;

import X.AnalyticsSession;
import X.AppContextProvider;
import X.AppStateChecker;
import X.DeviceState;
import X.EmergencyPushFlags;
import X.EmergencyPushStore;
import X.ErrorReporter;
import X.GuestSession;
import X.IllegalBranch;
import X.LogFutureCallback;
import X.LogLevel;
import X.Logger;
import X.MobileConfigProvider;
import X.SessionProvider;
import X.WorkerLifecycle;
import X._00PH;
import X._00PI;
import X._02vs;
import X._06om;
import X._06tc;
import X._06th;
import X._06ul;
import X._06ww;
import X._08V9;

import android.content.Context;
import android.os.SystemClock;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.TimeUnit;

public final class EmergencyPushPeriodicFetchWorker extends Worker {
    /**
     * elapsedRealtime in ms of the last fetch or restart; enqueueFetchWork measures its starting
     * delay from it.
     */
    public static Long lastFetchElapsedTime;
    /**
     * Interval in seconds for refreshSchedule; when it is null, refreshSchedule calls A07 instead
     * of enqueuing.
     */
    public static Long overrideDelaySeconds;
    public static volatile Long lastWorkUptimeMillis;
    /**
     * Ensures that the DeviceState.addListener call in startPeriodicFetch runs only once.
     */
    public static boolean isFetchScheduled;
    public static final Object lock = new Object();

    public EmergencyPushPeriodicFetchWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters, 0);
    }

    public static final void refreshSchedule(Context context) {
        if (!AppStateChecker.isEnabled(context)) {
            return;
        }

        synchronized (lock) {
            Long l = overrideDelaySeconds;
            // With no interval set, or with the app in the background, A07 is called on the work
            // name and nothing is enqueued.
            if (l == null || DeviceState.isAppBackgrounded()) {
                _06om.A02(context).A07("ig_emergency_push_periodic_fetch_work");
                return;
            }
            // Rescheduling passes true so that the delay counts from the last fetch.
            enqueueFetchWork(context, l.longValue(), true);
        }
    }

    public static final void startPeriodicFetch(Context context) {
        if (!AppStateChecker.isEnabled(context)) {
            // When AppStateChecker reports disabled, work is enqueued directly at 900 seconds
            // without backoff, and the shared fields are left untouched.
            enqueueFetchWork(context, 900L, false);
            return;
        }

        synchronized (lock) {
            overrideDelaySeconds = 900L;
            if (!isFetchScheduled) {
                DeviceState.addListener(EmergencyPushFlags.INSTANCE, false);
                isFetchScheduled = true;
            }
            // refreshSchedule takes lock again, which the reentrant monitor allows.
            refreshSchedule(context);
        }
    }

    public static final void enqueueFetchWork(Context context, long intervalSeconds, boolean scheduleBackoff) {
        synchronized (lock) {
            _06tc constraintsBuilder = new _06tc();
            constraintsBuilder.A02(LogLevel.REQUIRED_NETWORK);

            // Interval is clamped to 15..60 minutes
            if (intervalSeconds < 900 || intervalSeconds > 3600) {
                // Out-of-range values become 900 rather than the nearest bound: 4000 gives 900,
                // while 1800 is kept.
                intervalSeconds = 900;
            }

            Long l = lastFetchElapsedTime;
            long delay = 900;
            if (scheduleBackoff) {
                // Start when the current interval since the last fetch runs out, but not sooner than a minute
                delay = 60;
                if (l != null) {
                    // Example: an interval of 900 and a last fetch 300 s ago give 600; a fetch 880
                    // s ago gives 20, which is raised to 60. Without backoff the delay stays 900.
                    delay = intervalSeconds - (SystemClock.elapsedRealtime() - l.longValue()) / 1000;
                    if (delay < 60) {
                        delay = 60;
                    }
                    if (delay > intervalSeconds) {
                        delay = intervalSeconds;
                    }
                }
            }

            _06th periodicWorkBuilderBuilder = new _06th(
                EmergencyPushPeriodicFetchWorker.class,
                TimeUnit.SECONDS,
                intervalSeconds);
            periodicWorkBuilderBuilder.A02(delay, TimeUnit.SECONDS);
            periodicWorkBuilderBuilder.A03(constraintsBuilder.A00());
            _06ul request = (_06ul) periodicWorkBuilderBuilder.A00();

            // The backoff path uses RESCHEDULE_POLICY and the direct start uses DEFAULT_POLICY;
            // the returned future is reported through LogFutureCallback.
            ListenableFuture future = ((_06ww) _06om.A02(context)
                .A06(
                    request,
                    scheduleBackoff ? LogLevel.RESCHEDULE_POLICY : LogLevel.DEFAULT_POLICY,
                    "ig_emergency_push_periodic_fetch_work"
                )
            ).A00;

            LogFutureCallback logFutureCallback = new LogFutureCallback();
            Futures.A05(logFutureCallback, future, _02vs.INSTANCE);

            request.A02.toString();
        }
    }

    public static final void restartFetch(Context context, Long throttleIntervalMillis) {
        // A null or negative throttle skips the check and leaves lastWorkUptimeMillis unchanged;
        // otherwise a call within the throttle returns early, for example 3,000 ms after the last
        // one with a 5,000 ms throttle.
        if (throttleIntervalMillis != null && throttleIntervalMillis.longValue() >= 0L) {
            synchronized (lock) {
                long throttleInterval = throttleIntervalMillis.longValue();
                long currentTime = SystemClock.uptimeMillis();
                Long lastTime = lastWorkUptimeMillis;
                if (lastTime != null && currentTime - lastTime < throttleInterval) {
                    return;
                }
                lastWorkUptimeMillis = currentTime;
            }
        }

        synchronized (lock) {
            // Stamping now makes the backoff delay computed next come out near the whole interval,
            // for example 900 s.
            lastFetchElapsedTime = SystemClock.elapsedRealtime();
        }
        synchronized (lock) {
            // startPeriodicFetch sets the interval back to 900 on its enabled path.
            overrideDelaySeconds = null;
            _06om.A02(AppContextProvider.getContext()).A07("ig_emergency_push_periodic_fetch_work");
        }
        startPeriodicFetch(context);
    }

    @Override
    public final _00PI doWork() {
        WorkerLifecycle.onStart(this);

        // A backgrounded run skips the fetch, lets refreshSchedule decide on further work, and
        // returns _00PH.
        if (DeviceState.isAppBackgrounded()) {
            Logger.log("EmergencyPushPeriodicFetchWorker", "Skipping fetch since app is backgrounded");
            Context context = super.A00;
            refreshSchedule(context);
            _00PH success = new _00PH();
            ErrorReporter.onExit(this, (short) 467);
            return success;
        }

        try {
            synchronized (lock) {
                // Stamped before the fetch so that later scheduling measures from this run.
                lastFetchElapsedTime = SystemClock.elapsedRealtime();
            }
        } catch (Throwable throwable) {
            ErrorReporter.onExit(this, (short) 467);
            throw throwable;
        }

        _00PI result;
        try {
            AnalyticsSession session = SessionProvider.INSTANCE.getCurrentSession();

            if (session instanceof UserSession) {
                UserSession userSession = (UserSession) session;

                // The fetch happens only when the MobileConfig check Arc on this parameter is
                // true; otherwise the run still ends with _00PH.
                if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).Arc(36323942876596330L)) {
                    EmergencyPushStore emergencyPushStore = EmergencyPushStore.instance;
                    if (emergencyPushStore == null) {
                        ErrorReporter.onExit(this, (short) 467);
                        // IllegalStateException is an Exception, so the catch below turns it into
                        // a logged _08V9 result.
                        throw new IllegalStateException("Required value was null.");
                    }
                    emergencyPushStore.fetch(userSession);

                    emergencyPushStore = EmergencyPushStore.instance;
                    if (emergencyPushStore == null) {
                        ErrorReporter.onExit(this, (short) 467);
                        throw new IllegalStateException("Required value was null.");
                    }
                    emergencyPushStore.fetch(userSession.deviceSession);
                }
                result = new _00PH();
            } else if (session instanceof GuestSession) {
                // A guest session gets _08V9 without any fetch.
                result = new _08V9();
            } else {
                ErrorReporter.onExit(this, (short) 467);
                throw new IllegalBranch(0);
            }
        } catch (Exception exception) {
            // Any Exception from the fetch path is logged and mapped to _08V9; every return in
            // doWork is preceded by ErrorReporter.onExit.
            Logger.logException("EmergencyPushPeriodicFetchWorker", "Exception upon do work", exception);
            _08V9 failure = new _08V9();
            ErrorReporter.onExit(this, (short) 467);
            return failure;
        }

        ErrorReporter.onExit(this, (short) 467);
        return result;
    }
}
