/*
 * Ignores its argument and always returns Unit.INSTANCE, whatever value is passed in.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitFunction implements Function1 {
    public static final UnitFunction INSTANCE = new UnitFunction();

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
