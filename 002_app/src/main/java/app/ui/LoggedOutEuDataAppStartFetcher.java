/*
 * Decides at app start whether to fetch EU data now or later for a session that is not a
 * UserSession. The task runs at once on a background executor when the launch came from an
 * Activity or the static predicate rejects the session. Otherwise a callback is queued on the
 * session start and resume lists. UserSession instances are ignored.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Intent;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public final class LoggedOutEuDataAppStartFetcher extends AppInitializer {
    /**
     * Static and non-final, so it can be replaced before initialize runs.
     */
    public static Function1 predicate = new EuDataPredicate(63);

    public LoggedOutEuDataAppStartFetcher() {
    }

    public LoggedOutEuDataAppStartFetcher(int unused) {
    }

    /**
     * Returns true when the holder reports no activity state, or when the stored intent is not
     * filtered and names a component class ending in Activity. A filtered intent, a missing
     * component, or a class such as MainService gives false.
     */
    public static final boolean isActivityLaunch() {
        ActivityStateHolder activityStateHolder = ActivityStateHolder.INSTANCE;
        if (!activityStateHolder.isNotFound()) {
            Intent intent = activityStateHolder.getIntent();
            String str = null;
            if (intent != null && !ActivityStateHolder.isFiltered(intent)) {
                ComponentName component = intent.getComponent();
                if (component != null) {
                    str = component.getClassName();
                }
            }
            if (str == null || !str.endsWith("Activity")) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getName() {
        return "LoggedOutEuDataAppStartFetcher";
    }

    @Override
    public final void initialize() {
        ServiceResolver resolver = ServiceLocator.override;
        BaseSession baseSession = (BaseSession) (resolver == null ? ServiceLocator.fallback : resolver).resolve(AppContexts.PROVIDER, new ClassKey(BaseSession.class), 5).get();
        Checks.checkParameterNotNull(baseSession, 0);
        if (!(baseSession instanceof UserSession)) {
            // Deferral happens only for non-Activity launches that the predicate accepts.
            if (isActivityLaunch() || !((Boolean) predicate.invoke(baseSession)).booleanValue()) {
                BackgroundExecutors.create().execute(new LoggedOutEuDataTask(baseSession));
                return;
            }
            boolean started = SessionEvents.started;
            ResultFunction resultFunction = new ResultFunction(baseSession, 0);
            ResultCallback resultCallback = new ResultCallback(resultFunction);
            SessionEvents.startCallbacks.addIfAbsent(resultCallback);
            SessionEvents.resumeCallbacks.addIfAbsent(resultCallback);
        }
    }
}
