/*
 * Singleton no-argument callable that creates a fresh CallbackRegistry2 each time invoke runs, so
 * registrations never leak between the returned registries.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFactorySeven extends FunctionReferenceBase implements Function0 {
    public static final NoArgFactorySeven INSTANCE = new NoArgFactorySeven();

    public NoArgFactorySeven() {
        super(0, CallbackRegistry2.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final CallbackRegistry2 invoke() {
        return new CallbackRegistry2();
    }
}
