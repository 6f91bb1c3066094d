/*
 * Tracks login progress in a single state flow holding a CoordinatorState made of a login result
 * and a login status. applyAuthResult fetches a token result from the auth service and writes it
 * as the login result, but only while the generation it was given still matches the coordinator's.
 * dispatchPending marks a pending login as dispatched and then completes the stored deferred with
 * the request. Both update the flow through compare-and-set loops that replace one half of the
 * state and copy the other from the current value, so concurrent updates to the other half are
 * kept.
 */
package com.dalnera.barcelona.hatch;

import X.AdDeferred;
import X.AuthClient;
import X.AuthFailureException;
import X.CachedFieldReader;
import X.Continuation;
import X.CoordinatorState;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.JobHandle;
import X.LoadInboxCoroutine;
import X.LoginContext;
import X.LoginNoToken;
import X.LoginPayload;
import X.LoginPending;
import X.LoginResult;
import X.LoginState;
import X.LoginStatus;
import X.LoginSuccess;
import X.MutableStateFlow;
import X.PendingRequest;
import X.Preconditions;
import X.RequestDeferred;
import X.ResultUtils;
import X.StateFlowProvider;
import X.TokenResult;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class BcnHatchLoginCoordinator {
    public JobHandle eventFlow;
    public CoroutineScopeHolder scope;
    public AuthClient authService;
    /**
     * Holds the CoordinatorState; each update here builds a new one and swaps it in with
     * compareAndSet.
     */
    public MutableStateFlow stateFlow;
    public JobHandle tokenFlow;
    /**
     * Taken and cleared by dispatchPending, so each stored request is delivered once.
     */
    public RequestDeferred pendingRequest;
    public StateFlowProvider listener;
    public int attemptCount;
    /**
     * Compared with the snapshot passed to applyAuthResult; a result from an attempt whose
     * generation no longer matches is discarded.
     */
    public int generation;

    /**
     * The int is the generation when the attempt began and is kept in the continuation across the
     * token fetch. Example: started with 3, the coordinator moves to 4 during the fetch, so the
     * state is left unchanged and Unit is returned.
     */
    public static final Object applyAuthResult(BcnHatchLoginCoordinator bcnHatchLoginCoordinator, Continuation continuation, int i) {
        LoadInboxCoroutine loadInboxCoroutine;
        if (continuation instanceof LoadInboxCoroutine && ((LoadInboxCoroutine) continuation).$t == 0) {
            loadInboxCoroutine = (LoadInboxCoroutine) continuation;
            int i2 = loadInboxCoroutine.label;
            if ((i2 & Integer.MIN_VALUE) != 0) {
                loadInboxCoroutine.label = i2 - Integer.MIN_VALUE;
            } else {
                loadInboxCoroutine = new LoadInboxCoroutine(bcnHatchLoginCoordinator, continuation, 0);
            }
        } else {
            loadInboxCoroutine = new LoadInboxCoroutine(bcnHatchLoginCoordinator, continuation, 0);
        }
        Object obj = loadInboxCoroutine.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i3 = loadInboxCoroutine.label;
        if (i3 != 0) {
            if (i3 != 1) {
                throw CoroutineUtils.invalidState();
            }
            i = loadInboxCoroutine.savedGeneration;
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        Object loginSuccess;
        try {
            if (i3 != 0) {
                ResultUtils.throwOnFailure(obj);
            } else {
                AuthClient authClient = bcnHatchLoginCoordinator.authService;
                loadInboxCoroutine.savedGeneration = i;
                loadInboxCoroutine.label = 1;
                obj = authClient.fetchTokenResult(loadInboxCoroutine);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            TokenResult tokenResult = (TokenResult) obj;
            // A null result and an AuthFailureException both give LoginNoToken; any other
            // exception propagates and leaves the state unchanged.
            if (tokenResult == null) {
                loginSuccess = LoginNoToken.INSTANCE;
            } else {
                LoginSuccess loginSuccess2 = new LoginSuccess();
                loginSuccess = loginSuccess2;
                loginSuccess2.token = tokenResult;
                // The volatile write after setting the token orders that store before the object
                // is published through the flow.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        } catch (AuthFailureException e) {
            loginSuccess = LoginNoToken.INSTANCE;
        }
        LoginResult loginResult = (LoginResult) loginSuccess;
        // Results from an outdated attempt are dropped.
        if (i == bcnHatchLoginCoordinator.generation) {
            MutableStateFlow mutableStateFlow = bcnHatchLoginCoordinator.stateFlow;
            Object value;
            // If another writer changes the state between the read and the set, compareAndSet
            // fails and the loop retries on the fresh value; only loginResult is replaced and
            // loginStatus is carried over.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, new CoordinatorState(loginResult, ((CoordinatorState) value).loginStatus)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing unless the status is a LoginPending whose state is not yet dispatched, so a
     * second call after success returns early. With a pending, undispatched login but no stored
     * deferred, it throws.
     */
    public static final void dispatchPending(final BcnHatchLoginCoordinator bcnHatchLoginCoordinator, final PendingRequest pendingRequest) {
        MutableStateFlow mutableStateFlow = bcnHatchLoginCoordinator.stateFlow;
        LoginStatus loginStatus = ((CoordinatorState) mutableStateFlow.getValue()).loginStatus;
        if (!(loginStatus instanceof LoginPending)) {
            return;
        }
        LoginState loginState = ((LoginPending) loginStatus).state;
        if (loginState.dispatched) {
            return;
        }
        final AdDeferred deferred = bcnHatchLoginCoordinator.pendingRequest;
        if (deferred == null) {
            throw CachedFieldReader.missingValue();
        }
        // Cleared before the state update, so the same deferred cannot be taken twice.
        bcnHatchLoginCoordinator.pendingRequest = null;
        Object value;
        LoginPending loginPending;
        LoginResult loginResult;
        // The copied login state comes from the snapshot read before the loop; a retry only takes
        // loginResult from the current value.
        do {
            value = mutableStateFlow.getValue();
            CoordinatorState coordinatorState = (CoordinatorState) value;
            LoginContext loginContext = loginState.context;
            LoginPayload loginPayload = loginState.payload;
            boolean enabled = loginState.enabled;
            Preconditions.checkNotNull(loginContext);
            Preconditions.checkNotNullArgument(loginPayload, 1);
            LoginState dispatchedState = new LoginState();
            dispatchedState.context = loginContext;
            dispatchedState.payload = loginPayload;
            dispatchedState.enabled = enabled;
            dispatchedState.dispatched = true;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            loginPending = new LoginPending();
            loginPending.state = dispatchedState;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            loginResult = coordinatorState.loginResult;
        } while (!mutableStateFlow.compareAndSet(value, new CoordinatorState(loginResult, loginPending)));
        // The status already shows dispatched when the deferred is completed with the request.
        deferred.complete(pendingRequest);
    }
}
