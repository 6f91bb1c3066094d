/*
 * Shared no-argument function object that reports itself to its base as a reference to
 * System.currentTimeMillis and, on invoke, returns ViewUtils.currentTimeMillis() as an Object.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisClock extends FunctionReferenceBase implements Function0 {
    public static final CurrentTimeMillisClock INSTANCE = new CurrentTimeMillisClock();

    public CurrentTimeMillisClock() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return ViewUtils.currentTimeMillis();
    }
}
