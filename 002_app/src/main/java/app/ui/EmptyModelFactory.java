/*
 * Supplies a new EmptyModel on each invoke through the shared INSTANCE, a function reference
 * describing EmptyModel's no-argument constructor to its base class.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class EmptyModelFactory extends FunctionReferenceBase implements Function0 {
    public static final EmptyModelFactory INSTANCE = new EmptyModelFactory();

    public EmptyModelFactory() {
        super(0, EmptyModel.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new EmptyModel();
    }
}
