/*
 * Thread host backed by a user session. The thread store is looked up from the session on each
 * call, the handler is the shared main handler, and the controller is the duration holder given at
 * construction.
 */
package app.ui;

import android.os.Handler;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadDataSource implements DirectThreadHost {
    public final ThreadDurationHolder dataSource;
    public final UserSession session;

    @NeverInline
    public ThreadDataSource(UserSession userSession, ThreadDurationHolder threadDataSource) {
        this.session = userSession;
        this.dataSource = threadDataSource;
    }

    @Override
    public final long getThreadId() {
        // The id comes from the store's id generator through next() on each call, not from a
        // stored field.
        return DirectThreadStoreHelper.getThreadStore(this.session).idGenerator.next();
    }

    @Override
    public final Handler getHandler() {
        return StringResolver2.mainHandler();
    }

    @Override
    public final DurationHolder2 getController() {
        return this.dataSource;
    }

    @Override
    public final DirectThreadStoreImpl getThreadStore() {
        return DirectThreadStoreHelper.getThreadStore(this.session);
    }

    @Override
    public final UserSession getUserSession() {
        return this.session;
    }

    @Override
    public final void setListener(ThreadRequest threadRequest) {
    }

    @Override
    public final void setThreadName(String str) {
        // Naming the thread sets the store's id generator to -1, the value ThreadRequest checks
        // thread ids against.
        DirectThreadStoreHelper.getThreadStore(this.session).idGenerator.set(-1L);
    }
}
