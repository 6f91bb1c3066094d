/*
 * Supplies a new IndexedModel built with argument 0 on each invoke through the shared INSTANCE,
 * while its base class is given a no-argument constructor descriptor.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class IndexedModelFactory extends FunctionReferenceBase implements Function0 {
    public static final IndexedModelFactory INSTANCE = new IndexedModelFactory();

    public IndexedModelFactory() {
        super(0, IndexedModel.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new IndexedModel(0);
    }
}
