/*
 * Bridges bottom sheet callbacks to a BottomSheetSwipeTracker, a SheetCoordinator and
 * caller-supplied Kotlin functions. Each state change first updates the tracker, then emits a
 * SheetEvent with the AutoMode through onSheetEvent, then tells the coordinator, so the handler
 * sees the event before the coordinator dispatch. Peek and collapse set a pending defaultState
 * that onSheetSettled copies into lastState. Scroll values go to onScroll and settle offsets to
 * onSlide, and a swipe from state 2 to state 1 can trigger onOpen.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FullSheetListener implements SheetCallback {
    public final Function1 onScroll;
    public final Function1 onSlide;
    public final boolean dismissOnSwipe;
    public final Function0 onOpen;
    public final SuspendFunction2 onSheetEvent;
    public final SheetCoordinator coordinator;
    public final BottomSheetSwipeTracker state;

    public FullSheetListener(BottomSheetSwipeTracker bottomSheetSwipeTracker, SheetCoordinator sheetCoordinator, Function0 function0, Function1 function1, Function1 function12, SuspendFunction2 suspendFunction2, boolean z) {
        this.onScroll = function1;
        this.state = bottomSheetSwipeTracker;
        this.onSlide = function12;
        this.dismissOnSwipe = z;
        this.onOpen = function0;
        this.onSheetEvent = suspendFunction2;
        this.coordinator = sheetCoordinator;
    }

    @Override
    public final void onCollapsed(AutoMode autoMode, Position2 position, float f) {
        Preconditions.requireNonNullValue(autoMode);
        this.state.defaultState = 3;
        this.onSheetEvent.invoke(SheetEvent.HALF_SHEET, autoMode);
        SheetCoordinator sheetCoordinator = this.coordinator;
        // Collapse dispatches state 3 with the reported position; onExpanded dispatches 2, and
        // onPeek dispatches 4 with a null position.
        sheetCoordinator.dispatch(autoMode, position, sheetCoordinator.anchor, 3);
    }

    @Override
    public final void onDismissed(AutoMode autoMode) {
        Preconditions.requireNonNull(autoMode);
        BottomSheetSwipeTracker bottomSheetSwipeTracker = this.state;
        if (bottomSheetSwipeTracker.tracking && autoMode == AutoMode.BACKGROUND_TAP) {
            // Only background taps made while tracking are tagged; other dismiss modes still emit
            // DISMISSED and dismiss the coordinator.
            bottomSheetSwipeTracker.listener.invoke("bottom_sheet_other_area_tap_to_dismiss");
        }
        this.onSheetEvent.invoke(SheetEvent.DISMISSED, autoMode);
        this.coordinator.dismiss(autoMode);
    }

    @Override
    public final void onExpanded(AutoMode autoMode, Position2 position) {
        Preconditions.requireNonNull(autoMode);
        // Expansion bookkeeping goes through the tracker's onSingleTap rather than a defaultState
        // write.
        this.state.onSingleTap(autoMode);
        this.onSheetEvent.invoke(SheetEvent.FULL_SHEET, autoMode);
        SheetCoordinator sheetCoordinator = this.coordinator;
        sheetCoordinator.dispatch(autoMode, position, sheetCoordinator.anchor, 2);
    }

    @Override
    public final void onPeek(AutoMode autoMode) {
        Preconditions.requireNonNull(autoMode);
        BottomSheetSwipeTracker bottomSheetSwipeTracker = this.state;
        bottomSheetSwipeTracker.defaultState = 4;
        if (bottomSheetSwipeTracker.tracking && autoMode == AutoMode.BACKGROUND_TAP) {
            bottomSheetSwipeTracker.listener.invoke("bottom_sheet_single_tap_collapse");
        }
        this.onSheetEvent.invoke(SheetEvent.PEEK, autoMode);
        SheetCoordinator sheetCoordinator = this.coordinator;
        sheetCoordinator.dispatch(autoMode, null, sheetCoordinator.anchor, 4);
    }

    @Override
    public final void onScrolled(int i, int i2) {
        // Only the first scroll value reaches onScroll; the second is ignored.
        CoreUtils.invokeInt(this.onScroll, i);
    }

    @Override
    public final void onSheetSettled(SettleEvent settleEvent) {
        Preconditions.requireNonNull(settleEvent);
        BottomSheetSwipeTracker bottomSheetSwipeTracker = this.state;
        bottomSheetSwipeTracker.lastState = bottomSheetSwipeTracker.defaultState;
        // lastState is updated before onSlide receives the settle offset.
        CoreUtils.invokeFloat(this.onSlide, settleEvent.offset);
    }

    @Override
    public final void onSheetSwiped(SwipeEvent swipeEvent) {
        Preconditions.requireNonNull(swipeEvent);
        this.state.onSheetSwiped(swipeEvent);
        // This needs dismissOnSwipe set and a swipe from 2 to 1. A swipe from 2 to 3, or from 1 to
        // 2, does nothing beyond the tracker update.
        if (this.dismissOnSwipe && swipeEvent.from == 2 && swipeEvent.to == 1) {
            this.onOpen.invoke();
        }
    }

    @Override
    public final void onSlide(float f) {
    }

    @Override
    public final void onSlideOffset(AutoMode autoMode, double d, long j) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDone() {
    }
}
