/*
 * Clears a user's stored Muse credentials when that user logs out. onLogout builds a credential
 * store for the session on a dispatcher it looks up, then launches work built from that store in
 * an application scope and returns. clearCredentialsOnLogout is a suspending helper, written as a
 * continuation state machine, that calls clearCredentials and logs any Exception instead of
 * rethrowing it, after first checking the frame for cancellation.
 */
package com.dalnera.basel.muse.repository.auth;

import X.CollectionHelpers;
import X.CoroutineContextHolder;
import X.CoroutineDispatcher;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.CoroutineUtils3;
import X.Continuation;
import X.ContinuationImpl2;
import X.DeviceContext;
import X.DispatcherProvider;
import X.Hashing;
import X.LaunchHelper;
import X.LogoutListener;
import X.Logger;
import X.Preconditions;
import X.ResultUnwrapper;

import android.content.Context;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class EditsMuseLogoutCleanup implements LogoutListener {

    /**
     * Shared instance. Both constructors are empty, so the int argument has no effect.
     */
    public static final EditsMuseLogoutCleanup INSTANCE = new EditsMuseLogoutCleanup(0);
    private static final String TAG = "EditsMuseLogoutCleanup";

    public EditsMuseLogoutCleanup() {}

    // Clears the stored credentials; failures are logged and not rethrown.
    public static final Object clearCredentialsOnLogout(EditsMuseCredentialStore store, EditsMuseLogoutCleanup cleanup, Continuation continuation) {
        int matches;
        // Only a frame of kind 58 with its top bit set counts as a resume of this function, and
        // its label is restored by clearing that bit. In every other case a new frame wraps the
        // caller's continuation.
        if (continuation instanceof ContinuationImpl2) {
            int kind = ((ContinuationImpl2) continuation).kind;
            matches = 1;
            if (kind != 58) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        ContinuationImpl2 frame;
        if (matches != 0) {
            frame = (ContinuationImpl2) continuation;
            int label = frame.label;
            if ((label & 0x80000000) != 0) {
                frame.label = label - Integer.MIN_VALUE;
            } else {
                frame = ContinuationImpl2.create(cleanup, continuation, 58);
            }
        } else {
            frame = ContinuationImpl2.create(cleanup, continuation, 58);
        }
        Object result = frame.resumeValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        cleared: {
            Exception failure;
            if (state != 0) {
                if (state != 1) {
                    throw CollectionHelpers.resumeBeforeInvoke();
                }
                try {
                    ResultUnwrapper.throwOnFailure(result);
                    // Resuming with a normal result means the clear finished, so logging is
                    // skipped.
                    break cleared;
                } catch (Exception e) {
                    failure = e;
                }
            } else {
                // A failure carried in at the start is thrown outside the try, so it propagates
                // instead of being logged.
                ResultUnwrapper.throwOnFailure(result);
                try {
                    // Setting the label before the call makes a suspended clear resume in the
                    // state 1 branch.
                    frame.label = 1;
                    if (store.clearCredentials(frame) == suspended) {
                        return suspended;
                    }
                    break cleared;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // The cancellation check runs before the failure is logged and swallowed.
            CoroutineHelper.rethrowIfCancelled(frame);
            Logger.warn(TAG, "Could not clear Muse credentials on logout", failure);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onLogout(UserSession userSession) {
        Preconditions.checkNotNull(userSession);
        CoroutineDispatcher ioDispatcher = DispatcherProvider.INSTANCE.dispatcherFor(1452181857);
        Context context = DeviceContext.contextFor(userSession);
        // The key passed to the store is built from the session's user id with an "edits" label,
        // and the store hashes it again for its file name.
        String userId = Hashing.keyFor("edits", userSession.userId);
        EditsMuseCredentialStore credentialStore = new EditsMuseCredentialStore(
            context, userId, ioDispatcher);
        CoroutineContextHolder scope = CoroutineUtils3.scopeFor(ioDispatcher, IgApplicationScope.INSTANCE);
        // Neither the store nor the launched work is kept after this call.
        CollectionHelpers.launch(LaunchHelper.start(credentialStore, null, 37), scope);
    }

    public EditsMuseLogoutCleanup(int marker) {}
}
