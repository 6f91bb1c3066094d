/*
 * Ignores its argument and returns a fresh AtomicInteger starting at 0, so each caller gets its
 * own counter.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class AtomicIntegerFunction implements Function {
    public static final AtomicIntegerFunction INSTANCE = new AtomicIntegerFunction();

    @Override
    public final Object apply(Object obj) {
        return new AtomicInteger();
    }
}
