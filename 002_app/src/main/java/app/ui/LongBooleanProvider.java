/*
 * Holds a timestamp and a flag fixed at construction, and each invoke returns a new TimestampFlag
 * built from exactly those two values.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LongBooleanProvider extends LambdaBase implements Function0 {
    public final boolean enabled;
    public final long timeMillis;

    public LongBooleanProvider(long j, boolean z) {
        super(0);
        this.timeMillis = j;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        return new TimestampFlag(this.timeMillis, this.enabled);
    }
}
