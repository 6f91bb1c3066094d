/*
 * Keeps one access token under a lock and hands it to callers, with at most one refresh job
 * running at a time. getAccessToken returns the stored token unless a refresh is forced or already
 * running; in that case it joins the running job or lazily starts a new shared deferred job and
 * awaits it. fetchAccessToken asks the auth client for a new token and stores it, or passes any
 * failure to handleAuthFailure, which logs the user out except on network errors. The lock guards
 * token and refreshJob, and each path first checks that the source reader still reports the
 * registration as active.
 */
package com.dalnera.barcelona.hatch;

import X.AuthClient;
import X.AuthException;
import X.AuthFailureException;
import X.AuthFailureReason;
import X.AuthToken;
import X.CollectionHelper;
import X.CompletionHandler;
import X.Continuation;
import X.ContinuationImpl3;
import X.ContinuationImplF;
import X.CoroutineContexts;
import X.CoroutineHelper;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineStart;
import X.CoroutineUtils;
import X.Deferred;
import X.FunctionUtils;
import X.IntConstants;
import X.Job;
import X.LaunchHelper;
import X.Logger;
import X.Result2;
import X.ResultUtils;
import X.TokenContinuation;
import X.TokenProvider;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Holds the current Muse access token and refreshes it through a single shared job.
public final class BcnHatchAccessTokens implements TokenProvider {
    /**
     * Every read or write of token and refreshJob, and the registration check that comes with it,
     * happens inside synchronized blocks on this object.
     */
    public Object lock;
    /**
     * Queried by ensureRegistered; once it reports false, every token operation fails with
     * AUTH_ERROR.
     */
    public Function0 sourceReader;
    /**
     * Called with the failure reason after any refresh failure other than a network error, whether
     * or not the client logout succeeded.
     */
    public Function1 onLogout;
    public AuthClient authClient;
    public CoroutineScopeHolder scope;
    /**
     * Last token stored by fetchAccessToken; a non-forced getAccessToken with no running job
     * returns its accessToken without suspending.
     */
    public AuthToken token;
    /**
     * Refresh job shared by concurrent callers; a completed job counts as absent, so the next
     * caller that needs a refresh starts a new one.
     */
    public Job refreshJob;

