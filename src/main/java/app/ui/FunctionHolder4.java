/*
 * Keeps the Function1 callback passed at construction in a final field.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FunctionHolder4 {
    public final Function1 callback;


    public FunctionHolder4(Function1 callback) {
        this.callback = callback;
    }
}
