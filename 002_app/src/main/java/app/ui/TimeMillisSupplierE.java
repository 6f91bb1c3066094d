/*
 * Function0 delegating each invoke to ContextUtils.currentTimeMillisBoxed, registered with the
 * base class as System.currentTimeMillis of arity 0; use the single INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TimeMillisSupplierE extends FunctionReferenceBase implements Function0 {
    public static final TimeMillisSupplierE INSTANCE = new TimeMillisSupplierE();

    public TimeMillisSupplierE() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return ContextUtils.currentTimeMillisBoxed();
    }
}
