/*
 * Shared, stateless zero-argument function that reads the wall-clock time in milliseconds on every
 * call and returns it boxed as a Long.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeSupplier3 extends FunctionReferenceBase implements Function0 {
    public static final CurrentTimeSupplier3 INSTANCE = new CurrentTimeSupplier3();

    public CurrentTimeSupplier3() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
