/*
 * A deferred report of how long an operation took. When invoked, it passes the time since
 * startTime to the listener, together with the cache, prefetch and success flags.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ElapsedTimeReporter extends BaseLambda implements Function0 {
    public final TimingListener listener;
    /**
     * Must be a SystemClock.elapsedRealtime reading, since invoke subtracts it from that clock.
     * For example, a start of 5000 invoked at 5350 reports 350.
     */
    public final long startTime;
    public final boolean fromCache;
    public final boolean isPrefetch;
    public final boolean isSuccess;

    public ElapsedTimeReporter(TimingListener listener, long startTime, boolean fromCache, boolean isPrefetch, boolean isSuccess) {
        super(0);
        this.listener = listener;
        this.startTime = startTime;
        this.fromCache = fromCache;
        this.isPrefetch = isPrefetch;
        this.isSuccess = isSuccess;
    }

    @Override
    public Object invoke() {
        this.listener.reportElapsed(SystemClock.elapsedRealtime() - this.startTime, this.fromCache, this.isPrefetch, this.isSuccess);
        return Unit.INSTANCE;
    }
}
