/*
 * Zero-argument function reference whose invoke builds a new DataContainer on every call; pass the
 * shared INSTANCE wherever a Function0 supplier of containers is expected.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DataContainerFactory extends FunctionReferenceBase implements Function0 {
    public static final DataContainerFactory INSTANCE = new DataContainerFactory();

    public DataContainerFactory() {
        super(0, DataContainer.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new DataContainer();
    }
}
