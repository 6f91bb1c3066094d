/*
 * Logs suggestion-screen analytics events for a user session. Each method checks its required
 * arguments and creates an event for the session. Only when the event reports itself sampled does
 * it add screen, action and common fields plus its own values, then call log(). An unsampled event
 * is dropped without building any fields. logTyaSession records end-of-session counts for the tya
 * screen, and the other three record single interactions.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SuggestionAnalytics {
    /**
     * Every counter except timeSpentMs goes through ObjectHelpers.boxLong before addLong.
     * entry_point and value are written as explicit nulls, and five field names come from
     * StringTable entries 2609 to 2613.
     */
    public static final void logTyaSession(UserSession session, SuggestionSessionState sessionState, String soundId, String assetId) {
        Preconditions.requireNonNull(session);
        AnalyticsEvent3 evt = AnalyticsEventFactory.createEvent(session);
        if (evt.isSampled()) {
            evt.addString("screen", "tya");
            AnalyticsEventFactory.setEventAction(evt, soundId, assetId);
            AnalyticsEventHelper.addCommonFields(evt);
            evt.addString("entry_point", null);
            evt.addString("value", null);
            evt.addBoolean("tya_completed", sessionState.completed);
            evt.addLong("tya_final_see_more_count", ObjectHelpers.boxLong(sessionState.finalSeeMoreCount));
            evt.addLong("tya_final_see_less_count", ObjectHelpers.boxLong(sessionState.finalSeeLessCount));
            evt.addLong("tya_prepopulated_kept_count", ObjectHelpers.boxLong(sessionState.prepopulatedKeptCount));
            evt.addLong("tya_manually_added_count", ObjectHelpers.boxLong(sessionState.manuallyAddedCount));
            evt.addLong("suggestion_count", ObjectHelpers.boxLong(sessionState.suggestionCount));
            evt.addLong("tya_time_spent_ms", sessionState.timeSpentMs);
            evt.addLong("tya_see_more_prepopulated_initial_count", ObjectHelpers.boxLong(sessionState.seeMorePrepopulatedInitialCount));
            Long boxedC = ObjectHelpers.boxLong(sessionState.optionalCountC);
            evt.addLong(StringTable.getString(2609), boxedC);
            String optionalText = sessionState.optionalText;
            evt.addString(StringTable.getString(2611), optionalText);
            String optionalLabel = sessionState.optionalLabel;
            evt.addString(StringTable.getString(2610), optionalLabel);
            Long boxedB = ObjectHelpers.boxLong(sessionState.optionalCountB);
            evt.addLong(StringTable.getString(2613), boxedB);
            Long boxedA = ObjectHelpers.boxLong(sessionState.optionalCountA);
            evt.addLong(StringTable.getString(2612), boxedA);
            evt.addLong("tya_suggested_topic_initial_count", ObjectHelpers.boxLong(sessionState.suggestedTopicInitialCount));
            evt.log();
        }
    }

    /**
     * Fields take arguments as follows: value is the action detail after reel_interaction,
     * eventName goes to entry_point, targetUserId to value, errorMessage to media_id,
     * clientPositionOrAction to selection_count, and interactionCount to client_position.
     */
    public static final void logReelsTunerInteraction(UserSession session, Integer clientPositionOrAction, Integer interactionCount, String value, String eventName, String targetUserId, String errorMessage) {
        Preconditions.requireNonNull(session);
        AnalyticsEvent3 evt = AnalyticsEventFactory.createEvent(session);
        if (evt.isSampled()) {
            evt.addString("screen", "reels_tuner");
            AnalyticsEventFactory.setEventAction(evt, "reel_interaction", value);
            AnalyticsEventHelper.addCommonFields(evt);
            evt.addString("entry_point", eventName);
            evt.addString("value", targetUserId);
            // Each of the three optional fields is left out when its argument is null, rather than
            // written as null as the tya session event does.
            if (errorMessage != null) {
                evt.addString("media_id", errorMessage);
            }
            if (clientPositionOrAction != null) {
                evt.addLong("selection_count", ModelHelpers.toLong(clientPositionOrAction));
            }
            if (interactionCount != null) {
                evt.addLong("client_position", ModelHelpers.toLong(interactionCount));
            }
            evt.log();
        }
    }

    /**
     * eventName must be non-null and becomes the action detail after chip_interaction. chipId
     * fills entry_point, chipText fills value, and errorMessage fills chip_text only when it is
     * non-null.
     */
    public static final void logTyaChipInteraction(UserSession session, String eventName, String chipId, String chipText, String chipSource, String errorMessage) {
        Preconditions.requireNonNull(session);
        Preconditions.requireNonNullValue(eventName);
        AnalyticsEvent3 evt = AnalyticsEventFactory.createEvent(session);
        if (evt.isSampled()) {
            evt.addString("screen", "tya");
            AnalyticsEventFactory.setEventAction(evt, "chip_interaction", eventName);
            AnalyticsEventHelper.addCommonFields(evt);
            evt.addString("entry_point", chipId);
            evt.addString("value", chipText);
            evt.addString("chip_source", chipSource);
            if (errorMessage != null) {
                evt.addString("chip_text", errorMessage);
            }
            evt.log();
        }
    }

    /**
     * errorMessage is null-checked and becomes the action detail beside eventName. soundId names
     * the screen, value fills entry_point, and assetId fills value.
     */
    public static final void logInteraction(UserSession session, String soundId, String eventName, String errorMessage, String value, String assetId) {
        Preconditions.requireNonNull(session);
        Preconditions.checkNotNull(errorMessage);
        AnalyticsEvent3 evt = AnalyticsEventFactory.createEvent(session);
        if (evt.isSampled()) {
            evt.addString("screen", soundId);
            AnalyticsEventFactory.setEventAction(evt, eventName, errorMessage);
            AnalyticsEventHelper.addCommonFields(evt);
            evt.addString("entry_point", value);
            evt.addString("value", assetId);
            evt.log();
        }
    }
}
