/*
 * Runs a username change and routes the outcome to one of two handlers that run on the IO
 * dispatcher. changeUsername posts a start event and marks the tracking flow if one is active. It
 * then runs a ChangeUsernameBlock through confirmationGate.runExclusive. A SuccessResult2 inside
 * an OutcomeValue goes to applyUsernameUpdate, and an ErrorResult goes to handleUsernameError. Any
 * other outcome becomes a failure built from a localized message. Both handlers run a LaunchBlock
 * on DispatcherProvider's io context and return the value field of the resulting Result2; each
 * suspending method keeps its progress in a RepositoryContinuation tagged with kind 21, 22 or 23.
 */
package com.dalnera.profile.edit.username.data;

import X.ActorFactory;
import X.BaseRepository;
import X.ChangeUsernameBlock;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineContext;
import X.CoroutineLauncher;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.DispatcherProvider;
import X.ErrorEvent;
import X.ErrorInfo;
import X.ErrorResult;
import X.EventDispatcher;
import X.FlowTracker;
import X.LaunchBlock;
import X.LazyInvoker;
import X.Outcome;
import X.OutcomeValue;
import X.RepositoryContinuation;
import X.Result2;
import X.Result3;
import X.ResultUtils;
import X.ResumeHelper;
import X.SuccessResult2;
import X.UsernameEvent;
import X.UsernameUpdate;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.profile.edit.username.data.sources.EditUsernameNetworkDataSource;

import kotlin.Unit;

public final class EditUsernameRepository extends BaseRepository {
    public Context context;
    public EventDispatcher events;
    public CoroutineScopeHolder confirmationGate;
    public UserSession userSession;
    public EditUsernameNetworkDataSource eventChannel;

    /** Handles a successful username update on the IO dispatcher. */
    public static final Object applyUsernameUpdate(UsernameUpdate update, EditUsernameRepository repository,
            Continuation continuation) {
        RepositoryContinuation repositoryContinuation;
        int label;
        // Kind 23 tags this method's continuation; one with the sign bit set in its label is being
        // resumed, so the bit is cleared and the object reused. Otherwise a new continuation wraps
        // the caller's, as happens when changeUsername passes its own kind 21 continuation.
        if (continuation instanceof RepositoryContinuation
                && (repositoryContinuation = (RepositoryContinuation) continuation).kind == 23
                && ((label = repositoryContinuation.label) & 0x80000000) != 0) {
            repositoryContinuation.label = label - Integer.MIN_VALUE;
        } else {
            repositoryContinuation = RepositoryContinuation.create(repository, continuation, 23);
        }
        Object result = repositoryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = repositoryContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelper.createIllegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            CoroutineContext io = DispatcherProvider.INSTANCE.io;
            // Same block class as in handleUsernameError, but carrying the update with tag 10
            // instead of the error with tag 9.
            LaunchBlock block = new LaunchBlock(update, repository, null, 10);
            repositoryContinuation.label = 1;
            result = CoroutineLauncher.withContext(repositoryContinuation, io, block);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The withContext result must be a Result2. Its value field is returned as is and becomes
        // changeUsername's result on the success path.
        return ((Result2) result).value;
    }

    /** Handles a failed username update on the IO dispatcher. */
    public static final Object handleUsernameError(ErrorInfo error, EditUsernameRepository repository,
            Continuation continuation) {
        RepositoryContinuation repositoryContinuation;
        int label;
        if (continuation instanceof RepositoryContinuation
                && (repositoryContinuation = (RepositoryContinuation) continuation).kind == 22
                && ((label = repositoryContinuation.label) & 0x80000000) != 0) {
            repositoryContinuation.label = label - Integer.MIN_VALUE;
        } else {
            // Kind 22 keeps this continuation distinct from the kind 21 one changeUsername passes
            // in, so that one is always wrapped rather than reused.
            repositoryContinuation = RepositoryContinuation.create(repository, continuation, 22);
        }
        Object result = repositoryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = repositoryContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelper.createIllegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            CoroutineContext io = DispatcherProvider.INSTANCE.io;
            LaunchBlock block = new LaunchBlock(error, repository, null, 9);
            repositoryContinuation.label = 1;
            result = CoroutineLauncher.withContext(repositoryContinuation, io, block);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Unwraps the result the same way as applyUsernameUpdate, so both branches of
        // changeUsername return a value of the same shape.
        return ((Result2) result).value;
    }

