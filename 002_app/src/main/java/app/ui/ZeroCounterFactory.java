/*
 * Returns a new IntCounter at 0 for each call; the argument is never read.
 */
package app.ui;

import java.util.function.Function;

public final class ZeroCounterFactory implements Function {
    public static final ZeroCounterFactory INSTANCE = new ZeroCounterFactory();

    @Override
    public final Object apply(Object a) {
        return new IntCounter(0);
    }
}
