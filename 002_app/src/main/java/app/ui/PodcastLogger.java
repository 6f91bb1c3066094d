/*
 * Sends podcast analytics events for bio link edits, composer actions and setup actions. Each
 * static method obtains a logger for the session and wraps a named event with
 * ObjectHelpers.createEntry. It fills and logs fields only when isSampled approves the entry, so
 * unsampled calls send nothing. logOptIn is the instance entry point and routes through
 * logSetupAction with a fixed action.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class PodcastLogger {
    public static final PodcastLogger instance = new PodcastLogger(0);

    public PodcastLogger() {
    }

    /**
     * Session and logger are checked non-null up front; the rss flag, feed id and candidate count
     * go out as null.
     */
    public final void logOptIn(SetupEntrypoint setupEntrypoint, SetupOutcome setupOutcome, AnalyticsLogger10 analyticsLogger10, UserSession userSession, String str) {
        Checks.checkNotNull(userSession);
        Checks.checkNotNullValue(analyticsLogger10);
        logSetupAction(SetupAction.OPT_IN, setupEntrypoint, setupOutcome, analyticsLogger10, userSession, null, null, null, str);
    }

    public static final void logBioLinkEdit(BioLinkAction bioLinkAction, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Long l, String str, String str2) {
        AnalyticsEvent8 createEntry = ObjectHelpers.createEntry(EventLoggerFactory.obtain(analyticsLogger10, userSession).createEvent("threads_profile_bio_edit_podcast_link_action"), 886);
        // Unsampled entries are dropped without any field being set or logEvent being called.
        if (ObjectHelpers.isSampled(createEntry)) {
            ViewMathUtils.setActionField(bioLinkAction, createEntry);
            createEntry.setModuleContext(EventContextHelpers.buildModuleContext(createEntry, analyticsLogger10));
            createEntry.setLong("target_profile_igid", l);
            createEntry.setString("new_url", str);
            createEntry.setString(StringTable.get(1506), str2);
            createEntry.logEvent();
        }
    }

    public static final void logComposerAction(ComposerAction composerAction, ComposerEntrypoint composerEntrypoint, ComposerCardType composerCardType, GuestSuggestionSource guestSuggestionSource, TranscriptSource transcriptSource, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Long l, String str) {
        AnalyticsEvent8 createEntry = ObjectHelpers.createEntry(EventLoggerFactory.obtain(analyticsLogger10, userSession).createEvent("threads_podcast_composer_action"), 879);
        if (ObjectHelpers.isSampled(createEntry)) {
            // putActionAndContext sets the action and module context in one call, which
            // logBioLinkEdit does as two separate steps.
            EventFieldHelpers.putActionAndContext(composerAction, createEntry, analyticsLogger10);
            createEntry.setEnum(composerEntrypoint, "entrypoint");
            createEntry.setEnum(composerCardType, "card_type");
            createEntry.setEnum(transcriptSource, "transcript_source");
            createEntry.setEnum(guestSuggestionSource, "guest_suggestion_source");
            createEntry.setLong("num_candidates", l);
            createEntry.setString("composer_session_id", str);
            createEntry.logEvent();
        }
    }

    /**
     * The three nullable wrappers fill rss_confirmed, rss_feed_id and num_candidates, and str
     * becomes composer_session_id.
     */
    public static final void logSetupAction(SetupAction setupAction, SetupEntrypoint setupEntrypoint, SetupOutcome setupOutcome, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Boolean bool, Long l, Long l2, String str) {
        AnalyticsEvent8 createEntry = ObjectHelpers.createEntry(EventLoggerFactory.obtain(analyticsLogger10, userSession).createEvent("threads_podcast_setup_action"), 880);
        if (ObjectHelpers.isSampled(createEntry)) {
            EventFieldHelpers.putActionAndContext(setupAction, createEntry, analyticsLogger10);
            createEntry.setEnum(setupEntrypoint, "entrypoint");
            createEntry.setBoolean("rss_confirmed", bool);
            createEntry.setLong("rss_feed_id", l);
            createEntry.setLong("num_candidates", l2);
            // selected_show_ids is always sent as null; no parameter feeds it.
            createEntry.setStringList("selected_show_ids", null);
            createEntry.setEnum(setupOutcome, "outcome");
            createEntry.setString("composer_session_id", str);
            createEntry.logEvent();
        }
    }

    public PodcastLogger(int i) {
    }
}
