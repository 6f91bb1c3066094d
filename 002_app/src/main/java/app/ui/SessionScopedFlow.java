/*
 * Runs continuation-based work only while a user session is still valid. Both entry points first
 * call HashUtils3.isValid on the validity function and, if it fails, cancel the continuation
 * handle with a CancellationException.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionScopedFlow {

    public final Function0 sessionValidity;

    public final Function1 sessionBlock;

    /**
     * Both functions are built from the same session and kept for the flow's lifetime.
     */
    public SessionScopedFlow(UserSession session) {
        NullChecks.requireNonNull(session);
        SessionFunctionA validityFn = new SessionFunctionA(session, 23);
        SessionFunctionB blockFn = new SessionFunctionB(session, 10);
        this.sessionValidity = validityFn;
        this.sessionBlock = blockFn;
    }

    /**
     * With a valid session, the handle is resumed only when tryResume returns a non-null result.
     */
    public static final void resumeWithSession(ActionHost2 handle, SessionCheck checker, SessionScopedFlow flow) {
        Function0 validator = flow.sessionValidity;
        boolean isValid = HashUtils3.isValid(validator);
        if (!isValid) {
            CancellationException ex = new CancellationException("session invalidated");
            handle.cancel(ex);
        } else {
            DefaultValueHolder4 result = ContinuationHandle.tryResume(checker, null, (ContinuationHandle) handle);
            if (result != null) {
                handle.resume(result);
            }
        }
    }

    /**
     * Hands sessionBlock a runnable bound to the new handle and this flow; whatever the block
     * returns goes into a callback that runs if the handle is cancelled. In both branches the
     * method returns the handle's getResult.
     */
    public final Object awaitSession(SuspendContinuation completion) {
        ContinuationHandle continuationHandle = AnalyticsEventFactory.createHandle(completion);

        Function0 validator = this.sessionValidity;
        boolean isValid = HashUtils3.isValid(validator);
        if (!isValid) {
            CancellationException ex = new CancellationException("session invalidated");
            continuationHandle.cancel(ex);
        } else {
            SessionRunnable block = new SessionRunnable(continuationHandle, this);
            Object blockResult = this.sessionBlock.invoke(block);
            ScreenTimeReminderLambda reminderCallback = new ScreenTimeReminderLambda(blockResult, 19);
            continuationHandle.invokeOnCancel(reminderCallback);
        }

        return continuationHandle.getResult();
    }
}
