/*
 * A Runnable that, when run, hands a ContextSessionTask built from its stored context and session
 * to the SurfaceCallback's onSurfaceDestroyed.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class ContextSessionRunnable implements Runnable {
    public final Context context;
    public final UserSession session;

    public ContextSessionRunnable(Context context, UserSession session) {
        this.context = context;
        this.session = session;
    }

    @Override
    public final void run() {
        SurfaceCallback instance;
        // Reads the cached ClockProvider.instance and calls getInstance() only when that field is
        // null.
        if (ClockProvider.instance == null || (instance = ClockProvider.instance) == null) {
            instance = ClockProvider.getInstance();
        }
        instance.onSurfaceDestroyed(new ContextSessionTask(this.context, this.session));
    }
}
