/*
 * Function that ignores its argument and returns a fresh AtomicInteger, starting at zero, on every
 * call.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class AtomicIntegerFactory implements Function {
    public static final AtomicIntegerFactory INSTANCE = new AtomicIntegerFactory();

    @Override
    public final Object apply(Object obj) {
        return new AtomicInteger();
    }
}
