/*
 * Function reference registered with its base as System.currentTimeMillis()J; its shared INSTANCE
 * answers each invoke with ViewUtils.currentTimeMillis(), handed back as an Object.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisProvider2 extends FunctionReferenceBase implements Function0 {
    public static final CurrentTimeMillisProvider2 INSTANCE = new CurrentTimeMillisProvider2();

    public CurrentTimeMillisProvider2() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return ViewUtils.currentTimeMillis();
    }
}