    /**
     * Throws AuthException with AUTH_ERROR when the source reader reports false; it runs before
     * each read or store of the token, so a deregistered instance neither hands out nor saves a
     * token.
     */
    private final void ensureRegistered() {
        try {
            if (!FunctionUtils.isTrue(this.sourceReader)) {
                throw new AuthException(IntConstants.AUTH_ERROR, null, "Threads Muse registration is no longer active", null);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The boolean forces a refresh. Label 0 is a fresh call and label 1 the resume after awaiting
     * the job; forceRefresh is kept in the continuation so the resumed call knows which result to
     * return.
     */
    @Override
    public final Object getAccessToken(boolean z, Continuation continuation) {
        TokenContinuation tokenContinuation;
        // A continuation of this function's own kind with the top bit of label set is being
        // resumed: the bit is cleared and the frame reused, otherwise a new frame wraps the
        // caller's continuation.
        if (continuation instanceof TokenContinuation && ((TokenContinuation) continuation).$t == 1) {
            tokenContinuation = (TokenContinuation) continuation;
            int i = tokenContinuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                tokenContinuation.label = i - Integer.MIN_VALUE;
            } else {
                tokenContinuation = new TokenContinuation(this, continuation, 1);
            }
        } else {
            tokenContinuation = new TokenContinuation(this, continuation, 1);
        }
        Object obj = tokenContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = tokenContinuation.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CoroutineUtils.invalidState();
            }
            z = tokenContinuation.forceRefresh;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            Job refresh;
            synchronized (this.lock) {
                ensureRegistered();
                Job job = this.refreshJob;
                // Treating a finished job as none means a completed refresh is never awaited again
                // and a new one can be created.
                if (job == null || job.isCompleted()) {
                    job = null;
                }
                // Example: no force and no running job, so the cached token comes back at once
                // with no suspension and no network call.
                if (!z && job == null) {
                    return this.token.accessToken;
                }
                refresh = job;
                if (job == null) {
                    // The job is created LAZY and started only after the synchronized block ends,
                    // so its work does not begin while this thread holds the lock.
                    Deferred deferred = CoroutineLauncher3.async(CoroutineContexts.DEFAULT, LaunchHelper.create(this, null, 10), this.scope, CoroutineStart.LAZY);
                    this.refreshJob = deferred;
                    deferred.invokeOnCompletion(new CompletionHandler(6, deferred, this));
                    refresh = deferred;
                }
            }
            refresh.start();
            tokenContinuation.forceRefresh = z;
            tokenContinuation.label = 1;
            // If await suspends, COROUTINE_SUSPENDED is passed up and the call later re-enters at
            // label 1 with the job's result.
            obj = CoroutineHelper.await(refresh, tokenContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Object obj2 = ((Result2) obj).value;
        // A forced caller rethrows the job's failure or returns the job's value; a non-forced
        // caller that joined a running job does not look at its outcome and reads the stored token
        // again under the lock.
        if (z) {
            ResultUtils.throwOnFailure(obj2);
            return obj2;
        }
        synchronized (this.lock) {
            ensureRegistered();
            return this.token.accessToken;
        }
    }

    /**
     * Label 0 calls refreshToken and label 1 receives its result. Labels 2, 3 and 4 follow a
     * hand-off to handleAuthFailure: for a reason reported by the client, for any other exception,
     * and for a null token.
     */
    public static final Object fetchAccessToken(BcnHatchAccessTokens bcnHatchAccessTokens, Continuation continuation) {
        ContinuationImpl3 continuationImpl3;
        if (continuation instanceof ContinuationImpl3 && ((ContinuationImpl3) continuation).$t == 35) {
            continuationImpl3 = (ContinuationImpl3) continuation;
            int i2 = continuationImpl3.label;
            if ((i2 & Integer.MIN_VALUE) != 0) {
                continuationImpl3.label = i2 - Integer.MIN_VALUE;
            } else {
                continuationImpl3 = ContinuationImpl3.create(bcnHatchAccessTokens, continuation, 35);
            }
        } else {
            continuationImpl3 = ContinuationImpl3.create(bcnHatchAccessTokens, continuation, 35);
        }
        Object obj = continuationImpl3.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = continuationImpl3.label;
        AuthToken authToken;
        if (i != 0) {
            if (i != 1) {
                // handleAuthFailure never finishes normally, so resuming at these labels can only
                // rethrow the failure it carries; the unreachable throw covers a normal result.
                if (i == 2 || i == 3 || i == 4) {
                    ResultUtils.throwOnFailure(obj);
                    throw CollectionHelper.unreachable();
                }
                throw CoroutineUtils.invalidState();
            }
            try {
                ResultUtils.throwOnFailure(obj);
                authToken = (AuthToken) obj;
            } catch (CancellationException e) {
                throw e;
            } catch (AuthFailureException e2) {
                AuthFailureReason authFailureReason = e2.reason;
                continuationImpl3.label = 2;
                if (handleAuthFailure(bcnHatchAccessTokens, authFailureReason, e2, continuationImpl3) != coroutineSingletons) {
                    throw CollectionHelper.unreachable();
                }
                return coroutineSingletons;
            } catch (Exception e3) {
                // Any exception without a reported reason counts as AUTHENTICATION_INVALID, which
                // leads to logout.
                AuthFailureReason authFailureReason2 = AuthFailureReason.AUTHENTICATION_INVALID;
                continuationImpl3.label = 3;
                if (handleAuthFailure(bcnHatchAccessTokens, authFailureReason2, e3, continuationImpl3) != coroutineSingletons) {
                    throw CollectionHelper.unreachable();
                }
                return coroutineSingletons;
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            bcnHatchAccessTokens.ensureRegistered();
            try {
                AuthClient authClient = bcnHatchAccessTokens.authClient;
                continuationImpl3.label = 1;
                obj = authClient.refreshToken(continuationImpl3);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                authToken = (AuthToken) obj;
            } catch (CancellationException e4) {
                throw e4;
            } catch (AuthFailureException e5) {
                AuthFailureReason authFailureReason3 = e5.reason;
                continuationImpl3.label = 2;
                if (handleAuthFailure(bcnHatchAccessTokens, authFailureReason3, e5, continuationImpl3) != coroutineSingletons) {
                    throw CollectionHelper.unreachable();
                }
                return coroutineSingletons;
            } catch (Exception e6) {
                AuthFailureReason authFailureReason4 = AuthFailureReason.AUTHENTICATION_INVALID;
                continuationImpl3.label = 3;
                if (handleAuthFailure(bcnHatchAccessTokens, authFailureReason4, e6, continuationImpl3) != coroutineSingletons) {
                    throw CollectionHelper.unreachable();
                }
                return coroutineSingletons;
            }
        }
        // A null token from the client is handled like invalid authentication.
        if (authToken == null) {
            AuthFailureReason authFailureReason5 = AuthFailureReason.AUTHENTICATION_INVALID;
            continuationImpl3.label = 4;
            if (handleAuthFailure(bcnHatchAccessTokens, authFailureReason5, null, continuationImpl3) != coroutineSingletons) {
                throw CollectionHelper.unreachable();
            }
            return coroutineSingletons;
        }
        String accessToken;
        // Registration is checked again under the lock before storing, so a token that arrives
        // after deregistration is dropped by the thrown exception.
        synchronized (bcnHatchAccessTokens.lock) {
            bcnHatchAccessTokens.ensureRegistered();
            bcnHatchAccessTokens.token = authToken;
            accessToken = authToken.accessToken;
        }
        return accessToken;
    }

    /**
     * Every path either returns COROUTINE_SUSPENDED while the client logout is pending or throws
     * AuthException, which is why callers treat any other return as unreachable. Label 1 resumes
     * after logOut, with reason and cause restored from the continuation.
     */
    public static final CoroutineSingletons handleAuthFailure(BcnHatchAccessTokens bcnHatchAccessTokens, AuthFailureReason authFailureReason, Throwable th, Continuation continuation) {
        try {
            ContinuationImplF continuationImplF;
            if (continuation instanceof ContinuationImplF && ((ContinuationImplF) continuation).$t == 5) {
                continuationImplF = (ContinuationImplF) continuation;
                int i2 = continuationImplF.label;
                if ((i2 & Integer.MIN_VALUE) != 0) {
                    continuationImplF.label = i2 - Integer.MIN_VALUE;
                } else {
                    continuationImplF = new ContinuationImplF(bcnHatchAccessTokens, continuation, 5);
                }
            } else {
                continuationImplF = new ContinuationImplF(bcnHatchAccessTokens, continuation, 5);
            }
            Object obj = continuationImplF.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = continuationImplF.label;
            if (i != 0) {
                if (i != 1) {
                    throw CoroutineUtils.invalidState();
                }
                th = (Throwable) continuationImplF.savedCause;
                authFailureReason = (AuthFailureReason) continuationImplF.savedReason;
                try {
                    ResultUtils.throwOnFailure(obj);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    // A failed logout is only logged; onLogout still runs, and the thrown
                    // AuthException carries the original cause rather than the logout error.
                    Logger.error("BcnHatchAccessTokens", "Logging out after Muse authentication failure failed", e2);
                }
                bcnHatchAccessTokens.onLogout.invoke(authFailureReason);
                throw new AuthException(IntConstants.AUTH_ERROR, null, "Unable to refresh Threads Muse authentication", th);
            }
            ResultUtils.throwOnFailure(obj);
            bcnHatchAccessTokens.ensureRegistered();
            // Network failures are reported without logging the user out.
            if (authFailureReason == AuthFailureReason.NETWORK_REQUEST_FAILED) {
                throw new AuthException(IntConstants.NETWORK_ERROR, null, "Unable to refresh Threads Muse authentication", th);
            }
            try {
                AuthClient authClient = bcnHatchAccessTokens.authClient;
                // Reason and cause are stored in the continuation because locals do not survive
                // the suspension in logOut.
                ContinuationImplF.saveState(authFailureReason, th, continuationImplF, 1);
                if (authClient.logOut(continuationImplF) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (CancellationException e3) {
                throw e3;
            } catch (Exception e4) {
                Logger.error("BcnHatchAccessTokens", "Logging out after Muse authentication failure failed", e4);
            }
            bcnHatchAccessTokens.onLogout.invoke(authFailureReason);
            throw new AuthException(IntConstants.AUTH_ERROR, null, "Unable to refresh Threads Muse authentication", th);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
