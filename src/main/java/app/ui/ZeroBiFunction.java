/*
 * A shared function that ignores both arguments and always returns 0.0 as a boxed Double.
 */
package app.ui;

import java.util.function.BiFunction;

public final class ZeroBiFunction implements BiFunction {
    public static final ZeroBiFunction INSTANCE = new ZeroBiFunction();

    @Override
    public final Object apply(Object first, Object second) {
        return Double.valueOf(0.0d);
    }
}
