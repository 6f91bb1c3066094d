/*
 * Singleton no-argument callable that builds a new ServiceHolder2 on every invoke, so no two calls
 * share an instance.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFactoryTwo extends FunctionReferenceBase implements Function0 {
    public static final NoArgFactoryTwo INSTANCE = new NoArgFactoryTwo();

    public NoArgFactoryTwo() {
        super(0, ServiceHolder2.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final ServiceHolder2 invoke() {
        return new ServiceHolder2();
    }
}
