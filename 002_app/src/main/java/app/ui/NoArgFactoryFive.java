/*
 * Singleton no-argument callable that creates a new NullableBooleanHolder on each invoke, always
 * passing 0 to its constructor.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFactoryFive extends FunctionReferenceBase implements Function0 {
    public static final NoArgFactoryFive INSTANCE = new NoArgFactoryFive();

    public NoArgFactoryFive() {
        super(0, NullableBooleanHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final NullableBooleanHolder invoke() {
        return new NullableBooleanHolder(0);
    }
}