    /** Confirms the username change and dispatches the outcome to the success or error handler. */
    public final Object changeUsername(String username, Continuation continuation) {
        RepositoryContinuation repositoryContinuation;
        int label;
        if (continuation instanceof RepositoryContinuation
                && (repositoryContinuation = (RepositoryContinuation) continuation).kind == 21
                && ((label = repositoryContinuation.label) & 0x80000000) != 0) {
            repositoryContinuation.label = label - Integer.MIN_VALUE;
        } else {
            repositoryContinuation = RepositoryContinuation.create(this, continuation, 21);
        }
        Object result = repositoryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = repositoryContinuation.label;
        if (state != 0) {
            if (state != 1) {
                // Labels 2 and 3 are the resumptions after the success or error handler suspended.
                // Both return the handler's result through ResumeHelper.unwrapResult, so the
                // outcome branching does not run again.
                if (state != 2 && state != 3) {
                    throw CollectionHelper.createIllegalState();
                }
                return ResumeHelper.unwrapResult(result);
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Posted before any network work, so the event is emitted even when the change later
            // fails.
            events.post(new UsernameEvent(username, 38));
            FlowTracker tracker = FlowTracker.getInstance(userSession);
            long flowId = tracker.flowId;
            // A flowId of 0 is treated as no active flow. Only a nonzero id clears
            // pendingConfirmation and logs the confirmation mark point.
            if (flowId != 0L) {
                tracker.pendingConfirmation = false;
                tracker.logger.flowMarkPoint(flowId, "username_change_confirmed");
            }
            CoroutineScopeHolder gate = confirmationGate;
            ChangeUsernameBlock block = new ChangeUsernameBlock(this, username, null, 13);
            repositoryContinuation.label = 1;
            // Label 1 is set first so that a resumption skips straight to outcome handling. Unit
            // is passed as runExclusive's first argument.
            result = gate.runExclusive(Unit.INSTANCE, repositoryContinuation, block);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Outcome outcome = (Outcome) result;
        Object value;
        // For example, OutcomeValue(SuccessResult2(update)) posts an event, sets label 2 and
        // returns applyUsernameUpdate(update). OutcomeValue(ErrorResult(info)) reports an
        // ErrorEvent, sets label 3 and returns handleUsernameError(info). An OutcomeValue holding
        // any other Result3 throws.
        if (outcome instanceof OutcomeValue) {
            Result3 response = (Result3) ((OutcomeValue) outcome).value;
            if (response instanceof SuccessResult2) {
                events.post(LazyInvoker.instance(1309));
                UsernameUpdate update = (UsernameUpdate) ((SuccessResult2) response).value;
                // The label is set before the call because the helper is handed this continuation.
                // If the helper suspends, its completion resumes changeUsername at label 2.
                repositoryContinuation.label = 2;
                value = applyUsernameUpdate(update, this, repositoryContinuation);
            } else {
                if (!(response instanceof ErrorResult)) {
                    throw CollectionHelper.createUnexpectedType();
                }
                events.reportError(new ErrorEvent(response, 64));
                ErrorInfo error = (ErrorInfo) ((ErrorResult) response).value;
                repositoryContinuation.label = 3;
                value = handleUsernameError(error, this, repositoryContinuation);
            }
            if (value == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // A non-OutcomeValue outcome is not thrown. It is reported, then returned as a failure
            // value wrapping an exception whose message comes from a string resource.
            events.reportError(LazyInvoker.instance(1310));
            String message = context.getString(2131960945);
            value = LazyInvoker.createFailure(new Exception(message));
        }
        return value;
    }

    /**
     * Both arguments go straight to BaseRepository, and the public fields are not set here.
     * events, userSession, confirmationGate and context must be assigned before changeUsername
     * runs, since it dereferences each of them.
     */
    public EditUsernameRepository(ActorFactory actorFactory, String name) {
        super(actorFactory, name);
    }
}
