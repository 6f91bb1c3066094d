/*
 * Handles a search submission from the inline search box. Unless the queued typeahead manager is
 * still pending, it normalizes the box's text and clears focus. It then either notifies the
 * empty-query listener or submits the query, and finally hides the keyboard. A missing manager
 * raises the uninitialized-property failure.
 */
package app.ui;

import android.view.View;

import com.dalnera.igds.components.search.IgdsInlineSearchBox;

public final class TypeaheadSearchListener implements SearchCallbacks {
    public final SearchBoxOwner owner;

    public TypeaheadSearchListener(SearchBoxOwner searchBoxOwner) {
        this.owner = searchBoxOwner;
    }

    @Override
    public final void onSearchSubmitted() {
        TypeaheadHost host = this.owner.holder.host;
        QueuedTypeaheadManager manager = host.typeaheadManager;
        if (manager == null) {
            Preconditions.checkInitialized("queuedTypeaheadManager");
            throw ThrowHelper.createAndThrow();
        } else if (!manager.isPending()) {
            IgdsInlineSearchBox searchBox = host.searchBox;
            String normalize = HashUtil2.normalize(searchBox != null ? searchBox.getSearchString() : null);
            View view = host.searchBox;
            if (view != null) {
                view.clearFocus();
            }
            // A null or empty normalized string counts as no query and goes to the empty-query
            // listener instead of the manager.
            if (normalize == null || normalize.length() == 0) {
                AdRequestListener listener = host.emptyQueryListener;
                if (listener != null) {
                    listener.onCancel();
                }
            } else {
                // The manager is read from the host again instead of reusing the earlier local
                // variable, so it must still be set at this point.
                QueuedTypeaheadManager manager2 = host.typeaheadManager;
                if (manager2 != null) {
                    manager2.submitQuery(normalize);
                } else {
                    Preconditions.checkInitialized("queuedTypeaheadManager");
                    throw ThrowHelper.createAndThrow();
                }
            }
            IgdsInlineSearchBox searchBox2 = host.searchBox;
            if (searchBox2 != null) {
                searchBox2.hideKeyboard();
            }
        }
    }
}
