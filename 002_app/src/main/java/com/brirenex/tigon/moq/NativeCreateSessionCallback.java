/*
 * Reports native session creation back to a suspended coroutine: success resumes it with the new
 * session, and failure resumes it with a SessionCreationException carrying the retryable flag.
 */
package com.brirenex.tigon.moq;

import X.CancellationHandler;
import X.ContinuationCreateSessionCallback;
import X.CoroutineFailure;
import X.CreateSessionCallback;
import X.Preconditions;
import X.SessionCreationException;

public final class NativeCreateSessionCallback {
    public final CreateSessionCallback callback;

    /**
     * Both handlers cast the callback to ContinuationCreateSessionCallback, so it must be that
     * type.
     */
    public NativeCreateSessionCallback(CreateSessionCallback callback) {
        Preconditions.checkNotNull(callback);
        this.callback = callback;
    }

    public final void onSessionCreated(TigonMoQSessionImpl session) {
        Preconditions.checkNotNull(session);
        ((ContinuationCreateSessionCallback) this.callback).continuation.resume(session, new CancellationHandler(1));
    }

    public final void onError(String message, boolean retryable) {
        Preconditions.checkNotNull(message);
        SessionCreationException error = new SessionCreationException(message, null);
        error.retryable = retryable;
        ((ContinuationCreateSessionCallback) this.callback).continuation.resumeWith(new CoroutineFailure(error));
    }
}
