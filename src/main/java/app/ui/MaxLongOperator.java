/*
 * Stateless binary operator returning the larger of two longs, exposed as a shared INSTANCE.
 */
package app.ui;

import java.util.function.LongBinaryOperator;

public final class MaxLongOperator implements LongBinaryOperator {
    public static final MaxLongOperator INSTANCE = new MaxLongOperator();

    @Override
    public final long applyAsLong(long first, long second) {
        return Math.max(first, second);
    }
}
