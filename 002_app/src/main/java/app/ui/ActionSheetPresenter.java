/*
 * Holds the start, secondary and dismiss callbacks of a transition. Secondary and dismiss are
 * optional and skipped when unset, while start always calls its callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActionSheetPresenter implements TransitionListener {
    public Function0 onSecondary = null;
    public Function0 onStart;
    public Function0 onDismiss = null;

    /**
     * Only this constructor installs a default start callback; the int constructor leaves onStart
     * null.
     */
    public ActionSheetPresenter() {
        onStart = UiHelpers.newCallback(647);
    }

    public ActionSheetPresenter(int i) {}

    @Override
    public boolean hasSecondary() {
        return onSecondary != null;
    }

    @Override
    public boolean hasDismiss() {
        return onDismiss != null;
    }

    @Override
    public void secondary() {
        Function0 secondaryCallback = onSecondary;
        if (secondaryCallback != null) {
            secondaryCallback.invoke();
        }
    }

    @Override
    public void dismiss() {
        Function0 dismissCallback = onDismiss;
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
    }

    @Override
    public void start() {
        // There is no null check, so onStart must be set before start is called or a
        // NullPointerException follows.
        onStart.invoke();
    }
}
