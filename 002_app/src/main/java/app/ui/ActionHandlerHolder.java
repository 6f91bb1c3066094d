/*
 * Adapts two optional no-argument callbacks to ActionHandler: each has method reports whether its
 * callback is set, and dismiss or cancel runs that callback only when present.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ActionHandlerHolder implements ActionHandler {
    public Function0 onDismiss = null;
    public Function0 onCancel = null;

    public ActionHandlerHolder() {}

    /**
     * The int argument is ignored; both callbacks stay null.
     */
    public ActionHandlerHolder(int i) {}

    @Override
    public boolean hasDismiss() {
        return onDismiss != null;
    }

    @Override
    public boolean hasCancel() {
        return onCancel != null;
    }

    @Override
    public void dismiss() {
        // Reading the field once into a local keeps the null check and the call on the same
        // reference even if the field is reassigned in between.
        Function0 callback = onDismiss;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void cancel() {
        Function0 callback = onCancel;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void validateItems(List list) {
        // Only a null list is rejected; its contents are not inspected.
        Preconditions.requireNonNull(list);
    }
}
