/*
 * Constructor reference used as a no-argument function. Each invoke returns a new PlainModel, and
 * FACTORY is one shared instance.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PlainModelFactory extends FunctionReferenceBase implements Function0 {
    public static final PlainModelFactory FACTORY = new PlainModelFactory();

    public PlainModelFactory() {
        super(0, PlainModel.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new PlainModel();
    }
}
