/*
 * Records that a teen warning label was shown or that its hold ended, and reports whether the
 * server accepted the record. updateDailyRecord runs as a coroutine state machine. At label 0 it
 * turns the action into an event name and calls the injected mutation runner with the label's log
 * id and date. At label 1 it resumes with the runner's result. A Success without GraphQL errors
 * and with a valid result field yields true. Failures, caught exceptions and a Success lacking
 * that field yield false after onError gets the action. Cancellation is rethrown rather than
 * reported.
 */
package com.dalnera.barcelona.teenwarninglabel.data;

import X.ApiRequestFactory;
import X.CachedModelWrapper;
import X.CaptionFailure;
import X.CoroutineUtils;
import X.ErrorCallback;
import X.GraphQLNode;
import X.MergedContinuation;
import X.NullSentinel;
import X.RepositoryCompanion;
import X.ResponseHolder;
import X.ResultUtils;
import X.SessionHelper;
import X.StringHelper;
import X.Success;
import X.SuspendFunction4;
import X.TeenWarningLabel;
import X.TeenWarningLabelAction;
import X._02bn;
import X._02ed;
import X._04or;

import com.facebook.graphql.modelutil.GraphQLData;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CancellationException;

public final class TeenWarningLabelDailyRecordRepository {
    public static final RepositoryCompanion Companion = new RepositoryCompanion(0);
    /**
     * Receives the action and its exception, or null when a Success held no valid record.
     */
    public final ErrorCallback onError;
    /**
     * Called with the log id, the date as a string, the event name and the state continuation; a
     * Success or CaptionFailure response is expected back.
     */
    public final SuspendFunction4 mutationRunner;

    @NeverInline
    public TeenWarningLabelDailyRecordRepository(ErrorCallback onError, SuspendFunction4 mutationRunner) {
        this.onError = onError;
        this.mutationRunner = mutationRunner;
    }

    public final Object updateDailyRecord(TeenWarningLabel label, TeenWarningLabelAction action, _02bn continuation) {
        try {
            Object failedAction = action;
            int matches;
            // Only a MergedContinuation tagged 17 can belong to this method; any other
            // continuation is wrapped in a new one.
            if (continuation instanceof MergedContinuation) {
                int typeTag = ((MergedContinuation) continuation).typeTag;
                matches = 1;
                if (typeTag != 17) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            // Reuse the caller's continuation when it was created by this method.
            MergedContinuation state;
            if (matches != 0) {
                state = (MergedContinuation) continuation;
                int previousLabel = state.label;
                // A set sign bit marks a resumption, and subtracting Integer.MIN_VALUE clears it,
                // so 0x80000001 becomes 1; without the bit a fresh state is created.
                if ((previousLabel & 0x80000000) != 0) {
                    state.label = previousLabel - Integer.MIN_VALUE;
                } else {
                    state = MergedContinuation.create(this, continuation, 17);
                }
            } else {
                state = MergedContinuation.create(this, continuation, 17);
            }
            Object result = state.result;
            _02ed suspended = _02ed.COROUTINE_SUSPENDED;
            int stateLabel = state.label;
            boolean recorded = false;
            Throwable error;
            Exception exception;
            CancellationException cancellation;
            // Only labels 0 and 1 exist; any other value throws an illegal-state error.
            if (stateLabel != 0) {
                if (stateLabel != 1) {
                    error = CoroutineUtils.createIllegalState();
                    throw error;
                }
                // Restores the action saved before suspending so that an error on resume is still
                // reported against it.
                failedAction = state.savedState;
                try {
                    ResultUtils.throwOnFailure(result);
                } catch (CancellationException e) {
                    cancellation = e;
                    throw cancellation;
                } catch (Exception e) {
                    exception = e;
                    onError.invoke(failedAction, exception);
                    return false;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                // Ordinal 0 maps to SHOWN and ordinal 1 to HOLD_ENDED; any other ordinal throws.
                int ordinal = action.ordinal();
                String event;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CoroutineUtils.createUnexpected();
                    }
                    event = "HOLD_ENDED";
                } else {
                    event = "SHOWN";
                }
                try {
                    SuspendFunction4 runner = mutationRunner;
                    String logId = label.logId;
                    String labelDate = StringHelper.valueOf(label.labelDate);
                    // The action and label 1 are stored before the call because a suspended runner
                    // resumes this method through state.
                    state.savedState = action;
                    state.label = 1;
                    result = runner.invoke(logId, labelDate, event, state);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (CancellationException e) {
                    cancellation = e;
                    throw cancellation;
                } catch (Exception e) {
                    exception = e;
                    onError.invoke(failedAction, exception);
                    return false;
                }
            }
            _04or response;
            try {
                // A result that is not a response fails this cast and is reported like any other
                // exception.
                response = (_04or) result;
            } catch (CancellationException e) {
                cancellation = e;
                throw cancellation;
            } catch (Exception e) {
                exception = e;
                onError.invoke(failedAction, exception);
                return false;
            }
            if (response instanceof Success) {
                ResponseHolder holder = (ResponseHolder) ((Success) response).value;
                // Any GraphQL error leaves recorded false, and that is then reported with a null
                // exception.
                if (holder.response.allErrors.isEmpty()) {
                    GraphQLNode node = (GraphQLNode) holder.data;
                    if (node != null) {
                        GraphQLData innerData = node.innerData;
                        Class nodeClass = node.getClass();
                        // Read the result field, caching its wrapped model on the data.
                        Object cached = innerData.BTN(-1616148787, nodeClass);
                        CachedModelWrapper wrapper = null;
                        if (cached != null) {
                            // The sentinel stands for a stored null, so a field already found
                            // absent is not read and wrapped again.
                            if (cached == NullSentinel.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            GraphQLData data = innerData.C4R(-1616148787);
                            if (data != null) {
                                wrapper = new CachedModelWrapper(data);
                            }
                            cached = wrapper;
                            innerData.EP8(nodeClass, wrapper, -1616148787);
                        }
                        GraphQLNode record = (GraphQLNode) cached;
                        // Only a present result that passes hasValidData counts as recorded.
                        if (record != null && ApiRequestFactory.hasValidData(record)) {
                            recorded = true;
                        }
                    }
                }
                if (!recorded) {
                    onError.invoke(failedAction, null);
                }
            } else {
                // Responses other than Success and CaptionFailure are not expected and throw.
                if (!(response instanceof CaptionFailure)) {
                    throw CoroutineUtils.createUnexpected();
                }
                // A cancellation extracted from the failure is rethrown; any other error is
                // reported and the method returns false.
                error = SessionHelper.extractException(response);
                if (error instanceof CancellationException) {
                    throw error;
                }
                onError.invoke(failedAction, error);
            }
            return recorded;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, including checked exceptions, without
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked Throwable get past the compiler; the RuntimeException return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
