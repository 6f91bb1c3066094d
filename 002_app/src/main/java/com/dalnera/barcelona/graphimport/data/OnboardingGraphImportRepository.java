/*
 * Prepares the starting UI state for an onboarding user load and runs a LoadUsersWorker under the
 * base class coroutine context. loadUsers follows the same resumable state machine as the other
 * repository, with callId 43 and labels 0 and 1. The worker receives the query and the
 * initial-load flag.
 */
package com.dalnera.barcelona.graphimport.data;

import X.CollectionUtils2;
import X.Continuation;
import X.CoroutineContext;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EmptyList3;
import X.GraphImportRepositoryBase;
import X.GraphImportState;
import X.GraphImportUiState;
import X.LoadState5;
import X.LoadSuggestionsContinuation;
import X.LoadUsersWorker;
import X.ResultUtils;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class OnboardingGraphImportRepository extends GraphImportRepositoryBase {
    public UserSession session;

    public final Object loadUsers(String query, Continuation continuation, boolean isInitialLoad) {
        LoadSuggestionsContinuation cont = continuation instanceof LoadSuggestionsContinuation
                ? (LoadSuggestionsContinuation) continuation
                : null;
        // A continuation is reused, with its high label bit cleared, only if it has this type,
        // callId 43 and that bit set; otherwise a new one wraps the caller's continuation.
        if (cont != null && cont.callId == 43 && (cont.label & Integer.MIN_VALUE) != 0) {
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = LoadSuggestionsContinuation.create(this, continuation, 43);
        }

        Object suspendResult = cont.result;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = cont.label;

        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(suspendResult);
        } else {
            ResultUtils.throwOnFailure(suspendResult);
            GraphImportUiState uiState;
            // An initial load starts the worker from a LOADING state with an empty list. A later
            // load starts from the current stateHolder value.
            if (isInitialLoad) {
                EmptyList3 users = EmptyList3.EMPTY;
                LoadState5 loading = LoadState5.LOADING;
                uiState = new GraphImportUiState(loading, null, "", null, null, null, users, null, null, false);
            } else {
                GraphImportState currentState = (GraphImportState) stateHolder.getValue();
                uiState = currentState.uiState;
            }
            CoroutineContext ctx = super.coroutineContext;
            LoadUsersWorker worker = new LoadUsersWorker(this, uiState, query, null, isInitialLoad);
            cont.label = 1;
            // The suspended sentinel is passed up while the worker runs, and on resume the method
            // returns Unit.
            if (CollectionUtils2.withContext(ctx, cont, worker) == state) {
                return state;
            }
        }

        return Unit.INSTANCE;
    }
}
