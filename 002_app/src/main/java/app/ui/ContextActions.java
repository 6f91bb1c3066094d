package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class ContextActions {

    /**
     * Passes the event's tag and an auxiliary value to the view model's state saver.
     */
    @NeverInline
    public static final void dispatchWithTarget(AccountSwitcher2 viewModel, ItemBinding value, Event2 event) {
        Preconditions.requireNonNull(viewModel);
        // event must be non-null before tagFor reads it.
        Preconditions.requireNonNullValue(event);
        StateSaver saver = viewModel.saver;
        // The first argument to pop is always null. The tag comes from the same saver that pops.
        saver.pop(null, value, saver.tagFor(event));
    }

    /**
     * Passes the event's tag without a value to the view model's state saver.
     */
    @NeverInline
    public static final void dispatch(AccountSwitcher2 viewModel, Event2 event) {
        Preconditions.requireNonNull(viewModel);
        Preconditions.requireNonNullValue(event);
        StateSaver saver = viewModel.saver;
        // Same as dispatchWithTarget except the value is also null.
        saver.pop(null, null, saver.tagFor(event));
    }
}
