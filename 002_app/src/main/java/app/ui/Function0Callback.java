/*
 * Wraps a Kotlin zero-argument function as a UI action held in a public field.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Function0Callback implements UiAction {
    public final Function0 callback;

    public Function0Callback(Function0 callback) {
        this.callback = callback;
    }
}
