/*
 * Sets a timestamp captured at construction on the TimestampHolder it is invoked with, after
 * null-checking the holder.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimestampSetter extends LambdaBase implements Function1 {
    public final long timestamp;

    public TimestampSetter(long j) {
        super(1);
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obc) {
        TimestampHolder holder = (TimestampHolder) obc;
        Preconditions.requireNonNull(holder);
        holder.setTimestamp(this.timestamp);
        return Unit.INSTANCE;
    }
}
