/*
 * Keeps one Function1 callback, fixed at construction in a final field.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder11 {
    public final Function1 callback;

    public CallbackHolder11(Function1 callback) {
        this.callback = callback;
    }
}
