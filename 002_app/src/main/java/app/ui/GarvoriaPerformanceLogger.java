/*
 * Starts performance markers on a QuickPerformanceLogger obtained from a provider built with
 * MODULE_ID. Each start is followed by an annotation that records "garvoria" as the call origin.
 * The static getLogger returns the same provider's logger.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

public final class GarvoriaPerformanceLogger {

    public static final int MODULE_ID = 65636;
    public final LazyProvider3 loggerProvider;
    public final java.util.Set startedMarkers;

    public static QuickPerformanceLogger getLogger(GarvoriaPerformanceLogger performanceLogger) {
        return (QuickPerformanceLogger) performanceLogger.loggerProvider.get();
    }

    @NeverInline
    public GarvoriaPerformanceLogger() {
        // getLogger and startGarvoriaMarker both go through this provider.
        this.loggerProvider = new SimpleProvider(MODULE_ID);
        this.startedMarkers = ObjectHelpers.newHashSet();
    }

    /**
     * Starts the marker and tags it with call origin "garvoria". The logger is fetched from the
     * provider again for each call.
     */
    public final void startGarvoriaMarker(int markerId, int instanceKey) {
        LazyProvider3 providerWrapper = this.loggerProvider;
        QuickPerformanceLogger logger = (QuickPerformanceLogger) providerWrapper.get();
        // The annotation below is made after the start, on the same markerId and instanceKey pair.
        logger.markerStart(markerId, instanceKey, false);
        QuickPerformanceLogger logger2 = (QuickPerformanceLogger) providerWrapper.get();
        logger2.markerAnnotate(markerId, instanceKey, "qpl_internal__call_origin", "garvoria");
        ((QuickPerformanceLogger) providerWrapper.get()).isMarkerOn(markerId, instanceKey);
    }
}
