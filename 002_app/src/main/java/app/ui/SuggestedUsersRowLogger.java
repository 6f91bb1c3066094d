/*
 * Logs a threads_suggested_users_row_impression analytics event for a row of suggested users, sent
 * only when the event is sampled. Nullable boxed arguments are logged as null fields rather than
 * given defaults. Integer arguments are widened to long for the long fields.
 */
package app.ui;

import java.util.List;

public final class SuggestedUsersRowLogger {
    public static final SuggestedUsersRowLogger INSTANCE = new SuggestedUsersRowLogger(0);

    public SuggestedUsersRowLogger() {}

    public final void logImpression(SuggestedUserEvent suggestedUserEvent, BadgeModel5 badgeModel5, AnalyticsLogger10 analyticsLogger, SessionContext6 sessionContext, Boolean isSubimpression, Double unitHeight, Integer position, Integer impressionCap, Long extraValue, Long subimpressionCount, String trackingToken, String feedRenderingSessionId, List listValue, boolean isChain) {
        C4S.A0Z(analyticsLogger);
        AnalyticsEvent3 newEvent = AnalyticsEventFactory.create(analyticsLogger, sessionContext).newEvent("threads_suggested_users_row_impression");
        NavigationEventBuilder navigationEventBuilder = new NavigationEventBuilder(newEvent, 950);
        if (navigationEventBuilder.event.isSampled()) {
            navigationEventBuilder.setModule(analyticsLogger.getModuleName());
            navigationEventBuilder.setNavChain(HashUtils3.getNavChain());
            navigationEventBuilder.setTrackingToken(trackingToken);
            navigationEventBuilder.putEnumField(suggestedUserEvent, "source");
            Long l3 = null;
            // A position of 3 is logged as 3L; a null position stays null.
            navigationEventBuilder.putLongField("position", position != null ? Long.valueOf((long) position.intValue()) : null);
            // isChain selects the CHAIN trigger type and otherwise ORGANIC.
            navigationEventBuilder.putEnumField(isChain ? SuTriggerType.CHAIN : SuTriggerType.ORGANIC, "su_trigger_type");
            navigationEventBuilder.putStringField("feed_rendering_session_id", feedRenderingSessionId);
            // A non-null badge model marks the tray TOPICAL and supplies the topic name and id.
            // Without one the tray is GENERIC and both topic fields are null.
            navigationEventBuilder.putEnumField(badgeModel5 != null ? SuTrayType.TOPICAL : SuTrayType.GENERIC, "su_tray_type");
            navigationEventBuilder.putStringField("su_topic_name", badgeModel5 != null ? badgeModel5.topicName : null);
            navigationEventBuilder.putStringField("su_topic_id", badgeModel5 != null ? badgeModel5.topicId : null);
            navigationEventBuilder.putListField(StringTable.getString(2572), listValue);
            // l3 starts as null, so a missing impression cap is logged as null rather than 0.
            if (impressionCap != null) {
                l3 = Long.valueOf((long) impressionCap.intValue());
            }
            navigationEventBuilder.putLongField("impression_cap", l3);
            navigationEventBuilder.putDoubleField(unitHeight, "unit_height");
            navigationEventBuilder.putLongField(StringTable.getString(268), extraValue);
            navigationEventBuilder.putBooleanField("is_subimpression", isSubimpression);
            navigationEventBuilder.putLongField("subimpression_count", subimpressionCount);
            navigationEventBuilder.logEvent();
        }
    }

    public SuggestedUsersRowLogger(int i) {}
}
