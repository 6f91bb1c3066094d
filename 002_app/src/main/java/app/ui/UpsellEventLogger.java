/*
 * Static helpers that log profile tag and interest analytics events. Each method creates a named
 * event for the module and session and wraps it in AnalyticsEvent8 with a fixed numeric id. Only
 * when the event is sampled does it fill the module name, the navigation chain and its own fields
 * before calling logEvent. Unsampled events are dropped without any field being set.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

public abstract class UpsellEventLogger {
    /**
     * action must be non-null, since it is unboxed for the switch. tagId and tagPosition are
     * passed as they are.
     */
    public static final void logEditProfileInterestTap(ModuleInfo moduleInfo, UserSession userSession, Integer action, Long tagId, Long tagPosition) {
        AnalyticsEvent5 analyticsEventCreateEvent = AnalyticsFactory2.create(moduleInfo, userSession).createEvent("threads_edit_profile_interest_tap");
        AnalyticsEvent8 analyticsEvent8 = new AnalyticsEvent8(analyticsEventCreateEvent, 787);
        AnalyticsEvent5 analyticsEvent5 = analyticsEvent8.event;
        // Sampling gates all field work, so an unsampled event costs only its creation.
        if (analyticsEvent5.isSampled()) {
            analyticsEvent8.setModule(moduleInfo.getModuleName());
            // A missing session id is sent as an empty nav chain instead of null.
            String sessionId = DeviceInfo.INSTANCE.getSessionId();
            if (sessionId == null) {
                sessionId = "";
            }
            analyticsEvent8.setNavChain(sessionId);
            analyticsEvent8.putLong("tag_id", tagId);
            analyticsEvent8.putLong("tag_position", tagPosition);
            String actionName;
            // Codes 0 to 6 map to fixed names. Every other value, such as 7 or -1, is logged as
            // ADD_INTEREST_UPSELL.
            switch (action.intValue()) {
                case 0:
                    actionName = "DONE";
                    break;
                case 1:
                    actionName = "BACK";
                    break;
                case 2:
                    actionName = "ADD_A_TOPIC";
                    break;
                case 3:
                    actionName = "EDIT_INTERESTS";
                    break;
                case 4:
                    actionName = "UNSELECT_TAG";
                    break;
                case 5:
                    actionName = "SELECT_TAG";
                    break;
                case 6:
                    actionName = "EDIT_PROFILE";
                    break;
                default:
                    actionName = "ADD_INTEREST_UPSELL";
                    break;
            }
            analyticsEvent8.putString("action", actionName);
            // logEvent is the last step, after every field is set.
            analyticsEvent8.logEvent();
        }
    }

    /**
     * Adds the target id, tag id and tag position, and names the impression source through
     * ImpressionSourceMapper.
     */
    public static final void logProfileTagImpression(ModuleInfo moduleInfo, UserSession userSession, Integer impressionSource, Long targetIgid, Long tagId, long tagPosition) {
        AnalyticsEvent5 analyticsEventCreateEvent = AnalyticsFactory2.create(moduleInfo, userSession).createEvent("threads_profile_tag_impression");
        AnalyticsEvent8 analyticsEvent8 = new AnalyticsEvent8(analyticsEventCreateEvent, 889);
        AnalyticsEvent5 analyticsEvent5 = analyticsEvent8.event;
        if (analyticsEvent5.isSampled()) {
            analyticsEvent8.putLong("target_igid", targetIgid);
            analyticsEvent8.setModule(moduleInfo.getModuleName());
            String sessionId = DeviceInfo.INSTANCE.getSessionId();
            if (sessionId == null) {
                sessionId = "";
            }
            analyticsEvent8.setNavChain(sessionId);
            analyticsEvent8.putLong("tag_id", tagId);
            analyticsEvent8.putLong("tag_position", tagPosition);
            analyticsEvent8.putString("impression_source", ImpressionSourceMapper.toName(impressionSource));
            analyticsEvent8.logEvent();
        }
    }

    /**
     * Logs the whole tag id list in one event, not one event per tag.
     */
    public static final void logProfileTagUnitImpression(ModuleInfo moduleInfo, UserSession userSession, Integer impressionSource, Long targetIgid, List tagIds) {
        AnalyticsEvent5 analyticsEventCreateEvent = AnalyticsFactory2.create(moduleInfo, userSession).createEvent("threads_profile_tag_unit_impression");
        AnalyticsEvent8 analyticsEvent8 = new AnalyticsEvent8(analyticsEventCreateEvent, 891);
        AnalyticsEvent5 analyticsEvent5 = analyticsEvent8.event;
        if (analyticsEvent5.isSampled()) {
            analyticsEvent8.putLong("target_igid", targetIgid);
            analyticsEvent8.setModule(moduleInfo.getModuleName());
            String sessionId = DeviceInfo.INSTANCE.getSessionId();
            if (sessionId == null) {
                sessionId = "";
            }
            analyticsEvent8.setNavChain(sessionId);
            analyticsEvent8.putList("tag_ids", tagIds);
            analyticsEvent8.putString("impression_source", ImpressionSourceMapper.toName(impressionSource));
            analyticsEvent8.logEvent();
        }
    }

    /**
     * Tap events always send null for the overflow count and the overflow tag id fields.
     */
    public static final void logProfileTagTap(ModuleInfo moduleInfo, UserSession userSession, Long targetIgid, Long tagId, long tagPosition) {
        AnalyticsEvent5 analyticsEventCreateEvent = AnalyticsFactory2.create(moduleInfo, userSession).createEvent("threads_profile_tag_tap");
        AnalyticsEvent8 analyticsEvent8 = new AnalyticsEvent8(analyticsEventCreateEvent, 890);
        AnalyticsEvent5 analyticsEvent5 = analyticsEvent8.event;
        if (analyticsEvent5.isSampled()) {
            analyticsEvent8.putLong("target_igid", targetIgid);
            analyticsEvent8.setModule(moduleInfo.getModuleName());
            String sessionId = DeviceInfo.INSTANCE.getSessionId();
            if (sessionId == null) {
                sessionId = "";
            }
            analyticsEvent8.setNavChain(sessionId);
            analyticsEvent8.putLong("tag_id", tagId);
            analyticsEvent8.putLong("tag_position", tagPosition);
            analyticsEvent8.putLong("num_overflow_tapped", null);
            analyticsEvent8.putList("overflow_tag_ids", null);
            analyticsEvent8.logEvent();
        }
    }
}
