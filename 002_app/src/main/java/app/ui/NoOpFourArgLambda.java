/*
 * Four-argument lambda that ignores its inputs and returns Unit; the fourth argument is still
 * unboxed, so it must be a Number.
 */
package app.ui;

import kotlin.Unit;

public final class NoOpFourArgLambda extends LambdaBase implements QuadFunction {
    public NoOpFourArgLambda() {
        super(4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Number) obj4).intValue();
        return Unit.INSTANCE;
    }
}
