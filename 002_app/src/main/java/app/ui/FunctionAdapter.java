/*
 * Adapts one Kotlin Function1 to both ResultCallback19 and Collector. Results passed to onResult
 * go straight to the function, and hashCode delegates to the function, so adapters wrapping the
 * same function hash alike.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements ResultCallback19, Collector {
    public final Object function;

    public final int kind;

    public FunctionAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onResult(BindingResult bindingResult) {
        ObjectHelpers.invokeFunction1(function, bindingResult);
    }

    @Override
    public final boolean equals(Object otherObj) {
        return (otherObj instanceof ResultCallback19) && (otherObj instanceof Collector) &&
                MapUtils.objectsEqual(otherObj, function);
    }

    @Override
    public final ActionTask9 getFunctionDelegate() {
        return (ActionTask9) function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
