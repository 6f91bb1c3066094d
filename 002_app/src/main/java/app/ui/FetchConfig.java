/*
 * Base fetch policy: by default no retries, a fixed negative next-attempt delay and a preset trace
 * config, while subclasses decide tracing and eligibility.
 */
package app.ui;

import com.facebook.profilo.ipc.TraceConfigExtras;

public abstract class FetchConfig {
    public int getRetryCount() {
        return 0;
    }

    public int getNextAttemptDelay(ProducerResult result, long n) {
        return -100;
    }

    public TraceConfigExtras getTraceConfig() {
        return TraceConfigExtras.A07;
    }

    public abstract boolean isTraceEnabled();

    public abstract boolean isEligible(Object p0, Object p1, long p2, long p3);
}
