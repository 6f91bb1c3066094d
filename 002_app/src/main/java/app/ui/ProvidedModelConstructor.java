/*
 * Singleton function object standing for the no-argument ProvidedModel constructor reference; each
 * invoke returns a new ProvidedModel.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProvidedModelConstructor extends FunctionReferenceBase implements Function0 {
    public static final ProvidedModelConstructor INSTANCE = new ProvidedModelConstructor();

    public ProvidedModelConstructor() {
        // Arity 0 and the JVM descriptor describe the referenced no-argument constructor.
        super(0, ProvidedModel.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ProvidedModel();
    }
}
