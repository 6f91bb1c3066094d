/*
 * Pushes search text edits into a view model and re-renders the view at once. Each edit updates
 * the plain query field and the observable query state, then renders with the current UI state
 * value.
 */
package app.ui;

import com.facebook.litho.LithoView;

public final class SearchTextWatcher2 implements TextSink {
    public final LithoView view;
    public final SearchViewModel2 viewModel;

    public SearchTextWatcher2(LithoView lithoView, SearchViewModel2 searchViewModel) {
        this.viewModel = searchViewModel;
        this.view = lithoView;
    }

    public final void onTextCleared(String str) {
        SearchViewModel2 searchViewModel = this.viewModel;
        searchViewModel.query = "";
        searchViewModel.queryState.update("");
        // The query is set before render is called, so the render reads the new text. The argument
        // is ignored and the query becomes empty.
        SearchViewModel2.render(this.view, searchViewModel, (SearchState3) searchViewModel.uiState.getValue());
    }

    public final void onTextChanged(String str) {
        // Unlike clearing, a change requires a non-null string.
        RuntimeChecks.requireNonNull(str);
        SearchViewModel2 searchViewModel = this.viewModel;
        searchViewModel.query = str;
        searchViewModel.queryState.update(str);
        SearchViewModel2.render(this.view, searchViewModel, (SearchState3) searchViewModel.uiState.getValue());
    }
}
