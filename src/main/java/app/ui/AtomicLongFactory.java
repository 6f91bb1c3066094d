/*
 * Supplies a fresh AtomicLong starting at zero on every call, ignoring the argument, so no two
 * calls share a counter.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

public final class AtomicLongFactory implements Function {
    public static final AtomicLongFactory INSTANCE = new AtomicLongFactory();

    @Override
    public final Object apply(Object a) {
        return new AtomicLong(0L);
    }
}
