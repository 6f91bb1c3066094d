/*
 * For kind 0, fails a future with a TimeoutException that names the future and the time waited;
 * otherwise builds a metrics map for a failed chunk load. The long field holds milliseconds for
 * kind 0 and the number of bytes loaded otherwise.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class TimeoutCallable implements Callable {
    public final Object extra;
    public final long bytesLoaded;
    public final int kind;
    public final Object source;

    public TimeoutCallable(int kind, long bytesLoaded, Object source, Object extra) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
        this.bytesLoaded = bytesLoaded;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
            {
                // Fails the future with a timeout
                FutureState self = (FutureState) source;
                Object future = extra;
                long timeMs = bytesLoaded;
                // For a 500 ms wait, the message ends with "is not done within 500 ms."; the
                // result is whatever setException returns.
                String msg = CollectionUtils4.endBuilder(" ms.", CollectionUtils4.startBuilder(future, "Future[").append("] is not done within ").append(timeMs));
                return self.setException(new TimeoutException(msg));
            }
            default:
            {
                // Metrics map from the exception and chunk timing
                ChunkLoad self = (ChunkLoad) source;
                Throwable t = (Throwable) extra;
                AbstractMap metrics = ModelHelpers.newHashMap();
                ModelHelpers.putLong("bytes_loaded", metrics, bytesLoaded);
                metrics.put("exception", t.getLocalizedMessage());
                long startTimeUs = self.dataSpec.startTimeUs;
                // The end is the data spec's start plus the chunk duration, both in microseconds:
                // a start of 2,000,000 and a duration of 500,000 give 2,500,000.
                long endTimeUs = startTimeUs + self.chunk.durationUs;
                metrics.put(StringLookup4.get(720), Long.valueOf(endTimeUs));
                metrics.put(StringTable4.get(6), Long.valueOf(startTimeUs));
                return metrics;
            }
        }
    }
}
