/*
 * Shares one zero-argument function whose every invoke builds a new ValueHolder, registered with
 * the base class as a constructor reference.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueHolderFactory extends FunctionReferenceBase implements Function0 {
    public static final ValueHolderFactory INSTANCE = new ValueHolderFactory();

    public ValueHolderFactory() {
        super(0, ValueHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ValueHolder();
    }
}
