/*
 * Pairs a primary and a secondary one-argument function with an enabled flag, all fixed at
 * construction.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FunctionPair3 {
    public final boolean enabled;
    public final Function1 primaryFunction;
    public final Function1 secondaryFunction;

    public FunctionPair3(Function1 primaryFunction, Function1 secondaryFunction, boolean enabled) {
        this.enabled = enabled;
        this.primaryFunction = primaryFunction;
        this.secondaryFunction = secondaryFunction;
    }
}
