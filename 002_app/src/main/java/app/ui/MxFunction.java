/*
 * Ignores its argument and returns a new CacheEntry8 on every call, so results are never shared.
 */
package app.ui;

import java.util.function.Function;

public final class MxFunction implements Function {
    public static final MxFunction INSTANCE = new MxFunction();

    @Override
    public final Object apply(Object obj) {
        return new CacheEntry8();
    }
}
