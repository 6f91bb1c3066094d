package app.ui;

import java.util.function.BiFunction;

/**
 * Shared function that also returns the larger of its two unboxed arguments.
 */
public final class MaxOfTwoFunctionAlt implements BiFunction {
    public static final MaxOfTwoFunctionAlt INSTANCE = new MaxOfTwoFunctionAlt();

    @Override
    public final Object apply(Object obj, Object obj2) {
        return Math.max(NumberCasts.unbox(obj), NumberCasts.unbox(obj2));
    }
}
