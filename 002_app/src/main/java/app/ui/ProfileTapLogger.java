/*
 * Logs a profile tap as a feed engagement event, then records time-since signals chosen by the
 * content type and by str.
 */
package app.ui;

public final class ProfileTapLogger {
    public ProfileTapEventSource dataSource;
    public SignalsSource eventLogger;
    public ReelSignalConfig analyticsProvider;
    public EventLogger12 eventSink;
    public OriginSurface surface;

    public final void logProfileTap(ContentType4 contentType4, Object obj, Object obj2, String str, String str2) {
        EventLogger12 sink = this.eventSink;
        String generateSessionId = CollectionUtils4.generateSessionId();
        InteractionType3 interactionType3 = InteractionType3.PROFILE_TAP;
        Integer num = Constants2.DEFAULT;
        OriginSurface originSurface = this.surface;
        ProfileTapEventSource source = this.dataSource;
        sourceInfo paramsInfo = source.getSourceInfo(obj);
        // The envelope carries PROFILE_TAP, this logger's surface, a fresh session id and DEFAULT
        // in both integer slots.
        SignalEnvelope signalEnvelope = new SignalEnvelope(paramsInfo, contentType4, interactionType3, originSurface, num, num, generateSessionId, null, false);
        FeedEngagementEvent event = source.buildEvent(obj, obj2, str, str2);
        ViewUtils.logEvent(sink, event, signalEnvelope, false);
        // str must not be null, because equals is called on it. An organic BUSINESS tap records
        // two signals, the business-profile visit and the organic engagement. Any other organic
        // tap records only the engagement signal, a sponsored tap records only the ad profile
        // visit, and other content types record none.
        if (str.equals("BUSINESS") && contentType4 == ContentType4.ORGANIC) {
            this.eventLogger.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_BUSINESS_PROFILE_VISIT, null);
        }
        if (contentType4 == ContentType4.ORGANIC) {
            this.eventLogger.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_ENGAGEMENT_EVENT, null);
        }
        if (contentType4 == ContentType4.SPONSORED) {
            this.eventLogger.recordSignal(null, InteractionType3.TIME_SINCE_LAST_AD_PROFILE_VISIT, null);
        }
    }
}
