/*
 * Empty serializable response for logging an analytics event; it has no fields and exposes the
 * static companion kotlinx.serialization uses.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AnalyticsService$LogAnalyticsEventResponse$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class AnalyticsLogEventResponse {
    public static final AnalyticsService$LogAnalyticsEventResponse$Companion Companion = new AnalyticsService$LogAnalyticsEventResponse$Companion(0);

    public AnalyticsLogEventResponse() {}

    /**
     * The int argument is ignored, so this builds the same empty object as the no-argument
     * constructor.
     */
    public AnalyticsLogEventResponse(int ignored) {}
}
