/*
 * Singleton Function0 whose invoke returns System.currentTimeMillis() boxed as a Long, so the
 * current time can be passed around as a function.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeSupplier2 extends FunctionReferenceBase implements Function0 {
    public static final CurrentTimeSupplier2 instance = new CurrentTimeSupplier2();

    public CurrentTimeSupplier2() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
