/*
 * Immutable bundle of three Kotlin callbacks: two one-argument functions for result and dismiss,
 * and a three-argument function for select.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionCallbacks {
    public final Function1 onDismiss;
    public final Function1 onResult;
    public final Function3 onSelect;

    /**
     * The parameters are stored by name, so their order differs from the order of the fields.
     */
    public ActionCallbacks(Function1 onResult, Function1 onDismiss, Function3 onSelect) {
        this.onResult = onResult;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }
}
