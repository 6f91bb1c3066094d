/*
 * Thread host built from two sync managers. The primary supplies the thread id, controller, user
 * session and store, and receives name updates. The secondary only receives listener
 * registrations. The handler is copied from the primary at construction, while the other values
 * are read from the primary on every call.
 */
package app.ui;

import android.os.Handler;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadStateSource implements DirectThreadHost {
    public final Handler handler;
    public final IrisSyncManager primaryState;
    public final IrisSyncManager secondaryState;

    @NeverInline
    public ThreadStateSource(IrisSyncManager eCMessageSyncManager, IrisSyncManager secondaryState) {
        this.primaryState = eCMessageSyncManager;
        this.secondaryState = secondaryState;
        this.handler = eCMessageSyncManager.handler;
    }

    @Override
    public final long getThreadId() {
        return this.primaryState.threadId;
    }

    @Override
    public final Handler getHandler() {
        return this.handler;
    }

    @Override
    public final DurationHolder2 getController() {
        return this.primaryState.controller;
    }

    @Override
    public final DirectThreadStoreImpl getThreadStore() {
        return DirectThreadStoreHelper.getThreadStoreFor(this.primaryState);
    }

    @Override
    public final UserSession getUserSession() {
        return this.primaryState.userSession;
    }

    @Override
    public final void setListener(ThreadRequest threadRequest) {
        // Requests are added to the secondary manager's listener collection, not the primary's.
        AtomicFactory2.addListener(this.secondaryState.listeners, threadRequest, 8);
    }

    @Override
    public final void setThreadName(String str) {
        this.primaryState.updateName(str);
    }
}
