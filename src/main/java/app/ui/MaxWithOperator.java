/*
 * Raises any input below minimum to minimum, e.g. with minimum 4, 2 becomes 4 and 7 stays 7.
 */
package app.ui;

import java.util.function.IntUnaryOperator;

public final class MaxWithOperator implements IntUnaryOperator {
    public final int minimum;

    public MaxWithOperator(int minimum) {
        this.minimum = minimum;
    }

    @Override
    public final int applyAsInt(int i) {
        return Math.max(i, this.minimum);
    }
}
