/*
 * Base for thread fetch requests, acting both as the DirectThreadHost and as the RequestObserver
 * its collaborators see. dispatch either attaches the request as an observer of a newly created
 * handle, or, if no handle is created, posts a result runnable to the delegate's handler at once.
 * Every host method forwards to the delegate, which must be set before any of them or dispatch is
 * used. finish records the outcome once and then tells the listener; RemediationCallback and
 * ResultForwarder2 are listeners of this kind.
 */
package app.ui;

import android.os.Handler;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;

public abstract class ThreadRequest implements DirectThreadHost, RequestObserver {
    public CompletionCallback listener;
    public boolean isFinished;
    public DirectThreadHost delegate;
    public ApiResponse result;
    public boolean wasCached;

    public final void dispatch() {
        Handler handler;
        Runnable runnable;
        // Any request that is not a ThreadSnapshotRequest is cast to ThreadRefreshRequest below,
        // so only these two subclasses can be dispatched.
        if (this instanceof ThreadSnapshotRequest) {
            ThreadSnapshotRequest threadSnapshotRequest = (ThreadSnapshotRequest) this;
            ThreadPrefetchHandle prefetchHandle = threadSnapshotRequest.createPrefetchHandle();
            threadSnapshotRequest.prefetchHandle = prefetchHandle;
            // With a handle, the request waits as that handle's observer and nothing is posted
            // here.
            if (prefetchHandle != null) {
                prefetchHandle.attach(threadSnapshotRequest);
                return;
            }
            ThreadRequest threadRequest = threadSnapshotRequest;
            long threadId = threadRequest.delegate.getThreadId();
            // Comparing the thread id with -1 gives 1 for an id of 42, 0 for an id of -1 and -1
            // for an id of -5, and that value is passed to ModelHelpers.isNonZero.
            boolean z = ModelHelpers.isNonZero(threadId < -1L ? -1 : threadId == -1L ? 0 : 1);
            ThreadLogSink forSession = LogSinkProvider.forSession(threadRequest.delegate.getUserSession());
            StringBuilder message = CollectionUtils4.buildLogPrefix("IrisThreadSnapshotRequest short-circuited (no inner request created, no network fetch); threadId ", threadSnapshotRequest.threadKey);
            message.append(", fetchReason ");
            message.append(threadSnapshotRequest.fetchReason);
            message.append(", isFirstPage ");
            message.append(threadSnapshotRequest.isFirstPage);
            message.append(", seqId ");
            message.append(threadSnapshotRequest.seqId);
            forSession.info("IrisThreadSnapshotRequest", HashUtils3.appendSuccessField(", isSuccessful ", message, z));
            handler = threadRequest.delegate.getHandler();
            runnable = new DeliverBooleanAltRunnable(threadSnapshotRequest, z);
        } else {
            ThreadRefreshRequest threadRefreshRequest = (ThreadRefreshRequest) this;
            // A refresh is attempted only when shouldRefresh is set and the cache key is
            // non-empty; otherwise the code goes straight to creating the handle.
            if (threadRefreshRequest.shouldRefresh && CollectionUtils4.isNotEmpty(threadRefreshRequest.cacheKey)) {
                String str = threadRefreshRequest.reason;
                if ("manual_refresh".equals(str) && threadRefreshRequest.getThreadId() != -1) {
                    // Manual refreshes are skipped until the configured interval (one minute by default) has passed.
                    DirectThreadStoreImpl threadStore = threadRefreshRequest.getThreadStore();
                    Number lastRefreshTime;
                    synchronized (threadStore) {
                        lastRefreshTime = threadStore.lastRefreshTime;
                    }
                    if (lastRefreshTime != null) {
                        // A non-positive config value falls back to 60000 ms. For example, with a
                        // config of 0 and a last refresh 30000 ms ago, 30000 is below 60000, so
                        // setThreadName is not called.
                        long configLong = CollectionUtils4.getConfigLong(CollectionUtils4.getUserConfig(threadRefreshRequest.getUserSession()), 36609485187390861L);
                        if (configLong <= 0) {
                            configLong = 60000;
                        }
                        if (ObjectHelpers2.elapsedMillis(lastRefreshTime.longValue()) >= configLong) {
                            threadRefreshRequest.setThreadName(str);
                        }
                    } else {
                        // With no recorded refresh time, the manual refresh always goes ahead.
                        threadRefreshRequest.setThreadName(str);
                    }
                } else {
                    // Reasons other than manual_refresh, and manual refreshes whose thread id is
                    // -1, are not throttled.
                    threadRefreshRequest.setThreadName(str);
                }
            }
            ThreadPrefetchHandle2 handle = threadRefreshRequest.createHandle();
            threadRefreshRequest.handle = handle;
            if (handle != null) {
                handle.attach(threadRefreshRequest);
                return;
            }
            ThreadRequest threadRequest2 = threadRefreshRequest;
            long threadId2 = threadRequest2.delegate.getThreadId();
            boolean z2 = ModelHelpers.isNonZero(threadId2 < -1L ? -1 : threadId2 == -1L ? 0 : 1);
            handler = threadRequest2.delegate.getHandler();
            runnable = new DeliverBooleanRunnable(threadRefreshRequest, z2);
        }
        // This is reached only when no handle was created; the runnable delivers the computed flag
        // on the delegate's handler.
        handler.post(runnable);
    }

    @Override
    public final long getThreadId() {
        return this.delegate.getThreadId();
    }

    @Override
    public final Handler getHandler() {
        return this.delegate.getHandler();
    }

    @Override
    public final DurationHolder2 getController() {
        return this.delegate.getController();
    }

    @Override
    public final DirectThreadStoreImpl getThreadStore() {
        return this.delegate.getThreadStore();
    }

    @Override
    public final UserSession getUserSession() {
        return this.delegate.getUserSession();
    }

    @Override
    public final void finish(ApiResponse body, boolean z) {
        // Later calls are ignored, so the listener fires at most once per request.
        if (this.isFinished) {
            return;
        }
        this.isFinished = true;
        // Both fields are written before the listener runs, because callbacks such as
        // RemediationCallback read wasCached.
        this.wasCached = z;
        this.result = body;
        CompletionCallback completionCallback = this.listener;
        if (completionCallback != null) {
            completionCallback.onComplete(this);
        }
    }

    @Override
    public final void setListener(ThreadRequest threadRequest) {
        this.delegate.setListener(threadRequest);
    }

    @Override
    public final void setThreadName(String str) {
        // A null name throws here, before it reaches the delegate.
        NullChecks.requireNonNull(str);
        this.delegate.setThreadName(str);
    }
}
