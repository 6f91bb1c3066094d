/*
 * Adapts a Function1 to the Collector and ResultCallback19 callbacks and forwards each response to
 * it. Wrappers are equal when their functions are equal, and hashCode follows the function to
 * match.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FunctionDelegateWrapper implements Collector, ResultCallback19 {

    public final Function1 function;

    public FunctionDelegateWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onResponse(BindingResult result) {
        function.invoke(result);
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must implement both interfaces; its delegate is then compared with this
        // function.
        if (!(other instanceof ResultCallback19) || !(other instanceof Collector)) {
            return false;
        }
        return function.equals(((Collector) other).getFunctionDelegate());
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
