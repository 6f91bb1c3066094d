/*
 * Predicate that is true only for an item whose timestamp is non-null and at least windowMs before
 * baseTime; with base 10000 and window 3000, a timestamp of 7000 passes and 7001 fails.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class RecentTimestampFilter extends LambdaBase implements Function1 {
	public final long baseTime;

	public final long windowMs;

	public RecentTimestampFilter(long baseTime, long windowMs) {
		super(1);
		this.baseTime = baseTime;
		this.windowMs = windowMs;
	}

	@Override
    public Object invoke(Object entry) {
        TimestampedItem item = (TimestampedItem)entry;
        Preconditions.checkNotNull(item);
        Number number = item.timestamp;
        return number != null && baseTime - number.longValue() >= windowMs;
    }
}
