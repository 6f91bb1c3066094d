/*
 * Holds a timestamp, an optional deadline and a callback, which the no-argument constructor
 * presets to the elapsed-realtime clock instance.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class PendingTask3 {
    public long timestamp;
    public Function0 callback;
    public Long deadline;

    public PendingTask3() {
        ElapsedRealtimeClock5 clock = ElapsedRealtimeClock5.INSTANCE;
        callback = clock;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves the callback unset.
    public PendingTask3(int i) {}
}
