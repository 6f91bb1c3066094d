/*
 * Shares one zero-argument function whose every invoke builds a new IdGenerator(0), registered
 * with the base class as a constructor reference.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class IdGeneratorFactory extends FunctionReferenceBase implements Function0 {
    public static final IdGeneratorFactory INSTANCE = new IdGeneratorFactory();

    public IdGeneratorFactory() {
        super(0, IdGenerator.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new IdGenerator(0);
    }
}
