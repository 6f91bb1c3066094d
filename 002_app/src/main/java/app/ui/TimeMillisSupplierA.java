/*
 * Function0 whose invoke returns ContextUtils.currentTimeMillisBoxed; the base class is told it
 * references System.currentTimeMillis with arity 0. Use the shared INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TimeMillisSupplierA extends FunctionReferenceBase implements Function0 {
    public static final TimeMillisSupplierA INSTANCE = new TimeMillisSupplierA();

    public TimeMillisSupplierA() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return ContextUtils.currentTimeMillisBoxed();
    }
}
