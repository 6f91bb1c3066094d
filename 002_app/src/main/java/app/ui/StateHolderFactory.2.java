/*
 * Function0 whose invoke builds a new StateHolder(0) per call; the base class is given
 * StateHolder's no-argument constructor.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StateHolderFactory extends FunctionReferenceBase implements Function0 {
    public static final StateHolderFactory INSTANCE = new StateHolderFactory();

    public StateHolderFactory() {
        super(0, StateHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new StateHolder(0);
    }
}
