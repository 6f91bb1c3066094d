/*
 * Zero-argument Function0 singleton returning the result of CommonHelpers.currentTimeMillis() from
 * invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisSupplierO extends FunctionReferenceBase implements Function0 {
    public static final CurrentTimeMillisSupplierO INSTANCE = new CurrentTimeMillisSupplierO();

    public CurrentTimeMillisSupplierO() {
        // Reference metadata names System.currentTimeMillis, taking no arguments and returning a
        // long.
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return CommonHelpers.currentTimeMillis();
    }
}
