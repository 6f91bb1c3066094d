/*
 * Supplies keepalive settings: the interval comes from a cached map lookup clamped to the range 60
 * to 900, while retries and timeout are fixed at 60.
 */
package app.ui;

public final class RefreshIntervalPolicy implements KeepaliveParams {
    public IntervalCache cache;

    @Override
    public final int getKeepaliveInterval() {
        IntervalCache intervalCache = this.cache;
        synchronized (intervalCache) {
            int i = ((Integer) IntervalCache.intervalMap.get(intervalCache.valueRef.get())).intValue();
            // For example, 1200 returns 900, 30 returns 60 and 300 stays 300. A missing map entry
            // casts to null, and intValue then throws.
            if (i > 900) {
                return 900;
            }
            return Math.max(i, 60);
        }
    }

    @Override
    public final int getKeepaliveRetries() {
        return 60;
    }

    @Override
    public final int getKeepaliveTimeout() {
        return 60;
    }
}
