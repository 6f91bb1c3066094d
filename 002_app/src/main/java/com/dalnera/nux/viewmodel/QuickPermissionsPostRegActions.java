/*
 * Runs the post-registration location permission request as a hand-written suspend function.
 * runQuickPermissions picks a session id, then either awaits requestLocationPermissions directly
 * or runs a TimeoutBlock built from the same arguments inside CoroutineRunner.withTimeout, turning
 * a ShareException into ShareResult.FAILED. Each request helper turns a callback API into a
 * suspension: it creates a CancellableContinuation, hands the platform call a callback that holds
 * it, and returns getResult(), which is either the delivered value or the suspended marker.
 */
package com.dalnera.nux.viewmodel;

import X.ArgChecks;
import X.BlockingRecheckAction;
import X.CancellableContinuation;
import X.CollectionHelpers;
import X.ContinuationIntercepts;
import X.Continuation;
import X.CoroutineRunner;
import X.CoroutineSingletons;
import X.EntryHelpers;
import X.LocationCallbackImpl;
import X.LocationRequestType;
import X.NuxSuspendFrame;
import X.PermissionsHelper;
import X.PluginRegistry;
import X.ResultUnwrapper;
import X.SessionIdProvider;
import X.SessionlessCallback;
import X.ShareException;
import X.ShareResult;
import X.TimeoutBlock;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.location.impl.LocationPluginImpl;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class QuickPermissionsPostRegActions {
    /**
     * Shared instance; it is built through the int-taking constructor, which ignores its argument.
     */
    public static final QuickPermissionsPostRegActions INSTANCE = new QuickPermissionsPostRegActions(0);

    public QuickPermissionsPostRegActions() {
    }

    /**
     * Returns the request result, ShareResult.FAILED when a timed request throws ShareException,
     * or COROUTINE_SUSPENDED while waiting; a null timeoutMs means no time limit. On resume the
     * same frame comes back, and its state field routes execution to the matching branch.
     */
    public final Object runQuickPermissions(Context context, UserSession userSession, Long timeoutMs, String source, String flow, Continuation continuation) {
        NuxSuspendFrame frame;
        // A frame is reused only if it was made for this function (coroutineId 19) and carries the
        // sign-bit resume flag; clearing the flag leaves the plain state, e.g. MIN_VALUE + 2
        // becomes 2. Any other continuation belongs to the caller, so a fresh frame wrapping it is
        // created.
        if (continuation instanceof NuxSuspendFrame && ((NuxSuspendFrame) continuation).coroutineId == 19) {
            frame = (NuxSuspendFrame) continuation;
            int state = frame.state;
            if ((state & Integer.MIN_VALUE) != 0) {
                frame.state = state - Integer.MIN_VALUE;
            } else {
                frame = NuxSuspendFrame.create(this, continuation, 19);
            }
        } else {
            frame = NuxSuspendFrame.create(this, continuation, 19);
        }
        Object requestResult = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.state;
        if (state == 0) {
            ResultUnwrapper.throwOnFailure(requestResult);
            // With no session yet, the literal "Not initiated" is passed on, so downstream calls
            // always get a non-null id.
            String sessionId = SessionIdProvider.INSTANCE.getSessionId(context);
            if (sessionId == null) {
                sessionId = "Not initiated";
            }
            if (timeoutMs == null) {
                // The state is set before the call so that, if it suspends, the resume lands in
                // the state-1 branch.
                frame.state = 1;
                requestResult = requestLocationPermissions(context, userSession, source, sessionId, flow, frame);
            } else {
                try {
                    long longValue = timeoutMs.longValue();
                    TimeoutBlock timeoutBlock = new TimeoutBlock(context, userSession, source, sessionId, flow, null, 1);
                    // State 2 marks that the resume must apply the ShareException handling at the
                    // end of the method.
                    frame.state = 2;
                    requestResult = CoroutineRunner.withTimeout(frame, timeoutBlock, longValue);
                } catch (ShareException unused) {
                    return ShareResult.FAILED;
                }
            }
            // Returning the marker leaves the frame to be resumed later; otherwise the request
            // finished without suspending and its value is returned at once.
            if (requestResult == coroutineSingletons) {
                return coroutineSingletons;
            }
            return requestResult;
        }
        if (state == 1) {
            ResultUnwrapper.throwOnFailure(requestResult);
            return requestResult;
        }
        // Only states 0, 1 and 2 exist; any other value is rejected.
        if (state != 2) {
            throw CollectionHelpers.illegalState();
        }
        // Resumed after the timed request; a timeout surfaces here as a failure
        try {
            ResultUnwrapper.throwOnFailure(requestResult);
            return requestResult;
        } catch (ShareException unused) {
        }
        return ShareResult.FAILED;
    }


    /**
     * Suspends until the SessionlessCallback resumes the continuation; the AtomicBoolean, starting
     * at false, is shared with that callback. The request is tagged with the fixed
     * "sessionless_nux" string alongside the caller's source.
     */
    public static final Object requestSessionlessPermissions(Context context, UserSession userSession, String source, Continuation continuation) {
        AtomicIntegerFieldUpdater updater = CancellableContinuation.UPDATER;
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, ContinuationIntercepts.intercepted(continuation));
        // Cancellability is set up before the callback can see the continuation.
        cancellableContinuation.initCancellability();
        AtomicBoolean newAtomicBoolean = EntryHelpers.newAtomicBoolean(false);
        PermissionsHelper.requestPermissions(context, userSession, "sessionless_nux", source, new SessionlessCallback(12, cancellableContinuation, newAtomicBoolean), true, false);
        // getResult yields COROUTINE_SUSPENDED if the callback has not resumed yet, or the value
        // it already delivered.
        Object result = cancellableContinuation.getResult();
        return result;
    }

    /**
     * Suspends until the location callback resumes the continuation; that callback gets the
     * context, session, source, session id, flow and a fresh AtomicBoolean.
     */
    public static final Object requestLocationPermissions(Context context, UserSession userSession, String source, String sessionId, String flow, Continuation continuation) {
        AtomicIntegerFieldUpdater updater = CancellableContinuation.UPDATER;
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, ContinuationIntercepts.intercepted(continuation));
        cancellableContinuation.initCancellability();
        LocationPluginImpl locationPluginImpl = (LocationPluginImpl) PluginRegistry.resolve(236);
        AtomicBoolean newAtomicBoolean = ArgChecks.newAtomicBoolean();
        LocationCallbackImpl locationCallbackImpl = new LocationCallbackImpl(context, userSession, locationPluginImpl, source, sessionId, flow, newAtomicBoolean, cancellableContinuation);
        // The cancellation handler is registered before location updates start, so a cancelled
        // caller, for example on the timeout in runQuickPermissions, hands the plugin, session and
        // callback to BlockingRecheckAction even if no update ever arrives.
        cancellableContinuation.invokeOnCancellation(new BlockingRecheckAction(10, locationPluginImpl, userSession, locationCallbackImpl));
        locationPluginImpl.requestLocationUpdates(userSession, locationCallbackImpl, LocationRequestType.NUX_LOCATION_SERVICES, true);
        Object result = cancellableContinuation.getResult();
        return result;
    }

    public QuickPermissionsPostRegActions(int i) {
    }
}
