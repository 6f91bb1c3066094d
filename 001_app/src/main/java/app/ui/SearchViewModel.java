/*
 * Holds a list of items, a session and a state store for search. Its one method writes a new query
 * into the SearchState2 held by stateHolder and keeps the items and text value from the current
 * state.
 */
package app.ui;

import android.app.Application;

import com.dalnera.common.session.UserSession;

public final class SearchViewModel extends ViewModelBase2 {
    public SubListableList items;
    public StateStore stateHolder;
    public StateFlow2 repository;
    public UserSession userSession;

    // copies the current state with the new query until the swap succeeds
    public final void updateQuery(String query) {
        StateStore stateStore = this.stateHolder;
        Object value;
        SearchState2 copy;
        // Each pass rereads the state, so items or text value written by another caller between
        // attempts are kept in the next copy.
        do {
            value = stateStore.getValue();
            SearchState2 searchState2 = (SearchState2) value;
            SubListableList items = searchState2.items;
            TextInputValue textFieldValue = searchState2.textValue;
            // Both checks run on every pass, so a state holding null items or a null text value
            // fails here before anything is stored.
            Preconditions.requireNonNull(items);
            Preconditions.requireNonNullValue(textFieldValue);
            SearchState2 searchState22 = new SearchState2();
            searchState22.items = items;
            searchState22.textValue = textFieldValue;
            searchState22.query = query;
            copy = searchState22;
        } while (!LayoutInflaterUtils.compareAndSet(value, copy, stateStore));
    }

    public SearchViewModel(Application application) {
        super(application);
    }
}
