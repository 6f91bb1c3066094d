/*
 * Adapts a four-argument call by unboxing the first argument to int and checking that the second
 * and third are non-null. It then passes all four to the wrapped function and returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class IntArgFunction4 extends LambdaBase implements ComposableFunction4 {
    public final ComposableFunction4 delegate;

    public IntArgFunction4(final ComposableFunction4 delegate) {
        super(4);
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3) {
        final int intValue = ((Number) p0).intValue();
        NullChecks.requireNonNullValue(p1);
        NullChecks.requireNotNull(p2);
        this.delegate.invoke(intValue, p1, p2, p3);
        return Unit.INSTANCE;
    }
}
