/*
 * When disposed, unregisters its token from the listener registry. If the shared state still holds
 * that token, it also clears the state and sets the holder's session state to STOPPED.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class StateClearRunnable implements Disposer {
    public final PermissionFlow callbacks;
    public final ListenerRegistry4 listener;
    public final Token token;
    public final BoardScope viewModelHolder;
    public final MutableState<Token> state;

    public StateClearRunnable(MutableState<Token> mutableState, PermissionFlow permissionFlow, BoardScope viewModelHolder, Token token, ListenerRegistry4 listenerRegistry4) {
        this.state = mutableState;
        this.callbacks = permissionFlow;
        this.viewModelHolder = viewModelHolder;
        this.token = token;
        this.listener = listenerRegistry4;
    }

    @Override
    public final void dispose() {
        ListenerRegistry4 listener = this.listener;
        Token token = this.token;
        // Unregistering runs first and regardless of the state's contents, so this token is
        // removed even when a newer token now owns the state.
        listener.unregister(token);
        MutableState<Token> state = this.state;
        StateKey key = StateKeys.DEFAULT;
        // Only clear the shared state if it still holds this token.
        if (state.getValue() == token) {
            // The check uses identity (==), so a later token that is an equal but distinct object
            // is left in place along with its session state.
            state.setValue(null);
            this.viewModelHolder.sessionState.setValue(SessionState.STOPPED);
        }
    }
}
