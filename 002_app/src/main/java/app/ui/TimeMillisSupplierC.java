/*
 * Function0 giving ContextUtils.currentTimeMillisBoxed on every invoke, described to the base
 * class as System.currentTimeMillis, arity 0; callers share INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TimeMillisSupplierC extends FunctionReferenceBase implements Function0 {
    public static final TimeMillisSupplierC INSTANCE = new TimeMillisSupplierC();

    public TimeMillisSupplierC() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return ContextUtils.currentTimeMillisBoxed();
    }
}
