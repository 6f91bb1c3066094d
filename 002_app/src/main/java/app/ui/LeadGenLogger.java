/*
 * Builds a preclick analytics event for the subscription ads incentive flow. It reads the logger's
 * session, lead form logger and ad id, all mutable fields that must be set first. The caller
 * supplies the flow step and event name, and gets back the filled builder rather than a sent
 * event.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class LeadGenLogger {
    public AnalyticsLogger10 leadForm;
    public UserSession session;
    public String adId;

    public static final NavigationEventBuilder buildPreclickEvent(LeadGenLogger logger, String flowStep, String eventName) {
        UserSession userSession = logger.session;
        TreeNode4 entry = ViewHelper.getSessionEntry(userSession).getTreeNode(-1015675973, "ig4a-instagram-schema");
        NavigationEventBuilder createEntry = BundleUtils2.createEntry(EventLoggerFactory.getLogger(logger.leadForm, userSession).newEvent("ig_lead_gen_ads_preclick_consumer"), 360);
        // The lead form id is written as zero on every event from this method.
        createEntry.putLong("lead_form_id", 0L);
        createEntry.putString("event_type", "client");
        createEntry.putString("event_name", eventName);
        createEntry.putString("flow_step", flowStep);
        createEntry.putString("flow_name", "subscription_ads_incentive_text");
        String stringObject = entry.getStringObject(-1058204444);
        long userId = 0;
        // A missing id string is logged as 0; a present one goes to parseLongOrDefault with 0 as
        // its fallback.
        if (stringObject != null) {
            userId = CommonUtils.parseLongOrDefault(stringObject, 0L);
        }
        createEntry.putLong("user_igid", userId);
        createEntry.putString("ad_id", logger.adId);
        return createEntry;
    }
}
