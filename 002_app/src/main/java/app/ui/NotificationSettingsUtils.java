/*
 * Turns a change in notification settings into analytics keys, and logs impressions and actions on
 * the profile subscription bottom sheet. notificationChangeKeys compares two profile update
 * requests kind by kind, collecting toggle and selection keys, then adds a push key. Both logging
 * methods follow one path. They parse the target user id and drop the event if it is not numeric.
 * They cut the entry id at its first underscore, and they fill and send the event only when it is
 * sampled.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

public abstract class NotificationSettingsUtils {
    /**
     * The old request is the first argument and the new one the second. For each kind, a change
     * between NONE and any other setting adds a turn-on or turn-off key, and a changed setting
     * that is still active also adds a selection key. Example: threads going from NONE to
     * MOST_RELEVANT yields turn_on_threads_notification, then
     * set_threads_notification_most_relevant.
     */
    public static final List notificationChangeKeys(ProfileUpdateRequest profileUpdateRequest, ProfileUpdateRequest profileUpdateRequest2) {
        java.util.Iterator settings = ((Iterable) NotificationKind.ALL).iterator();
        // The capacity hint of 10 covers what can be added: at most two keys per handled kind plus
        // one push key.
        CappedList builder = new CappedList<>(10);
        while (settings.hasNext()) {
            NotificationKind kind = (NotificationKind) settings.next();
            NotificationSetting oldSetting = profileUpdateRequest.getSetting(kind);
            NotificationSetting setting = profileUpdateRequest2.getSetting(kind);
            // A kind is active when its setting is anything other than NONE. The old value is
            // tested through a helper, while the new value is compared with NONE directly.
            boolean oldActive = ComposeLambdaFactory.differs(oldSetting, NotificationSetting.NONE);
            boolean newActive = setting != NotificationSetting.NONE;
            if (oldActive != newActive) {
                String toggleKey;
                // Only the kinds with ordinal 0 and 1 have keys, and any other kind throws. A kind
                // added to ALL therefore needs cases both here and in the selection switch below.
                switch (kind.ordinal()) {
                    case 0:
                        toggleKey = newActive ? "turn_on_threads_notification" : "turn_off_threads_notification";
                        break;
                    case 1:
                        toggleKey = newActive ? "turn_on_reply_notification" : "turn_off_reply_notification";
                        break;
                    default:
                        throw CollectionUtils4.newUnsupported();
                }
                builder.add(toggleKey);
            }
            // This check also runs after a toggle-on, so enabling a kind reports both the toggle
            // and the chosen level. Turning a kind off to NONE adds no selection key. Any active
            // setting other than MOST_RELEVANT maps to the _all key.
            if (newActive && oldSetting != setting) {
                String selectKey;
                switch (kind.ordinal()) {
                    case 0:
                        selectKey = setting == NotificationSetting.MOST_RELEVANT
                                ? "set_threads_notification_most_relevant"
                                : "set_threads_notification_all";
                        break;
                    case 1:
                        selectKey = setting == NotificationSetting.MOST_RELEVANT
                                ? "set_reply_notification_most_relevant"
                                : "set_reply_notification_all";
                        break;
                    default:
                        throw CollectionUtils4.newUnsupported();
                }
                builder.add(selectKey);
            }
        }
        // The push change is checked once, after all kinds, so its key is always the last entry in
        // the list.
        if (profileUpdateRequest.pushEnabled != profileUpdateRequest2.pushEnabled) {
            builder.add(profileUpdateRequest2.pushEnabled ? "turn_on_push_notification" : "turn_off_push_notification");
        }
        return ListFactory2.toImmutableList(builder);
    }

    /**
     * Logs one impression event for the subscription bottom sheet. It returns without logging when
     * userId does not parse as a long. entryFlow and variant are attached as object fields, and
     * the media id comes from the entry id.
     */
    public static final void logSubscriptionImpression(MediaRepository entryFlow, DataSource variant, AnalyticsLogger10 logger, UserSession userSession, String userId, String clickPoint, String entryId) {
        Object entryKey = entryId;
        Preconditions.checkIndex(userSession, 0);
        Preconditions.checkNotNullA(clickPoint);
        Long targetUserId = NumberParser.parseLong(userId);
        if (targetUserId != null) {
            // An entry id containing an underscore keeps only its first piece. For example,
            // "123_456" becomes "123", which is then parsed in base 10 as the media id.
            if (entryId != null && StringUtils3.containsChar(entryId, "_", false)) {
                entryKey = CollectionUtils4.splitToList(entryId, "_", 0).get(0);
            }
            NavigationEventBuilder event = ObjectHelpers.createEntry(EventLoggerFactory.createLogger(logger, userSession).newEvent("barcelona_profile_subscription_bottomsheet_impression"), 103);
            // Fields are set and the event is sent only when the sampling check passes. Otherwise
            // the call ends silently.
            if (ObjectHelpers.isSampled(event)) {
                event.setNavChain(UiHelpers.setModuleNameAndGetSession(event, logger));
                event.putLong("target_user_id", targetUserId);
                event.putString("click_point", clickPoint);
                event.putObject(variant, "experience_variant");
                event.putObject(entryFlow, "entry_flow");
                String entry = (String) entryKey;
                // A null entry id leaves the media id null instead of failing the parse.
                event.setMediaId(entry != null ? NumberParser.parseLongRadix(entry, 10) : null);
                event.logEvent();
            }
        }
    }

    /**
     * Follows the same flow as the impression logger, but uses the action event name and adds the
     * action string, which is checked like clickPoint before any parsing.
     */
    public static final void logSubscriptionAction(MediaRepository entryFlow, DataSource variant, AnalyticsLogger10 logger, UserSession userSession, String userId, String clickPoint, String action, String entryId) {
        Object entryKey = entryId;
        Preconditions.checkIndex(userSession, 0);
        Preconditions.checkNotNullA(clickPoint);
        Preconditions.checkArgumentNotNull(action);
        Long targetUserId = NumberParser.parseLong(userId);
        if (targetUserId != null) {
            if (entryId != null && StringUtils3.containsChar(entryId, "_", false)) {
                entryKey = CollectionUtils4.splitToList(entryId, "_", 0).get(0);
            }
            NavigationEventBuilder event = ObjectHelpers.createEntry(EventLoggerFactory.createLogger(logger, userSession).newEvent("barcelona_profile_subscription_bottomsheet_action"), 102);
            if (ObjectHelpers.isSampled(event)) {
                event.setNavChain(UiHelpers.setModuleNameAndGetSession(event, logger));
                event.putLong("target_user_id", targetUserId);
                event.putString("click_point", clickPoint);
                event.putString("action", action);
                event.putObject(variant, "experience_variant");
                event.putObject(entryFlow, "entry_flow");
                String entry = (String) entryKey;
                event.setMediaId(entry != null ? NumberParser.parseLongRadix(entry, 10) : null);
                event.logEvent();
            }
        }
    }
}
