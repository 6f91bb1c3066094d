/*
 * Supplies a fixed bottom-sheet behavior through the ImageCallback interface and decides how the
 * sheet is dismissed. Almost every getter returns a constant: dragging, flinging, overscroll,
 * touch-through and nested scroll are off, the dim amount is 0.5, and both back press and outside
 * touch may dismiss. The four constructor values matter only in onDismissRequested, where the
 * back-press state and the config's callback choose between that callback and the navigator. State
 * changes are passed on to SheetCallbacks.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class BackPressHandler2 implements ImageCallback {
    public final SheetConfig config;
    /**
     * Read on each dismiss request, so its current value, not the value at construction, picks the
     * dismiss path.
     */
    public final ValueHolder30 backPressState;
    public final BottomSheetHolder navigator;
    public final String route;

    public BackPressHandler2(BottomSheetHolder navigator, SheetConfig config,
                                  String route, ValueHolder30 backPressState) {
        this.config = config;
        this.backPressState = backPressState;
        this.navigator = navigator;
        this.route = route;
    }

    @Override
    public Integer getSheetMode() {
        return Constants2.VALUE_NONE;
    }

    @Override
    public boolean isKeyboardAware() {
        return false;
    }

    @Override
    public void onAttached(BottomSheetHost5 host) {
        // no-op
    }

    @Override
    public boolean allowsDragDown() {
        return false;
    }

    @Override
    public boolean allowsDragUp() {
        return false;
    }

    @Override
    public boolean allowsFling() {
        return false;
    }

    @Override
    public boolean allowsOverscroll() {
        return false;
    }

    @Override
    public boolean allowsTouchThrough() {
        return false;
    }

    @Override
    public boolean allowsNestedScroll() {
        return false;
    }

    @Override
    public int getPeekHeight() {
        return 0;
    }

    @Override
    public double getDimAmount() {
        return 0.5;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    /**
     * Open and close share speed 3500; only bounciness differs, 0.5 on open and 0.0 on close.
     */
    @Override
    public double getOpenSpringBounciness() {
        return 0.5;
    }

    @Override
    public float getOpenSpringSpeed() {
        return 3500.0f;
    }

    @Override
    public double getCloseSpringBounciness() {
        return 0.0;
    }

    @Override
    public float getCloseSpringSpeed() {
        return 3500.0f;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean hasDragHandle() {
        return false;
    }

    @Override
    public boolean dismissOnBackPress() {
        return true;
    }

    @Override
    public boolean dismissOnOutsideTouch() {
        return true;
    }

    @Override
    public boolean keepsKeyboardOpen() {
        return false;
    }

    @Override
    public void onShown() {
        // no-op
    }

    @Override
    public void onStateChanged(int expandedStateKey, int dismissStateKey) {
        // no-op
    }

    @Override
    public void onStatesChanged(IntTripleKey states) {
        SheetCallbacks.dispatchStates(this, states);
    }

    @Override
    public void onDismissRequested() {
        SheetConfig cfg = config;
        // The callback wins only when it is set and the held reason is BACK_PRESS, compared by
        // reference. For example, a null callback or any other reason falls through to
        // navigator.dismiss with this route and the config's target.
        Function0 dismissCallback = cfg.dismissCallback;
        if (dismissCallback != null && backPressState.value == DismissReason.BACK_PRESS) {
            dismissCallback.invoke();
        } else {
            navigator.dismiss(route, cfg.dismissTarget);
        }
    }

    @Override
    public boolean interceptsTouches() {
        return false;
    }
}
