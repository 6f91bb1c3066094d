/*
 * Bridges TextEventListener calls to three optional Kotlin function fields, which the no-argument
 * constructor leaves null. Callers assign the fields after construction, and an event whose field
 * is still null does nothing.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class EventCallbacks implements TextEventListener {
    public Function0 onCancel;
    public Function1 onChange;
    public Function1 onSubmit;

    public EventCallbacks() {
        this.onSubmit = null;
        this.onCancel = null;
        this.onChange = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final void onCancelled() {
        Function0 function = this.onCancel;
        if (function != null) {
            function.invoke();
        }
    }

    @Override
    public final void onChanged(String str) {
        Function1 function = this.onChange;
        if (function != null) {
            function.invoke(str);
        }
    }

    @Override
    public final void onSubmitted(String str) {
        // str goes through requireNonNull before dispatch, even when onSubmit is unset.
        Preconditions.requireNonNull(str);
        Function1 function = this.onSubmit;
        if (function != null) {
            function.invoke(str);
        }
    }

    // Leaves the fields at their defaults
    public EventCallbacks(int i) {}
}
