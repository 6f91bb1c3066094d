/*
 * Implements SheetCallback in one class whose behaviour depends on the integer type given at
 * construction, with target cast to whatever that type expects. Type 0 treats target as a
 * BottomSheetLogger and sends sampled collapse and expand events, with the AutoMode name as the
 * state change reason. Type 1 runs target as a Runnable on onDone, and type 2 passes a new
 * PredicateDispatcher to a ResultCallback target on onDone. Type 3 treats target as a SheetHolder:
 * collapse and expand toggle its dragging flag, and scrolling sets its swipe state. The remaining
 * callbacks do nothing for any type.
 */
package app.ui;

import android.view.View;

public final class ActionListener3 implements SheetCallback {
    /**
     * Each callback casts this to the class its type requires, so a mismatched type and target
     * throws ClassCastException only when a matching callback fires.
     */
    public final Object target;
    public final int type;

    public ActionListener3(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onCollapsed(AutoMode autoMode, Position2 position, float f) {
        BottomSheetLogger bottomSheetLogger;
        switch (this.type) {
            case 0:
                Preconditions.requireNonNullValue(autoMode);
                // UNKNOWN modes and a null logger send no event, and the logger is only read once
                // the mode test passes.
                if (autoMode != AutoMode.UNKNOWN && (bottomSheetLogger = (BottomSheetLogger) this.target) != null) {
                    String name2 = autoMode.name();
                    AnalyticsEvent3 createEvent = BottomSheetLogger.createEvent(bottomSheetLogger);
                    // startTime is refreshed before the sampling check, so it updates even when no
                    // event is sent.
                    bottomSheetLogger.startTime = StringResolver2.readTimestamp();
                    if (createEvent.isSampled()) {
                        createEvent.setAction(ActionType.COLLAPSE, "action");
                        BottomSheetLogger.setBlockType(ContentBlockType2.SHEET, createEvent, bottomSheetLogger);
                        // For AutoMode.BACKGROUND_TAP the added map is state_change_reason to
                        // BACKGROUND_TAP, which is the enum constant's name.
                        BottomSheetLogger.addParams(createEvent, bottomSheetLogger, MapFactory2.mapOf("state_change_reason", name2));
                        createEvent.send();
                        return;
                    }
                    return;
                }
                return;
            // Types 1 and 2 and any other value end up here and ignore the collapse.
            case 1:
            default:
                return;
            case 3:
                ((SheetHolder) this.target).dragging = true;
                return;
        }
    }

    @Override
    public final void onDismissed(AutoMode autoMode) {
    }

    @Override
    public final void onDone() {
        // Only types 1 and 2 react to completion; types 0 and 3 and all other values return at
        // once.
        switch (this.type) {
            case 0:
                return;
            case 1:
                ((Runnable) this.target).run();
                return;
            case 2:
                ((ResultCallback) this.target).onResult(new PredicateDispatcher(434));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onExpanded(AutoMode autoMode, Position2 position) {
        switch (this.type) {
            case 0:
                Preconditions.requireNonNull(autoMode);
                if (autoMode != AutoMode.UNKNOWN) {
                    BottomSheetLogger bottomSheetLogger = (BottomSheetLogger) this.target;
                    if (bottomSheetLogger != null) {
                        String name = autoMode.name();
                        AnalyticsEvent3 createEvent = BottomSheetLogger.createEvent(bottomSheetLogger);
                        bottomSheetLogger.startTime = StringResolver2.readTimestamp();
                        if (createEvent.isSampled()) {
                            // Same steps as onCollapsed, but the event is tagged with
                            // ActionType.EXPAND.
                            createEvent.setAction(ActionType.EXPAND, "action");
                            BottomSheetLogger.setBlockType(ContentBlockType2.SHEET, createEvent, bottomSheetLogger);
                            BottomSheetLogger.addParams(createEvent, bottomSheetLogger, MapFactory2.mapOf("state_change_reason", name));
                            createEvent.send();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
            default:
                return;
            case 3:
                ((SheetHolder) this.target).dragging = false;
                return;
        }
    }

    @Override
    public final void onPeek(AutoMode autoMode) {
    }

    @Override
    public final void onScrolled(int i, int i2) {
        // Only type 3 responds to scrolling, and the two scroll values are not used.
        if (this.type == 3) {
            SheetHolder sheetHolder = (SheetHolder) this.target;
            BottomSheetBase bottomSheetBase = sheetHolder.swipeState;
            if (bottomSheetBase != null) {
                // Any scroll forces the swipe state to 3; a holder without a swipeState skips this
                // step but still reaches the view lookup.
                bottomSheetBase.setState(3);
            }
            View view = sheetHolder.content.mView;
            if (view != null) {
                view.getHeight();
            }
        }
    }

    @Override
    public final void onSheetSettled(SettleEvent settleEvent) {
    }

    @Override
    public final void onSheetSwiped(SwipeEvent swipeEvent) {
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
}
