/*
 * Tracks one sheet's loading and logs its impression and load-end events through SheetEventLogger.
 * finish sends the end event only once, and only if loadStartMs was set. If no impression went out
 * before it, finish also logs an error impression.
 */
package app.ui;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SheetLoadTracker {
    public SheetEventLogger logger;
    public Long loadStartMs;
    public String productId;
    public String endReason;
    public String surface;
    public String sessionId;
    public Function0 clock;
    public boolean finished;
    public boolean endLogged;
    public boolean impressionLogged;

    /**
     * Sets impressionLogged and records reason as endReason, then logs an "impression" event with
     * the given sheet state. When reason is non-null, the reason is also added to the extras.
     */
    public static final void logImpression(SheetLoadTracker tracker, String sheetState, String reason) {
        tracker.impressionLogged = true;
        tracker.endReason = reason;
        SheetEventLogger logger = tracker.logger;
        String sessionId = tracker.sessionId;
        String productId = tracker.productId;
        String surface = tracker.surface;
        ArgChecks.checkAll(sessionId, productId, surface);
        EventChannel channel = EventChannel.SHEET;
        Map extras = MapUtils.mapOf("sheet_state", sheetState);
        SheetEventLogger.log(channel, logger, "impression", SheetEventLogger.buildPayload(sessionId, productId, surface,
                reason != null ? MapUtils2.plus(StringTable.get(141), reason, extras) : extras));
    }

    /**
     * Safe to call repeatedly: finished makes every call after the first a no-op.
     */
    public final void finish() {
        if (!finished) {
            finished = true;
            Number startMs = loadStartMs;
            if (startMs != null && !endLogged) {
                endLogged = true;
                boolean timedOut = "timeout".equals(endReason);
                SheetEventLogger eventLogger = logger;
                String session = sessionId;
                String product = productId;
                String surfaceName = surface;
                // Only an endReason of exactly "timeout" is reported as a timeout. Any other
                // reason, including null, counts as a cancel.
                String endState = timedOut ? "LOADING_TIMEOUT" : "CANCELLED";
                long start = startMs.longValue();
                // Duration is the clock's current reading minus loadStartMs, so both must use the
                // same time base.
                eventLogger.logLoadEnd(session, product, surfaceName, endState, 0, ModelHelpers.invokeForLong(clock) - start, false, false);
                if (!impressionLogged) {
                    // This also overwrites endReason with "cancelled".
                    logImpression(this, "error", "cancelled");
                }
            }
        }
    }
}
