/*
 * Singleton function object standing for a ProvidedState constructor reference; each invoke builds
 * a new ProvidedState, passing 0.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProvidedStateConstructor extends FunctionReferenceBase implements Function0 {
    public static final ProvidedStateConstructor INSTANCE = new ProvidedStateConstructor();

    public ProvidedStateConstructor() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0, ProvidedState.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ProvidedState(0);
    }
}
