/*
 * Turns a native session-close notification into a SessionClosed event and hands it to the
 * delegate of the SessionCloseSink behind the listener.
 */
package com.brirenex.tigon.moq;

import X.Preconditions;
import X.SessionCloseListener;
import X.SessionCloseSink;
import X.SessionClosed;

import redex.$StoreFenceHelper;

public final class NativeSessionCloseCallback {
    public final SessionCloseListener callback;

    public NativeSessionCloseCallback(SessionCloseListener callback) {
        Preconditions.checkNotNull(callback);
        this.callback = callback;
    }

    public final void onSessionClosed(long reason, long errorCode) {
        SessionCloseListener sessionCloseListener = this.callback;
        // An error code of -1 becomes a null error code; any other value, for example 0, is boxed
        // and kept.
        Long closeErrorCode = errorCode == -1 ? null : Long.valueOf(errorCode);
        SessionClosed sessionClosed = new SessionClosed();
        sessionClosed.reason = reason;
        sessionClosed.errorCode = closeErrorCode;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ((SessionCloseSink) sessionCloseListener).delegate.onEvent(sessionClosed);
    }
}
