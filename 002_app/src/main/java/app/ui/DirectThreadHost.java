/*
 * Declares a host for a direct thread. It exposes an Android Handler, a duration controller, the
 * user session, the thread store and the thread id, and it accepts a thread name and a
 * ThreadRequest listener.
 */
package app.ui;

import android.os.Handler;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;

public interface DirectThreadHost {

    Handler getHandler();

    DurationHolder2 getController();

    void setThreadName(String threadName);

    long getThreadId();

    UserSession getUserSession();

    DirectThreadStoreImpl getThreadStore();

    void setListener(ThreadRequest listener);
}
