/*
 * When a user session becomes ready, resolves that session's TaskHost and launches a coroutine on
 * the IO dispatcher inside the host's scope. INSTANCE is one shared listener, built with the int
 * constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ActivityInitializer implements SessionListener3 {
    public static final ActivityInitializer INSTANCE = new ActivityInitializer(0);

    public ActivityInitializer() {}

    @Override
    public void onSessionReady(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        // The lookup result is cast to TaskHost, so any other registered type fails here.
        TaskHost taskHost = (TaskHost) ServiceLocator3.resolve(userSession, 180321);
        CoroutineScopeHolder scope = taskHost.scope;
        CoroutineLauncher.launch(AppCoroutineDispatchers.instance.getIo(), new SuspendTaskContinuation3(taskHost, null, 29), scope);
    }

    public ActivityInitializer(int i) {}
}
