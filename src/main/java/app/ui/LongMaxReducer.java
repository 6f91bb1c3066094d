/*
 * Combines two numbers into the larger as a Long, widening each through longValue; for example, 3
 * and 7L give 7L.
 */
package app.ui;

import java.util.function.BiFunction;

public final class LongMaxReducer implements BiFunction {
    public static final LongMaxReducer INSTANCE = new LongMaxReducer();

    @Override
    public final Object apply(Object first, Object second) {
        return Long.valueOf(Math.max(((Number) first).longValue(), ((Number) second).longValue()));
    }
}
