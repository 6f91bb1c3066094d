/*
 * Wraps an int as a zero-argument Kotlin function whose invoke returns its decimal text, so 42
 * gives "42".
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class IntToStringSupplier extends LambdaBase implements Function0 {
    public final int $intCode;

    public IntToStringSupplier(int i) {
        this.$intCode = i;
        super(0);
    }

    @Override
    public final Object invoke() {
        return String.valueOf(this.$intCode);
    }
}
