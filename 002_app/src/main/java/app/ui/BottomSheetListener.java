/*
 * Relays bottom sheet callbacks to a shared BottomSheetSwipeTracker and a SheetCoordinator.
 * Collapse and peek record a pending defaultState of 3 or 4, and onSheetSettled copies it into
 * lastState, so lastState changes only when the sheet settles. While the tracker is tracking,
 * background taps are reported through its listener with a dismiss or collapse tag. Dismissal is
 * then forwarded to the coordinator.
 */
package app.ui;

public final class BottomSheetListener implements SheetCallback {
    public final SheetCoordinator coordinator;
    public final BottomSheetSwipeTracker state;

    public BottomSheetListener(BottomSheetSwipeTracker bottomSheetSwipeTracker, SheetCoordinator sheetCoordinator) {
        this.state = bottomSheetSwipeTracker;
        this.coordinator = sheetCoordinator;
    }

    @Override
    public final void onCollapsed(AutoMode autoMode, Position2 position, float f) {
        this.state.defaultState = 3;
    }

    @Override
    public final void onDismissed(AutoMode autoMode) {
        Preconditions.requireNonNull(autoMode);
        BottomSheetSwipeTracker bottomSheetSwipeTracker = this.state;
        if (bottomSheetSwipeTracker.tracking && autoMode == AutoMode.BACKGROUND_TAP) {
            // The tag is sent before coordinator.dismiss runs, so it is reported ahead of the
            // dismissal handling.
            bottomSheetSwipeTracker.listener.invoke("bottom_sheet_other_area_tap_to_dismiss");
        }
        this.coordinator.dismiss(autoMode);
    }

    @Override
    public final void onExpanded(AutoMode autoMode, Position2 position) {
        Preconditions.requireNonNull(autoMode);
        // Expansion goes to the tracker's onSingleTap instead of writing defaultState here.
        this.state.onSingleTap(autoMode);
    }

    @Override
    public final void onPeek(AutoMode autoMode) {
        Preconditions.requireNonNull(autoMode);
        BottomSheetSwipeTracker bottomSheetSwipeTracker = this.state;
        bottomSheetSwipeTracker.defaultState = 4;
        if (bottomSheetSwipeTracker.tracking && autoMode == AutoMode.BACKGROUND_TAP) {
            bottomSheetSwipeTracker.listener.invoke("bottom_sheet_single_tap_collapse");
        }
    }

    @Override
    public final void onScrolled(int i, int i2) {
    }

    @Override
    public final void onSheetSettled(SettleEvent settleEvent) {
        BottomSheetSwipeTracker bottomSheetSwipeTracker = this.state;
        // Example: collapse then settle leaves lastState at 3, and peek then settle leaves it at
        // 4.
        bottomSheetSwipeTracker.lastState = bottomSheetSwipeTracker.defaultState;
    }

    @Override
    public final void onSheetSwiped(SwipeEvent swipeEvent) {
        Preconditions.requireNonNull(swipeEvent);
        this.state.onSheetSwiped(swipeEvent);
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
