/*
 * Function0 reference to ValueRegistry's no-argument constructor; each invoke on the shared
 * INSTANCE returns a new, separate ValueRegistry.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueRegistryFactory extends FunctionReferenceBase implements Function0 {
    public static final ValueRegistryFactory INSTANCE = new ValueRegistryFactory();

    public ValueRegistryFactory() {
        super(0, ValueRegistry.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ValueRegistry();
    }
}
