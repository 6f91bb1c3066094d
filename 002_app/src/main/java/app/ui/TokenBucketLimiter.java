package app.ui;

import android.os.SystemClock;

/**
 * Rate limiter that grants one permit per whole token, refilling tokens in proportion to elapsed
 * time up to capacity. tryAcquire is synchronized, so the refill and the take happen as one step.
 */
public final class TokenBucketLimiter implements PermitLimiter {
    public double tokens;
    public long refillInterval;
    public int capacity;
    public ClockSource clock;
    public long lastRefillTime;


    @Override
    public final synchronized boolean tryAcquire() {
        long now = SystemClock.elapsedRealtime();
        // lastRefillTime moves on every call, including refused ones, so each call refills only
        // for its own interval.
        long elapsed = now - this.lastRefillTime;
        this.lastRefillTime = now;
        double capacity = this.capacity;
        // refills the whole capacity once per refillInterval seconds
        double available = this.tokens + elapsed * (capacity / this.refillInterval) / 1000.0;
        this.tokens = available;
        if (available > capacity) {
            this.tokens = capacity;
            available = capacity;
        }
        // A refused call keeps its fractional tokens, so they count toward the next call.
        if (available < 1.0d) {
            return false;
        }
        this.tokens = available - 1.0d;
        return true;
    }
}
