/*
 * A completion handler for one thread request. Failure always reports a failed result. Success
 * reports only if this request is still the newest pending one for its thread, and a toggle then
 * chooses between the cached dispatch and the normal dispatch.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class ResultCallback implements AccountCallbackHandler {
    public final AnalyticsLogger10 fragment;
    public final UserSession session;
    public final Context context;
    public final ThreadSessionManager controller;
    public final Integer mode;
    public final String threadId;
    /**
     * The time that identifies this request. It is compared with the pending entry to detect
     * whether a newer request has replaced this one.
     */
    public final long requestTime;
    public final ToggleChecker checker;

    public ResultCallback(Context context, AnalyticsLogger10 fragment, UserSession session, ThreadSessionManager state, Integer mode, String str, ToggleChecker callback, long j) {
        this.controller = state;
        this.threadId = str;
        this.requestTime = j;
        this.checker = callback;
        this.session = session;
        this.context = context;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onFailure(Throwable t) {
        // Failure skips the staleness check that onSuccess applies.
        ThreadSessionManager.dispatchResult(this.context, this.fragment, this.session, this.controller, this.mode, this.requestTime, false);
    }

    @Override
    public final void onSuccess() {
        ThreadSessionManager state = this.controller;
        String id = this.threadId;
        long timestamp = this.requestTime;
        boolean match = false;
        // Only act if this request is still the latest pending one for the thread.
        synchronized (state.lock) {
            PendingRequest request = (PendingRequest) state.pendingRequests.get(id);
            // For example, if a newer request replaced the entry with time 200, this callback's
            // time of 100 does not match, and the success is silently dropped.
            if (request != null && request.requestTime == timestamp) {
                match = true;
            }
        }
        // The lock covers only the lookup. Dispatch runs after the lock is released, so the lock
        // is not held while results are delivered.
        if (match) {
            if (this.checker.isEnabled()) {
                ThreadSessionManager.dispatchCached(this.context, this.fragment, this.session, state, this.mode, timestamp);
            } else {
                ThreadSessionManager.dispatchResult(this.context, this.fragment, this.session, state, this.mode, timestamp, true);
            }
        }
    }
}
