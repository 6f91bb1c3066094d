/*
 * A shared function that adds its two arguments as ints via asInt. The sum wraps around on int
 * overflow.
 */
package app.ui;

import java.util.function.BiFunction;

public final class SumBiFunction implements BiFunction {
    public static final SumBiFunction INSTANCE = new SumBiFunction();

    @Override
    public final Object apply(Object obj, Object obj2) {
        return CollectionUtils4.asInt(obj) + CollectionUtils4.asInt(obj2);
    }
}
