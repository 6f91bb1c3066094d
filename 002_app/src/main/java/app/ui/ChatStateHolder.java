/*
 * Mutable holder with one public CloseThreadsEditorNavigator field named state.
 */
package app.ui;

public final class ChatStateHolder {
    public CloseThreadsEditorNavigator state;
}
