/*
 * Reads the owner context's clock once at construction, so every later use goes through that same
 * clock instance.
 */
package app.ui;

import com.facebook.common.time.AwakeTimeSinceBootClock;

public final class ClockHolder {
    public final AwakeTimeSinceBootClock clock;
    public final ClockContext owner;

    public ClockHolder(ClockContext clockContext) {
        this.owner = clockContext;
        this.clock = clockContext.context.getClock();
    }
}
