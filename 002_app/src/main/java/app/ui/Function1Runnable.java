/*
 * Holds a parsed result and a Kotlin Function1; when run, it invokes the function with that result
 * and discards the return value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class Function1Runnable implements Runnable {
    public final Function1 function;
    public final ParsedResult result;

    public Function1Runnable(ParsedResult parsedResult, Function1 function1) {
        this.function = function1;
        this.result = parsedResult;
    }

    @Override
    public final void run() {
        this.function.invoke(this.result);
    }
}
