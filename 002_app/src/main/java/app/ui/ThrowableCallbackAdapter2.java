/*
 * Adapts a one-argument function into an ErrorListener2. onError hands the throwable to that
 * function, and equality and hashing follow the wrapped function.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ThrowableCallbackAdapter2 implements FunctionReference2, ErrorListener2 {
    /**
     * Not null-checked at construction, so a null function only fails once onError or hashCode
     * runs.
     */
    public final Function1 function;

    public ThrowableCallbackAdapter2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onError(Throwable t) {
        this.function.invoke(t);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ErrorListener2) && (other instanceof FunctionReference2)
                && TextViewFinder.equalsDelegate(other, this.function);
    }

    @Override
    public final BinaryInvoker getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
