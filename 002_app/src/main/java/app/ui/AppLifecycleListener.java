/*
 * Reacts to the app moving to the background or foreground by launching work in the static
 * AppLaunchTracker.applicationScope. Backgrounding starts a LifecycleTasks job, and foregrounding
 * starts a ForegroundTask that carries the current process id. Each callback is bracketed by a
 * trace begin/end pair.
 */
package app.ui;

import android.content.Context;
import android.system.Os;

public final class AppLifecycleListener implements AppStateListener
{
    public Context context;
    public LaunchHandle launchDefault;

    @Override
    public final void onAppBackgrounded() {
        int token = TraceTokens.begin(1357239894);
        LifecycleTasks.launch(this, AppLaunchTracker.applicationScope, 22);
        TraceTokens.end(-506280594, token);
    }

    @Override
    public final void onAppForegrounded() {
        int token = TraceTokens.begin(-87826969);
        long pid = Os.getpid();
        AppScope scope = AppLaunchTracker.applicationScope;
        ComposeLambdaFactory.launchIn(new ForegroundTask(this, null, 5, pid), scope);
        TraceTokens.end(1562047412, token);
    }
}
