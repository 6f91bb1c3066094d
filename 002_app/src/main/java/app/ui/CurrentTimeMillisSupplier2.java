/*
 * No-argument function described to its base as System.currentTimeMillis()J, exposed through one
 * shared INSTANCE whose invoke returns ViewUtils.currentTimeMillis() as an Object.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisSupplier2 extends FunctionReferenceBase implements Function0 {
    public static final CurrentTimeMillisSupplier2 INSTANCE = new CurrentTimeMillisSupplier2();

    public CurrentTimeMillisSupplier2() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return ViewUtils.currentTimeMillis();
    }
}
