/*
 * Each invoke builds a new object chosen by caseIndex: 0 gives DefaultFactory.create(), 1 gives an
 * ActiveState, and any other value, negative ones included, gives a FallbackState.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TypeSwitchSupplier extends LambdaBase implements Function0 {
    public final int caseIndex;

    public TypeSwitchSupplier(int i) {
        super(0);
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return DefaultFactory.create();
            case 1:
                return new ActiveState();
            default:
                return new FallbackState();
        }
    }
}
