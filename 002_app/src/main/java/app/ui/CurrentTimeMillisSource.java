/*
 * Zero-argument function object, shared through INSTANCE, that names System.currentTimeMillis and
 * answers invoke with ViewUtils.currentTimeMillis().
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisSource extends FunctionReferenceBase implements Function0 {
    public static final CurrentTimeMillisSource INSTANCE = new CurrentTimeMillisSource();

    public CurrentTimeMillisSource() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return ViewUtils.currentTimeMillis();
    }
}
