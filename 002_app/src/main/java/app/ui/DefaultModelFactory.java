/*
 * Supplies a new DefaultModel on each invoke through the shared INSTANCE, a function reference
 * describing DefaultModel's no-argument constructor to its base class.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultModelFactory extends FunctionReferenceBase implements Function0 {
    public static final DefaultModelFactory INSTANCE = new DefaultModelFactory();

    public DefaultModelFactory() {
        super(0, DefaultModel.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new DefaultModel();
    }
}
