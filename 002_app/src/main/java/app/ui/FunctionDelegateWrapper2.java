/*
 * Adapts a Kotlin Function0 into a FunctionalAction. runDelegate invokes the function, and equals
 * and hashCode both come from the wrapped function.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FunctionDelegateWrapper2 implements FunctionReference2, FunctionalAction {
    public final Function0 function;

    public FunctionDelegateWrapper2(Function0 function) {
        this.function = function;
    }

    @Override
    public final void runDelegate() {
        this.function.invoke();
    }

    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof FunctionalAction) || !(obj instanceof FunctionReference2)) {
            return false;
        }
        // Equal only to an object that is both a FunctionalAction and a FunctionReference2 whose
        // delegate equals this function.
        return this.function.equals(((FunctionReference2)obj).getFunctionDelegate());
    }

    @Override
    public final ActionTask9 getFunctionDelegate() {
        // Throws ClassCastException if the wrapped Function0 is not an ActionTask9.
        return (ActionTask9)this.function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
