/*
 * Function0 that reads System.currentTimeMillis on each invoke and boxes it with Long.valueOf; the
 * base-class arguments name that same method. Share INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TimeMillisSupplierB extends FunctionReferenceBase implements Function0 {
    public static final TimeMillisSupplierB INSTANCE = new TimeMillisSupplierB();

    public TimeMillisSupplierB() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
