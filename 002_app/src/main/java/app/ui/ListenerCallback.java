package app.ui;

/**
 * Callback with two notifications: a selection change and a state update.
 */
public interface ListenerCallback {
    void onSelectionChanged(SelectionItem selectionItem, Boolean bool, String str);

    void onStateUpdated(UiState uiState, boolean z, boolean z2);
}
