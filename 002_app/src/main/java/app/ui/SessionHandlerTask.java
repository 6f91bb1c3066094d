/*
 * Posts a SessionRunnable for the captured session and context to a handler each time the
 * prioritized task runs.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.dalnera.common.session.UserSession;

public final class SessionHandlerTask extends PrioritizedTask {
    public final Context appContext;
    public final Handler handler;
    public final UserSession userSession;

    public SessionHandlerTask(Context context, Handler handler, UserSession session) {
        super(151, 4, true);

        this.handler = handler;
        this.userSession = session;
        this.appContext = context;

    }


    public void run() {
        // Posting moves the session work onto the handler's thread instead of running it on the
        // task's own thread.
        this.handler.post(new SessionRunnable(this.userSession, this.appContext));
    }
}
