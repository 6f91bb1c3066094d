/*
 * Wraps System.currentTimeMillis as a no-argument function reference; each invoke on the shared
 * INSTANCE returns the current wall-clock milliseconds, boxed as a Long.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction extends FunctionReferenceBase implements Function0 {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction();

    public CurrentTimeMillisFunction() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
