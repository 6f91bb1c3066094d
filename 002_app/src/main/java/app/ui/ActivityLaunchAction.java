/*
 * Keeps an activity, a launch listener and a user session from construction, and on launch passes
 * all three to ActivityLauncher.launch, so each launch uses exactly those captured values.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.common.session.UserSession;

public final class ActivityLaunchAction extends RegistryListener {
    public final Activity activity;
    public final UserSession userSession;
    public final LaunchListener listener;

    public ActivityLaunchAction(Activity activity, LaunchListener launchListener, UserSession userSession) {
        this.activity = activity;
        this.userSession = userSession;
        this.listener = launchListener;
    }

    @Override
    public final void launch() {
        ActivityLauncher.launch(this.activity, this.listener, this.userSession);
    }
}
