/*
 * Scales an int argument by a factor of two, down for tag 0 and up for other tags. Flags decide
 * whether to scale at all and whether to apply a two-unit adjustment.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import X._6jZ;

public final class SpacingCalculator extends _6jZ implements Function1 {
    public final int $variant;
    public final boolean $dividing;
    public final boolean $halveAgain;
    public final boolean $snapUpIfNonNegative;

    public SpacingCalculator(boolean dividing, boolean snapUpIfNonNegative, boolean halveAgain, int variant) {
        this.$variant = variant;
        this.$dividing = dividing;
        this.$snapUpIfNonNegative = snapUpIfNonNegative;
        this.$halveAgain = halveAgain;
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.$variant;
        // Example: value 5 with dividing on, snap off and halveAgain on gives 5*2 - 2 = 8. A value
        // of 0 or below skips the -2.
        if (i != 0) {
            int value = ComposerUtils.A07(obj);
            int result = value;
            if (this.$dividing) {
                if (this.$snapUpIfNonNegative) {
                    result = value * 2;
                } else {
                    int adjustment = this.$halveAgain && value > 0 ? 2 : 0;
                    result = value * 2 - adjustment;
                }
            }
            return result;
        }
        int value = ComposerUtils.A07(obj);
        // With dividing off the value is returned unchanged. With snap on the result is value/2,
        // truncated toward zero, so -3 gives -1. Otherwise halveAgain adds 2 first, so 5 gives 3.
        if (!this.$dividing) {
            return value;
        }
        if (this.$snapUpIfNonNegative) {
            return value / 2;
        }
        return (value + (this.$halveAgain ? 2 : 0)) / 2;
    }
}
