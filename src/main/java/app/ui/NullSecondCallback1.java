/*
 * Shared callback that ignores its argument, whatever it is, and always returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NullSecondCallback1 implements Function1 {
    public static final NullSecondCallback1 INSTANCE = new NullSecondCallback1();

    @Override
    public Object invoke(Object p0) {
        return null;
    }
}
