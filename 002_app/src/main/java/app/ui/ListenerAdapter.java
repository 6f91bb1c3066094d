/*
 * Adapts one text-change callback to four behaviours chosen by kind, casting target to the
 * controller type that kind needs. Kind 0 turns a toggle on, kind 1 updates a connection list from
 * the text, kind 2 does nothing, and any other kind reloads a source.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ListenerAdapter implements TextChangeListener {
    /**
     * Selects the branch taken in onTextChanged; target must be of the type that branch casts to,
     * or the cast fails.
     */
    public final int kind;
    public final Object target;

    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTextChanged(String text) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    ((SourceConfig) this.target).loader.load();
                    return;
                }
                return;
            }
            Preconditions.checkIndex(text, 0);
            boolean z = CollectionUtils4.isNonZero(text.length());
            ConnectionController connectionController = (ConnectionController) this.target;
            // Empty text only shows the empty state. Non-empty text resolves and applies the list
            // state, then shows the list, turns off loading, hides the empty view and shows the
            // content.
            if (!z) {
                ConnectionController.setEmptyState(connectionController, true);
                return;
            }
            connectionController.state = ListState.fromResolved(ConnectionController.resolveState(connectionController, connectionController.state, true));
            ConnectionController.updateState(connectionController, connectionController.state, true);
            RecyclerView recyclerView = connectionController.recyclerView;
            if (recyclerView == null) {
                Preconditions.fail("recyclerView");
                throw ExceptionFactory.createAndThrow();
            }
            ViewUtils4.setVisibility(recyclerView, 0, -65841031);
            ConnectionController.setLoading(connectionController, false);
            ConnectionController.setEmptyState(connectionController, false);
            ConnectionController.setContentVisible(connectionController, true);
            return;
        }
        ToggleController.setState((ToggleController) this.target, true);
    }
}
