/*
 * Adapts an IntegrityActionCallback to three Kotlin function objects: dismissal runs the end
 * callback, and both selecting and submitting an option pass the option string to the same
 * one-argument callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements IntegrityActionCallback {
    public final Function0 endCallback;
    public final Function1 stringCallback;
    public final Function0 startCallback;

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final JsonData getHeaderData() {
        return null;
    }

    @Override
    public final void onCancelled() {
    }

    public CallbackAction(Function0 onStart, Function1 onOption, Function0 onEnd) {
        this.startCallback = onStart;
        this.stringCallback = onOption;
        this.endCallback = onEnd;
    }

    @Override
    public final void onDismissed() {
        this.endCallback.invoke();
    }

    @Override
    public final void onOptionSelected(String option) {
        this.stringCallback.invoke(option);
    }

    @Override
    public final void onOptionSubmitted(String option) {
        // Selection and submission are not told apart: both reach stringCallback with the raw
        // option.
        this.stringCallback.invoke(option);
    }
}
