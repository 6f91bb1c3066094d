/*
 * Holds items, a session and a state store for a selectable list. Its one method writes a new
 * query into the ViewState13 held by stateHolder and copies every other field from the current
 * state, so loading, empty, paging and refresh flags survive a query change.
 */
package app.ui;

import android.app.Application;

import com.dalnera.common.session.UserSession;

public final class SelectionViewModel extends ViewModelBase2 {
    public SubListableList items;
    public StateStore stateHolder;
    public StateFlow2 repository;
    public UserSession userSession;

    // copies the current state with the new query until the swap succeeds
    public final void updateQuery(String query) {
        StateStore stateStore = this.stateHolder;
        Object value;
        ViewState13 copy;
        // The loop rereads the state on each pass, so flags or items changed by another caller
        // between attempts are carried into the next copy.
        do {
            value = stateStore.getValue();
            ViewState13 viewState13 = (ViewState13) value;
            ContentState4 contentState4 = viewState13.content;
            boolean z = viewState13.isLoading;
            boolean z2 = viewState13.isEmpty;
            boolean z3 = viewState13.hasNext;
            boolean z4 = viewState13.isRefreshing;
            SubListableList items = viewState13.items;
            TextInputValue textFieldValue = viewState13.textValue;
            // Content, items and text value are checked on every pass; the four booleans need no
            // check.
            Preconditions.requireNonNull(contentState4);
            Preconditions.requireNonNullItems(items);
            Preconditions.requireNonNullEnvelope(textFieldValue);
            // Every field has to be copied by hand; a field added to ViewState13 but not copied
            // here would be reset on each query change.
            ViewState13 viewState132 = new ViewState13();
            viewState132.content = contentState4;
            viewState132.isLoading = z;
            viewState132.isEmpty = z2;
            viewState132.isRefreshing = z4;
            viewState132.hasNext = z3;
            viewState132.items = items;
            viewState132.textValue = textFieldValue;
            viewState132.query = query;
            copy = viewState132;
        } while (!LayoutInflaterUtils.compareAndSet(value, copy, stateStore));
    }

    public SelectionViewModel(Application application) {
        super(application);
    }
}
