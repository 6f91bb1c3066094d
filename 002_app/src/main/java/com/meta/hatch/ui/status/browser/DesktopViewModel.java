/*
 * Holds the desktop browser status as three MutableStateFlows (lease, refreshing and context) and
 * drives two operations on them: leasing a browser through HatchComputerRepository and refreshing
 * the computer context. refreshGeneration is shared with the refresh coroutine, which writes state
 * only while the counter still matches its starting value. onCleared bumps the counter and cancels
 * both job handles. A successful lease hands the presentation to the browser task repository and
 * the presentation listener, while failures are sorted by ApiError code into lease or context
 * states.
 */
package com.meta.hatch.ui.status.browser;

import X.ApiError;
import X.BlockedState;
import X.BrowserControlBlocker;
import X.BrowserTaskRepository;
import X.CachedFieldReader;
import X.ContextDisabled;
import X.Continuation;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Job;
import X.LeaseBrowserContinuation;
import X.Logger;
import X.MutableStateFlow;
import X.Navigator;
import X.NoBlocker;
import X.PresentationListener;
import X.RefreshBlock;
import X.ResultHelpers;
import X.ResultKt;
import X.SessionStore;
import X.StateFlowProvider;
import X.StateFlowValues;
import X.StringFormatter;
import X.ViewModel;
import X.ViewModelKt;
import X._02au;
import X._02ci;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.network.BrowserControlBlockerKt;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DesktopViewModel extends ViewModel {
    public BrowserTaskRepository browserTaskRepositoryFlow;
    public HatchComputerRepository repository;
    /**
     * Counter that each refresh run compares with its captured generation; incrementing it makes
     * running refreshes stop writing state.
     */
    public AtomicLong refreshGeneration;
    public SessionStore sessionStore;
    public Job refreshJob;
    public PresentationListener presentationListener;
    public MutableStateFlow leaseState;
    public MutableStateFlow refreshingState;
    public MutableStateFlow contextState;
    public Navigator navigator;
    public StateFlowProvider leaseFlow;
    public StateFlowProvider refreshingFlow;
    public StateFlowProvider contextFlow;
    /**
     * Client token kept across lease attempts until a success or the expired or disabled codes
     * clear it, so a retried lease sends the same token.
     */
    public String leaseToken;
    public volatile Job refreshJobHandle;

    /**
     * Lease call as a two-label suspend machine: label 0 sends the request and label 1 resumes
     * with its result. Every outcome that is not thrown returns Unit.
     */
    public static final Object leaseBrowser(DesktopViewModel model, Continuation continuation) {
        try {
            LeaseBrowserContinuation leaseContinuation;
            int pendingLabel;
            // A continuation of this kind with the high bit of its label set is being resumed, so
            // the bit is cleared and it is reused. Anything else is wrapped in a new
            // LeaseBrowserContinuation.
            if (continuation instanceof LeaseBrowserContinuation && (leaseContinuation = (LeaseBrowserContinuation) continuation).$t == 12 && ((pendingLabel = leaseContinuation.label) & 0x80000000) != 0) {
                leaseContinuation.label = pendingLabel - Integer.MIN_VALUE;
            } else {
                leaseContinuation = new LeaseBrowserContinuation(model, continuation, 12);
            }
            Object result = leaseContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = leaseContinuation.label;
            Throwable error;
            Object leaseResult;
            if (state != 0) {
                // Only labels 0 and 1 exist; any other value throws.
                if (state != 1) {
                    error = CoroutineUtils.createIllegalStateException();
                    throw error;
                }
                leaseResult = ResultHelpers.unwrapResult(result);
            } else {
                ResultKt.throwOnFailure(result);
                String token = model.leaseToken;
                // A token is created only when none is pending; after a blocker error, for
                // example, the next call reuses the old token.
                if (token == null) {
                    token = CoroutineUtils.newId();
                    model.leaseToken = token;
                }
                HatchComputerRepository repository = model.repository;
                leaseContinuation.label = 1;
                leaseResult = repository.leaseBrowser(token, leaseContinuation);
                if (leaseResult == suspended) {
                    return suspended;
                }
            }
            // Success clears the token and the lease state before publishing the presentation, so
            // the next call starts a new lease.
            boolean succeeded = !(leaseResult instanceof _02au);
            String missingCode = null;
            if (succeeded) {
                BrowserTaskPresentation presentation = (BrowserTaskPresentation) leaseResult;
                model.leaseToken = null;
                model.leaseState.setValue(null);
                model.browserTaskRepositoryFlow.setPresentation(presentation);
                model.presentationListener.onPresentation(presentation);
            }
            error = _02ci.A00(leaseResult);
            // For a success _02ci.A00 yields null, so the method returns here.
            if (error == null) {
                return Unit.INSTANCE;
            }
            // Cancellation is rethrown so the coroutine stops instead of logging it as a lease
            // failure.
            if (error instanceof CancellationException) {
                throw error;
            }
            boolean isApiError = error instanceof ApiError;
            String code;
            if (isApiError) {
                code = ((ApiError) error).code;
            } else {
                code = null;
            }
            MutableStateFlow stateFlow;
            Object nextState;
            // An expired lease drops the token and shows NoBlocker, so the next attempt mints a
            // new token.
            if ("browser_lease_expired".equals(code)) {
                model.leaseToken = null;
                stateFlow = model.leaseState;
                nextState = NoBlocker.INSTANCE;
                stateFlow.setValue(nextState);
            } else if (!"computer_disabled".equals(code)) {
                BrowserControlBlocker blocker = BrowserControlBlockerKt.blockerFor(error);
                MutableStateFlow leaseState = model.leaseState;
                Object leaseValue;
                if (blocker != null) {
                    BlockedState blocked = new BlockedState();
                    leaseValue = blocked;
                    blocked.blocker = blocker;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    leaseValue = NoBlocker.INSTANCE;
                }
                leaseState.setValue(leaseValue);
            } else {
                // A disabled computer clears the lease entirely and switches the context to
                // ContextDisabled, the same state a failed refresh reaches.
                model.leaseToken = null;
                model.leaseState.setValue(null);
                stateFlow = model.contextState;
                nextState = ContextDisabled.INSTANCE;
                stateFlow.setValue(nextState);
            }
            // The log carries the ApiError code, or null for other throwables.
            Logger.error("DesktopViewModel", StringFormatter.concat("Failed to lease browser: ", isApiError ? ((ApiError) error).code : missingCode));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts a refresh only when none is marked running and the browser task repository reports it
     * is available. Setting refreshingState to true before the launch makes a second call during
     * the run do nothing. The RefreshBlock runs in the view model scope with the given function.
     */
    public static final void refresh(DesktopViewModel model, Function1 function) {
        MutableStateFlow refreshingState = model.refreshingState;
        if (!StateFlowValues.isTrue(refreshingState) && model.browserTaskRepositoryFlow.isAvailable()) {
            CachedFieldReader.setValue(refreshingState, true);
            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
            CoroutineUtils.launch(new RefreshBlock(function, model, null, 29), scope);
        }
    }

    @Override
    public final void onCleared() {
        // Incrementing first makes any refresh still in its loop see a stale generation and skip
        // further writes, even if the cancel lands later.
        this.refreshGeneration.incrementAndGet();
        Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        this.refreshJob = null;
        Job job2 = this.refreshJobHandle;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.refreshJobHandle = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
