/*
 * Function0 that returns the ContextUtils.currentTimeMillisBoxed value per invoke; its base-class
 * arguments reference System.currentTimeMillis with arity 0. Pass INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TimeMillisSupplierD extends FunctionReferenceBase implements Function0 {
    public static final TimeMillisSupplierD INSTANCE = new TimeMillisSupplierD();

    public TimeMillisSupplierD() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return ContextUtils.currentTimeMillisBoxed();
    }
}
