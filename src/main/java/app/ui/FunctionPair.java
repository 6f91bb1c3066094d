/*
 * Holds two Kotlin Function1 values named forward and inverse, both fixed at construction and
 * never reassigned.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FunctionPair {
    public final Function1 forward;
    public final Function1 inverse;

    public FunctionPair(Function1 forward, Function1 inverse) {
        this.forward = forward;
        this.inverse = inverse;
    }
}
