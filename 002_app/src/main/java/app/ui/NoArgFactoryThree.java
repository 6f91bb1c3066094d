/*
 * Singleton no-argument callable that creates a fresh PresentationState on every invoke, always
 * constructed with the argument 0.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFactoryThree extends FunctionReferenceBase implements Function0 {
    public static final NoArgFactoryThree INSTANCE = new NoArgFactoryThree();

    public NoArgFactoryThree() {
        super(0, PresentationState.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final PresentationState invoke() {
        return new PresentationState(0);
    }
}
