/*
 * Constructor reference used as a no-argument function. Each invoke returns a new PlainHolder, and
 * FACTORY is one shared instance.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PlainHolderFactory extends FunctionReferenceBase implements Function0 {
    public static final PlainHolderFactory FACTORY = new PlainHolderFactory();

    public PlainHolderFactory() {
        super(0, PlainHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new PlainHolder();
    }
}
