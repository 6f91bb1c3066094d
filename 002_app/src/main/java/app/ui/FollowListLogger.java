/*
 * Logs follow-list impression and action events through an EventLogger built from an analytics
 * module and a user session, copying fields from a FollowEntry onto each event.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public final class FollowListLogger {
    public final EventLogger analytics;
    public final String entryPoint;

    @NeverInline
    public FollowListLogger(AnalyticsLogger10 analytics, UserSession session) {
        Preconditions.requireNonNull(session);
        this.analytics = EventLogger.create(analytics, session);
        this.entryPoint = analytics.getModuleName();
    }

    public final void logFollowImpression(FollowEntry follow) {
        AnalyticsEvent3 event = this.analytics.createEvent("follow_list_impression");
        String listType = follow.listType;
        // A null list type is sent as an empty string, while view_state_item_type is always -1 and
        // netego_unit_id always null.
        event.putString("list_type", listType == null ? "" : listType);
        event.putString("uid_based_on", follow.uidBasedOn);
        event.putString("target_user_id", follow.targetUserId);
        event.putLong("position", follow.position);
        event.putString("entry_point", this.entryPoint);
        event.putLong("impression_length", follow.impressionLength);
        event.putInt("view_state_item_type", -1);
        event.putString("follow_impression_id", follow.followImpressionId);
        event.putString("netego_unit_id", null);
        event.log();
    }

    /**
     * Static form that takes the logger explicitly; it adds the action string but, unlike
     * impressions, omits entry_point and impression_length.
     */
    public static final void logFollowAction(final FollowListLogger followListLogger, final FollowEntry followEntry, final String action) {
        final AnalyticsEvent3 event = followListLogger.analytics.createEvent("follow_list_action");
        final String listType = followEntry.listType;
        event.putString("list_type", (listType == null) ? "" : listType);
        event.putString("action", action);
        event.putString("target_user_id", followEntry.targetUserId);
        event.putLong("position", followEntry.position);
        event.putString("uid_based_on", followEntry.uidBasedOn);
        event.putInt("view_state_item_type", -1);
        event.putString("follow_impression_id", followEntry.followImpressionId);
        event.putString("netego_unit_id", null);
        event.log();
    }
}
