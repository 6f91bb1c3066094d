/*
 * Builds and logs an event through the callback only when the logger's sampler reports the event
 * as sampled. The logger passed in must be an AdTrackingLogger.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class SamplingUtil {

    public final static void logIfSampled(SampledLogger sampledLogger, Function1 function1) {
        if (((AdTrackingLogger) sampledLogger).sampler.isSampled()) {
            ((AnalyticsEvent) function1.invoke(sampledLogger)).logEvent();
        }
    }
}
