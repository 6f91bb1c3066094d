/*
 * Keeps a bottom sheet's UI state in mutableState and exposes it through state. The constructor
 * fixes the display mode, which defaults to FULL_SHEET. updateSheetHeight is the only update, and
 * it copies every other field from the current state.
 */
package app.ui;

import X.ARP;

import redex.$StoreFenceHelper;

public final class BottomSheetViewModel extends BaseViewModel {
    public final ARP mutableState;
    public final StateFlow2 state;

    public BottomSheetViewModel() {
        this(PromptDisplayMode.FULL_SHEET);
    }

    public BottomSheetViewModel(PromptDisplayMode promptDisplayMode) {
        super();
        Preconditions.checkIndex(promptDisplayMode, 0);
        BottomSheetState bottomSheetState = new BottomSheetState(0);
        bottomSheetState.isDragging = false;
        bottomSheetState.title = "";
        bottomSheetState.isCancelable = false;
        bottomSheetState.isVisible = false;
        bottomSheetState.collapseState = 0;
        bottomSheetState.error = null;
        bottomSheetState.mode = promptDisplayMode;
        bottomSheetState.isLoading = false;
        bottomSheetState.isReady = false;
        this.mutableState = ViewUtils.createStateFlow(bottomSheetState);
        this.state = ObjectHelpers.newCoroutineHolder(this.mutableState);
    }

    /**
     * Rebuilds the whole state from the value just read and starts over whenever ANV returns
     * false.
     */
    public void updateSheetHeight(int i) {
        ARP stateFlow = this.mutableState;
        Object value;
        BottomSheetState copy;
        do {
            value = stateFlow.getValue();
            BottomSheetState bottomSheetState = (BottomSheetState) value;
            // Heights under 100 give 1: 99 yields 1 and 100 yields 0, and the height itself is
            // passed to create as well.
            int i2 = i < 100 ? 1 : 0;
            int dragging = bottomSheetState.isDragging ? 1 : 0;
            String str = bottomSheetState.title;
            int cancelable = bottomSheetState.isCancelable ? 1 : 0;
            String str2 = bottomSheetState.error;
            PromptDisplayMode promptDisplayMode = bottomSheetState.mode;
            boolean z4 = bottomSheetState.isLoading;
            boolean z5 = bottomSheetState.isReady;
            // title and mode must be non-null before the copy is built.
            Preconditions.requireNonNullValue(str);
            Preconditions.requireNonNullReference(promptDisplayMode);
            copy = BottomSheetState.create(str, dragging, cancelable, i2, i);
            // create does not take these four fields, so they are copied over from the value read.
            copy.error = str2;
            copy.mode = promptDisplayMode;
            copy.isLoading = z4;
            copy.isReady = z5;
            // store fence so the new state's fields are published before the compare-and-set
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } while (!stateFlow.ANV(value, copy));
    }
}
