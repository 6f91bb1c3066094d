/*
 * Function0 reference to SharedBufferHolder's no-argument constructor; each invoke on the shared
 * INSTANCE returns a new holder rather than a shared one.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SharedBufferHolderFactory extends FunctionReferenceBase implements Function0 {
    public static final SharedBufferHolderFactory INSTANCE = new SharedBufferHolderFactory();

    public SharedBufferHolderFactory() {
        super(0, SharedBufferHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new SharedBufferHolder();
    }
}
