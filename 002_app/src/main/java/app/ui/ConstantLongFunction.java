/*
 * Wraps a fixed long as a no-argument function, so an instance built with 5 returns Long 5 on
 * every invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConstantLongFunction extends LambdaBase implements Function0 {
    public final long value;

    public ConstantLongFunction(long j) {
        super(0);
        this.value = j;
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(this.value);
    }
}
