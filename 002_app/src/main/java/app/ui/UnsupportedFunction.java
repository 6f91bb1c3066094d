/*
 * Transformer that keeps a function but rejects every transform call with an exception.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class UnsupportedFunction implements Transformer {
    public final Function1 function;

    public UnsupportedFunction(Function1 function) {
        this.function = function;
    }

    // Always fails; the wrapped function is never invoked.
    @Override
    public final Object transform(Object input) {
        // Either this null check or the throw below ends the call, so no path returns a value.
        Checks.requireNonNull(null);
        throw ExceptionFactory.createAndThrow();
    }
}
