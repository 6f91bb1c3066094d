/*
 * A shared Function0 that builds a new StateHolder on each invoke; the superclass records it as a
 * StateHolder constructor reference.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StateHolderFactory extends FunctionReferenceBase implements Function0 {
    public static final StateHolderFactory INSTANCE = new StateHolderFactory();

    public StateHolderFactory() {
        super(0, StateHolder.class, "<init>", "<init>(II)V", 0);
    }

    @Override
    public final Object invoke() {
        return new StateHolder();
    }
}
