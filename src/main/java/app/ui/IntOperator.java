/*
 * Int operator whose variant selects the step: 0 ORs the input with operand (5 | 2 gives 7), and
 * any other value returns the larger of input and operand.
 */
package app.ui;

import java.util.function.IntUnaryOperator;

public final class IntOperator implements IntUnaryOperator {
    public final int variant;
    public final int operand;

    public IntOperator(int operand, int variant) {
        this.variant = variant;
        this.operand = operand;
    }

    @Override
    public final int applyAsInt(int i) {
        if (this.variant != 0) {
            return Math.max(i, this.operand);
        }
        return i | this.operand;
    }
}
