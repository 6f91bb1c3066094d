/*
 * Holds the state of a user typeahead search. searchUsers marks the state loading and launches the
 * search, updateResults writes results back, and removeResultByUserId drops one user. Each state
 * change is a retry loop that rereads the value and rebuilds a SearchUiState until accept returns
 * true, keeping every field it does not change.
 */
package app.ui;

import com.dalnera.barcelona.creation.typeahead.viewmodel.UserTypeaheadSearchUseCase;
import com.dalnera.common.session.UserSession;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UserTypeaheadViewModel extends BaseViewModel {
    public Cancellable7 searchJob;
    public CoroutineExceptionHandler exceptionHandler;
    public StateCell state;
    public UserSession userSession;
    public UserTypeaheadSearchUseCase searchUseCase;
    public StateFlow2 scope;

    /**
     * Replaces the items slot and the loading flag, keeping the query and the separate results
     * list.
     */
    public static final void updateResults(UserTypeaheadViewModel viewModel, ItemList2 typeaheadResults, boolean isLoading) {
        StateCell state = viewModel.state;
        Object current;
        String query;
        AnimatedMediaResults results;
        do {
            current = state.getValue();
            SearchUiState uiState = (SearchUiState)current;
            query = uiState.query;
            results = uiState.results;
        } while(!state.accept(current, new SearchUiState(query, typeaheadResults, results, isLoading)));

    }

    @Override
    public final void onCleared() {
        ComposeLambdaFactory.cancel(this.searchJob);
        this.searchUseCase.cancel();
    }

    /**
     * Only the first result with a matching userId is removed. If none matches, the unchanged
     * state is offered back to accept. userId must be non-null, because equals is called on it.
     */
    public final void removeResultByUserId(String userId) {
        StateCell state = this.state;
        Object current;
        SearchUiState uiState;
        do {
            current = state.getValue();
            uiState = (SearchUiState)current;
            AnimatedMediaResults results = uiState.results;
            for (Object result : results) {
                if (!userId.equals(((UserResult)result).userId)) {
                    continue;
                }
                if (result != null) {
                    AnimatedMediaResults remaining = results.without(result);
                    String query = uiState.query;
                    ItemList2 items = uiState.items;
                    boolean loading = uiState.loading;
                    uiState = new SearchUiState(query, items, remaining, loading);
                }
                break;
            }
        } while(!state.accept(current, uiState));
    }

    public final void searchUsers(String query) {
        Checks.requireNonNull(query);
        // The previous job's handle is taken out of the slot and passed to the new task instead of
        // being cancelled here, while the use case is cancelled right away.
        JobHandle previousJob = ActionStateHelper.clearSlot(this.searchJob);
        this.searchUseCase.cancel();
        StateCell state = this.state;
        Object current;
        ItemList2 items;
        AnimatedMediaResults results;
        do {
            current = state.getValue();
            SearchUiState uiState = (SearchUiState)current;
            items = uiState.items;
            results = uiState.results;
        } while(!state.accept(current, new SearchUiState(query, items, results, true)));

        CoroutineScope3 viewModelScope = ScopeProvider.viewModelScope(this);
        // The new job is stored in searchJob, which onCleared cancels before cancelling the use
        // case.
        this.searchJob = CoroutineLauncher.launch(this.exceptionHandler, new SuspendTask7(this, query, previousJob, 1), viewModelScope);
    }
}
