/*
 * Forwards SheetState4 callbacks to two optional function fields: dismissal goes to onDismiss and
 * submitted text goes to onTextChanged. A callback is skipped while its field is null, which is
 * how both fields start.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TextCallbacks implements SheetState4 {
    public Function0 onDismiss;
    public Function1 onTextChanged;

    public TextCallbacks() {
        this.onTextChanged = null;
        this.onDismiss = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final void onDismissed() {
        Function0 function = this.onDismiss;
        if (function != null) {
            function.invoke();
        }
    }

    @Override
    public final void onTextSubmitted(String str) {
        Function1 function = this.onTextChanged;
        if (function != null) {
            function.invoke(str);
        }
    }

    // Leaves the fields at their defaults
    public TextCallbacks(int i) {}
}
