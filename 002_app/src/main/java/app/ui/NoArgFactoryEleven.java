/*
 * Singleton no-argument callable that returns a new IdSetHolder on each invoke; callers never
 * receive a shared instance.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFactoryEleven extends FunctionReferenceBase implements Function0 {
    public static final NoArgFactoryEleven INSTANCE = new NoArgFactoryEleven();

    public NoArgFactoryEleven() {
        super(0, IdSetHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final IdSetHolder invoke() {
        return new IdSetHolder();
    }
}
