/*
 * Wraps one Kotlin Function0 in a final field that the constructor sets once.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FunctionHolder3 {
    public final Function0 function;

    public FunctionHolder3(Function0 function) {
        this.function = function;
    }
}
