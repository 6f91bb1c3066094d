/*
 * Shares one zero-argument function whose every invoke builds a new StreamHolder, registered with
 * the base class as a constructor reference.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StreamHolderFactory extends FunctionReferenceBase implements Function0 {
    public static final StreamHolderFactory INSTANCE = new StreamHolderFactory();

    public StreamHolderFactory() {
        super(0, StreamHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new StreamHolder();
    }
}
