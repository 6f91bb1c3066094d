/*
 * Adapts a Function0 to FunctionLike and DelegatingFunction, basing equality and hash on the
 * wrapped function and delegating its description to ViewMathUtils.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FunctionWrapper implements FunctionLike, DelegatingFunction {
    public final Function0 function;

    public FunctionWrapper(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects implementing both interfaces can be equal; the comparison then goes to
        // MapUtils.delegateEquals with this wrapper's function.
        return ((obj instanceof DelegatingFunction) && (obj instanceof FunctionLike)) ? MapUtils.delegateEquals(obj, this.function) : false;
    }

    @Override
    public final String describe() {
        return ViewMathUtils.describe(this.function);
    }

    @Override
    public final ActionTask9 getFunctionDelegate() {
        // The cast fails unless the wrapped Function0 is also an ActionTask9.
        return (ActionTask9) this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
