/*
 * Tests one timed entry per call against a key, a reference time and a window that are all fixed
 * at construction, and returns a boxed Boolean.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class TimeWindowPredicate extends LambdaBase implements Function1 {
    public final long expectedKey;
    public final long now;
    public final long windowMs;

    public TimeWindowPredicate(long expectedKey, long now, long windowMs) {
        super(1);
        this.expectedKey = expectedKey;
        this.now = now;
        this.windowMs = windowMs;
    }

    // True for entries with the expected key whose timestamp lies less than windowMs before now.
    @Override
    public final Object invoke(Object arg) {
        TimedEntry entry = (TimedEntry) arg;
        NullChecks.checkParam0(entry);
        long key = expectedKey;
        long currentTime = now;
        long window = windowMs;
        boolean matches;
        if (entry.key == key) {
            long timestamp = entry.timestamp;
            // Entries stamped after now are rejected; for example, with now 10000 and window 5000,
            // a timestamp of 6000 (age 4000) matches, while 5000 (age 5000) and 11000 do not.
            if (currentTime >= timestamp) {
                matches = true;
                if (currentTime - timestamp >= window) {
                    matches = false;
                }
            } else {
                matches = false;
            }
        } else {
            matches = false;
        }
        return Boxing.box(matches);
    }
}
