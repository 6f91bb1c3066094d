/*
 * Runnable that reads a Long timestamp by calling the source's no-argument method reflectively,
 * records the gap since the previous reading in the delta stats, and dispatches a timestamp event
 * to the source's listener.
 */
package app.ui;

import java.lang.reflect.Method;

public final class PollingTimestampTask implements Runnable {
    public final TimestampSource source;

    public PollingTimestampTask(TimestampSource timestampSource) {
        this.source = timestampSource;
    }

    @Override
    public final void run() {
        TimestampSource timestampSource = this.source;
        long jLongValue;
        try {
            Method method = timestampSource.method;
            Preconditions.checkNotNull(method);
            Object objInvoke = method.invoke(timestampSource.owner, null);
            Preconditions.checkInstance(objInvoke, StringTable.get(24));
            jLongValue = ((Long) objInvoke).longValue();
        } catch (Exception e) {
            TimestampSource.reportError(timestampSource, e);
            // Any failure is reported to the source and then treated as a reading of 0, so the
            // rest of the run still goes ahead.
            jLongValue = 0L;
        }
        // -1 means no reading yet: the first one sets the baseline and adds no delta, while later
        // ones add the gap, for example readings 100 then 130 add 30.
        if (timestampSource.baselineTimestampMs == -1L) {
            timestampSource.baselineTimestampMs = jLongValue;
            timestampSource.lastEventTime = jLongValue;
        } else {
            long j3 = jLongValue - timestampSource.lastEventTime;
            timestampSource.lastEventTime = jLongValue;
            timestampSource.deltaTimeMsStats.add((int) j3);
        }
        timestampSource.dispatchTimestampEvent(timestampSource.timeMsListener);
    }
}
