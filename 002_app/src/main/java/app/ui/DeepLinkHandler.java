/*
 * Acts on feed callbacks only in onError; every other callback is empty. A non-null code is
 * applied only when debug is enabled in the host's store. It then becomes the selection of the
 * base visual state and of the active state, if one exists.
 */
package app.ui;

import java.util.List;

public final class DeepLinkHandler implements FeedCallbacks {

    public final AutofillController host;

    public DeepLinkHandler(AutofillController host) {
        this.host = host;
    }

    @Override
    public void onItemsLoaded(List items) {
    }

    @Override
    public void onError(String code) {
        if (code == null) {
            return;
        }
        InspectorState m = host.state;
        StateStore store = m.store;
        if (!DebugCodes.isDebugEnabled((DebugCodes) store, DebugFlags.DEFAULT_DEBUG_CODE, true)) {
            return;
        }
        if (m.fallbackKey != null) {
            Preconditions.requireNonNull(store);
        }
        Preconditions.requireNonNull(store);
        m.baseState.selection.value = code;
        VisualState active = m.getActiveState();
        if (active != null) {
            active.selection.value = code;
        }
        // A code with an entry in PaymentFieldType.fieldMap also writes that entry's string form
        // under Constants2.selectedKey.
        Object key = PaymentFieldType.fieldMap.get(code);
        if (key != null) {
            StateUpdater.update(m, Constants2.selectedKey, CollectionUtils4.stringValueOf(key));
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void onEmpty() {
    }
}
