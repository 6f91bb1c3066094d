/*
 * Shared callback that ignores its argument, including null, and always returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpUnitCallback1 implements Function1 {
    public static final NoOpUnitCallback1 INSTANCE = new NoOpUnitCallback1();

    @Override
    public Object invoke(Object ignored) {
        return Unit.INSTANCE;
    }
}
