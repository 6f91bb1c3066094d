/*
 * Runs one retention pass on an IntervalStore's database, using the config's cutoff and this
 * task's interval bounds; failures are logged and passed to errorCallback instead of being thrown.
 */
package app.ui;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import kotlin.jvm.functions.Function1;

public final class IntervalRetentionTask {

    public IntervalStore store;
    public long intervalStart;
    public long intervalEnd;
    public Function1 errorCallback;

    public final void runRetention(CalendarConfig calendarConfig) {
        IntervalStore store = this.store;
        // A null store makes the call do nothing, and errorCallback is not invoked.
        if (store == null) {
            return;
        }
        try {
            long cutoffMs = calendarConfig.cutoffMs;
            long start = this.intervalStart;
            long end = this.intervalEnd;
            // The pending retention is cleared before the database call, so it stays cleared even
            // if that call throws.
            store.pendingRetention = null;
            DBUtil__DBUtil_androidKt.A06(((ScreenTimeDaoBuilder) store.databaseProvider.invoke()).database,
                    new RetentionRequest(cutoffMs, start, end));
        } catch (Exception e) {
            Logger9.logError(StringTable3.lookupString(231), e, "Interval retention failed");
            this.errorCallback.invoke(e);
        }
    }
}
