/*
 * Shared Function1 whose invoke ignores its argument and always returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NullProvider2 implements Function1 {
    public static final NullProvider2 INSTANCE = new NullProvider2();

    @Override
    public Object invoke(Object p1) {
        return null;
    }
}
