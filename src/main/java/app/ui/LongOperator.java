/*
 * Long operator that keeps the larger of input and operand. Variant 2 differs only when operand is
 * below -1: with operand -5, input -1 gives -5 instead of -1, while input 3 still gives 3.
 */
package app.ui;

import java.util.function.LongUnaryOperator;

public final class LongOperator implements LongUnaryOperator {
    public final int variant;
    public final long operand;

    public LongOperator(long operand, int variant) {
        this.variant = variant;
        this.operand = operand;
    }

    @Override
    public final long applyAsLong(long value) {
        if (this.variant != 2) {
            return Math.max(value, this.operand);
        }
        // -1 stands for an unset value and is always replaced
        return (value == -1 || this.operand > value) ? this.operand : value;
    }
}
