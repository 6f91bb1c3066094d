/*
 * Registers the push token for the current user session as a WorkManager coroutine job and maps
 * the outcome to success or a bounded retry. doWork is a resumable state machine. State 0 resolves
 * the session, checks eligibility and calls registrationAction. State 1 takes the action's result
 * after it has suspended. A missing session or an ineligible user ends as success without
 * registering, and exceptions other than cancellation become a retryable failure.
 */
package com.dalnera.push.tokenworkmanager;

import X.CoroutineUtils;
import X.WorkerCleanup;
import X.WorkSuccess;
import X.Logger;
import X.WorkerTracker;
import X.SessionHolder;
import X.SessionManager;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUtils;
import X.AnalyticsSession;
import X.PushEligibility;
import X.WorkerBase;
import X.RegistrationResult;
import X.WorkRetry;
import X.Preconditions;
import X.TokenRegistrationContinuation;
import X.RegistrationFunction;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function3;

public final class TokenRegistrationWorker extends CoroutineWorker {

    private static final String TAG = "TokenRegistrationWorker";

    /**
     * Static and mutable, so all workers share it and it can be replaced. It receives the context,
     * the session and the continuation, and returns a RegistrationResult or the suspension marker.
     */
    public static Function3 registrationAction = new RegistrationFunction(6, null);

    public TokenRegistrationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Preconditions.checkFirstParamNotNull(context);
        Preconditions.checkSecondParamNotNull(workerParams);
    }

    @Override
    public final Object doWork(Continuation completion) {
        WorkerTracker.trace(this);
        TokenRegistrationContinuation obj;
        // Reuse the incoming continuation only when it belongs to this state machine and is being resumed.
        if (completion instanceof TokenRegistrationContinuation
                && ((TokenRegistrationContinuation) completion).typeTag == 66) {
            obj = (TokenRegistrationContinuation) completion;
            int label = obj.label;
            // A set sign bit marks a resumed call, and clearing it restores the saved state label.
            if ((label & Integer.MIN_VALUE) != 0) {
                obj.label = label - Integer.MIN_VALUE;
            } else {
                obj = TokenRegistrationContinuation.obj(this, completion, 66);
            }
        } else {
            obj = TokenRegistrationContinuation.obj(this, completion, 66);
        }
        Object result = obj.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = obj.label;
        Object returnValue;
        RegistrationResult outcome;
        // Only labels 0 and 1 are valid; any other label throws.
        if (state != 0) {
            if (state != 1) {
                RuntimeException e = CoroutineUtils.illegalState();
                WorkerCleanup.release(this);
                throw e;
            }
            try {
                ResultUtils.throwOnFailure(result);
                outcome = (RegistrationResult) result;
            } catch (CancellationException ce) {
                // Cancellation is rethrown rather than turned into a retryable failure.
                WorkerCleanup.release(this);
                throw ce;
            } catch (Exception e) {
                Logger.logException(TAG, e, "registration threw");
                outcome = RegistrationResult.RETRYABLE_FAILURE;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            UserSession session = resolveSession();
            // With no session there is nothing to register, so the work succeeds and is not
            // retried.
            if (session == null) {
                returnValue = new WorkSuccess();
                WorkerCleanup.release(this);
                return returnValue;
            }
            try {
                Context context = ((WorkerBase) this).applicationContext;
                Preconditions.checkNotNull(context);
                if (!PushEligibility.isEligible(context, session)) {
                    returnValue = new WorkSuccess();
                    WorkerCleanup.release(this);
                    return returnValue;
                }
                // Set before invoking, so a resume after suspension enters the state-1 branch.
                obj.label = 1;
                returnValue = registrationAction.invoke(context, session, obj);
                if (returnValue == suspended) {
                    // The worker is released even when the action suspends; the outcome is handled
                    // when doWork resumes.
                    WorkerCleanup.release(this);
                    return suspended;
                }
                outcome = (RegistrationResult) returnValue;
            } catch (CancellationException ce) {
                WorkerCleanup.release(this);
                throw ce;
            } catch (Exception e) {
                Logger.logException(TAG, e, "registration threw");
                outcome = RegistrationResult.RETRYABLE_FAILURE;
            }
        }
        int runAttemptCount = ((WorkerBase) this).workerParams.runAttemptCount;
        // Ordinals 0 to 2 succeed. Ordinal 3 retries while fewer than two attempts have run, so
        // counts 0 and 1 retry and count 2 gives up as success. Any other ordinal throws.
        switch (outcome.ordinal()) {
            case 0:
            case 1:
            case 2:
                returnValue = new WorkSuccess();
                break;
            case 3:
                if (runAttemptCount < 2) {
                    returnValue = new WorkRetry(0);
                } else {
                    returnValue = new WorkSuccess();
                }
                break;
            default:
                RuntimeException e = CoroutineUtils.unreachable();
                WorkerCleanup.release(this);
                throw e;
        }
        WorkerCleanup.release(this);
        return returnValue;
    }

    /**
     * Returns null when the manager is unavailable, when the current session is not a UserSession,
     * or when the lookup throws. Errors are logged, not propagated.
     */
    private static UserSession resolveSession() {
        try {
            SessionManager manager = SessionHolder.sessionManager;
            if (!SessionManager.isAvailable()) {
                return null;
            }
            AnalyticsSession current = manager.getCurrentSession();
            if (!(current instanceof UserSession)) {
                return null;
            }
            return (UserSession) current;
        } catch (Exception e) {
            Logger.logError(TAG, e, "failed to resolve user session");
            return null;
        }
    }
}
