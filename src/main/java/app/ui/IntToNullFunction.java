/*
 * Unboxes the argument as a Number and discards it, then always returns null. A non-Number
 * argument throws a ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IntToNullFunction implements Function1 {
    public static final IntToNullFunction INSTANCE = new IntToNullFunction();

    @Override
    public final Object invoke(Object value) {
        ((Number)value).intValue();
        return null;
    }
}
