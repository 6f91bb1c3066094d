/*
 * Shared callback that returns its argument's toString. A null argument throws
 * NullPointerException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ToStringCallback1 implements Function1 {
    public static final ToStringCallback1 INSTANCE = new ToStringCallback1();

    @Override
    public Object invoke(Object p0) {
        return p0.toString();
    }
}
