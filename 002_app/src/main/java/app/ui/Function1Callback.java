/*
 * Wraps a Kotlin one-argument function as a UI action held in a public field.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class Function1Callback implements UiAction {
    public final Function1 callback;

    public Function1Callback(Function1 callback) {
        this.callback = callback;
    }
}
