/*
 * Routes bottom sheet callbacks to a BottomSheetSwipeTracker, a SheetCoordinator and two
 * suspend-style functions. Collapse and expand emit HALF_SHEET or FULL_SHEET through onSheetEvent,
 * then dispatch state 3 or 2 to the coordinator; dismissal emits DISMISSED and then dismisses the
 * coordinator. Peek is ignored, so defaultState changes only on collapse, and lastState picks it
 * up when the sheet settles. Scroll values go to onStateChange.
 */
package app.ui;

public final class SheetStateListener implements SheetCallback {
    public final SuspendFunction2 onSheetEvent;
    public final SuspendFunction2 onStateChange;
    public final SheetCoordinator coordinator;
    public final BottomSheetSwipeTracker state;

    public SheetStateListener(BottomSheetSwipeTracker bottomSheetSwipeTracker, SheetCoordinator sheetCoordinator, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22) {
        // The third constructor argument becomes onStateChange and the fourth becomes
        // onSheetEvent, so swapping them at a call site swaps scroll handling and sheet events.
        this.onStateChange = suspendFunction2;
        this.state = bottomSheetSwipeTracker;
        this.onSheetEvent = suspendFunction22;
        this.coordinator = sheetCoordinator;
    }

    @Override
    public final void onCollapsed(AutoMode autoMode, Position2 position, float f) {
        Preconditions.requireNonNullValue(autoMode);
        this.state.defaultState = 3;
        this.onSheetEvent.invoke(SheetEvent.HALF_SHEET, autoMode);
        SheetCoordinator sheetCoordinator = this.coordinator;
        sheetCoordinator.dispatch(autoMode, position, sheetCoordinator.anchor, 3);
    }

    @Override
    public final void onDismissed(AutoMode autoMode) {
        Preconditions.requireNonNull(autoMode);
        // No tracker tag is sent for background taps here; only the sheet event and the
        // coordinator see the dismissal.
        this.onSheetEvent.invoke(SheetEvent.DISMISSED, autoMode);
        this.coordinator.dismiss(autoMode);
    }

    @Override
    public final void onExpanded(AutoMode autoMode, Position2 position) {
        Preconditions.requireNonNull(autoMode);
        this.state.onSingleTap(autoMode);
        this.onSheetEvent.invoke(SheetEvent.FULL_SHEET, autoMode);
        SheetCoordinator sheetCoordinator = this.coordinator;
        sheetCoordinator.dispatch(autoMode, position, sheetCoordinator.anchor, 2);
    }

    @Override
    public final void onPeek(AutoMode autoMode) {
    }

    @Override
    public final void onScrolled(int i, int i2) {
        // Both scroll values are passed on together with the onStateChange function.
        ComposeUtils.onScrollChanged(i, this.onStateChange, i2);
    }

    @Override
    public final void onSheetSettled(SettleEvent settleEvent) {
        BottomSheetSwipeTracker bottomSheetSwipeTracker = this.state;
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
