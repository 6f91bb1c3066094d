/*
 * Ignores its argument and returns a new CacheEntry8 on every call, so results are never shared.
 */
package app.ui;

import java.util.function.Function;

public final class MxFunctionB implements Function {
    public static final MxFunctionB INSTANCE = new MxFunctionB();

    @Override
    public final Object apply(Object obj) {
        return new CacheEntry8();
    }
}
