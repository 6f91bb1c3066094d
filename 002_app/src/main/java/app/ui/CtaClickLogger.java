/*
 * Logs a call-to-action click as a feed engagement event and, for sponsored content, also records
 * a time-since-last-ad-CTA signal.
 */
package app.ui;

public final class CtaClickLogger {
    public CtaEventSource dataSource;
    public SignalsSource eventLogger;
    public ReelSignalConfig analyticsProvider;
    public EventLogger12 eventSink;
    public OriginSurface surface;

    public final void logCtaClick(ContentType4 contentType4, Object obj, Object obj2, String str, String str2) {
        CtaEventSource source = this.dataSource;
        FeedEngagementEvent event = source.buildEvent(obj, obj2, str, str2);
        EventLogger12 sink = this.eventSink;
        String generateSessionId = CollectionUtils4.generateSessionId();
        InteractionType3 interactionType3 = InteractionType3.CTA_CLICK;
        Integer num = Constants2.DEFAULT;
        OriginSurface originSurface = this.surface;
        sourceInfo paramsInfo = source.getSourceInfo(obj);
        // The envelope carries CTA_CLICK, this logger's surface, a fresh session id and DEFAULT in
        // both integer slots.
        ViewUtils.logEvent(sink, event, new SignalEnvelope(paramsInfo, contentType4, interactionType3, originSurface, num, num, generateSessionId, null, false), false);
        if (contentType4 == ContentType4.SPONSORED) {
            // The signal target is keyed by the built event's trackingId; other content types
            // record nothing extra.
            this.eventLogger.recordSignal(new SignalTarget(event.trackingId), InteractionType3.TIME_SINCE_LAST_AD_CTA, null);
        }
    }
}
