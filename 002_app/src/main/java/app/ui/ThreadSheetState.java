/*
 * Groups a thread view model, its bottom sheet state, a sheet id and a coroutine scope into one UI
 * action. All four fields are set once in the constructor.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

public final class ThreadSheetState implements UiAction {
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;
    public final String sheetId;
    public final ThreadViewModel viewModel;

    public ThreadSheetState(ThreadViewModel threadViewModel, ModalBottomSheetState modalBottomSheetState, String str, CoroutineScope coroutineScope) {
        this.viewModel = threadViewModel;
        this.sheetId = str;
        this.scope = coroutineScope;
        this.sheetState = modalBottomSheetState;
    }
}
