package app.ui;

import java.util.function.BiFunction;

/**
 * Shared function that returns the larger of its two unboxed arguments.
 */
public final class MaxOfTwoFunction implements BiFunction {
    public static final MaxOfTwoFunction INSTANCE = new MaxOfTwoFunction();

    @Override
    public final Object apply(Object obj, Object obj2) {
        return Math.max(NumberCasts.unbox(obj), NumberCasts.unbox(obj2));
    }
}
