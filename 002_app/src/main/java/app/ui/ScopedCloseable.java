/*
 * Closes one of two targets according to kind. Kind 0 closes a connection manager, and any other
 * kind shuts down a chat view model's state.
 */
package app.ui;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.io.Closeable;

public final class ScopedCloseable implements Closeable, AutoCloseable {
    public final int kind;
    public final Object target;

    public ScopedCloseable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void close() {
        if (this.kind != 0) {
            HatchChatViewModel hatchChatViewModel = (HatchChatViewModel) this.target;
            // Marks the model as closing, then replaces its UI state with an empty thread state
            // and attaches a completion handler to the update job that call returns.
            ViewUtils.setBoolean(hatchChatViewModel.isClosing, true);
            StateHolder uiState = hatchChatViewModel.uiState;
            EmptyList2 emptyList2 = EmptyList2.INSTANCE;
            EmptyMap2 emptyMap = EmptyMap2.INSTANCE;
            EmptySet2 emptySet = EmptySet2.INSTANCE;
            JobHandle job = SessionProvider5.updateState(hatchChatViewModel, new ThreadUiState(null, null, emptyList2, emptyMap, emptyMap, emptySet, emptySet), uiState);
            CollectionUtils4.onCompletion(FlowOperator2.create(hatchChatViewModel, null, 44), job);
            return;
        }
        ((ConnectionManager2) this.target).close();
    }
}
