/*
 * Captures a context, a user session, a runner and a mode so that a later run on any thread calls
 * BackgroundTaskRunner.dispatch with exactly those four values.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class BackgroundDispatchTask implements Runnable {
    public final BackgroundTaskRunner dispatcher;
    public final Context context;
    public final UserSession userSession;
    /**
     * Boxed, so a null mode is passed through to dispatch unchanged.
     */
    public final Integer mode;

    public BackgroundDispatchTask(Context context, UserSession userSession, BackgroundTaskRunner dispatcher, Integer mode) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.userSession = userSession;
        this.mode = mode;
    }

    @Override
    public final void run() {
        BackgroundTaskRunner.dispatch(this.context, this.userSession, this.dispatcher, this.mode);
    }
}
