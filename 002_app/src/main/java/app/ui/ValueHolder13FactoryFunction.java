/*
 * Constructor reference to ValueHolder13, described to its base as <init>()V; its shared INSTANCE
 * builds a new ValueHolder13 on every invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueHolder13FactoryFunction extends FunctionReferenceBase implements Function0 {
    public static final ValueHolder13FactoryFunction INSTANCE = new ValueHolder13FactoryFunction();

    public ValueHolder13FactoryFunction() {
        super(0, ValueHolder13.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ValueHolder13();
    }
}
