/*
 * Ignores its argument and returns a fresh IntCounter starting at 0 on every call.
 */
package app.ui;

import java.util.function.Function;

public final class CounterFactory implements Function {
    public static final CounterFactory INSTANCE = new CounterFactory();

    @Override
    public final Object apply(Object a) {
        return new IntCounter(0);
    }
}
