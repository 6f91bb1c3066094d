/*
 * Logs two analytics events about profile flair: a tap and an impression. Each one builds an event
 * through AnalyticsFactory2 for the module and session. It fills in the fields and logs only when
 * the event is sampled, so an unsampled call writes nothing. Fields with no source value are
 * written as explicit nulls, so both events carry the same core field names. The impression also
 * adds fan_count and takes its ids as decimal strings.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class FlairLoggingKt {
    public static final void logFlairTap(FlairAction flairAction, FlairScope flairScope, FlairSurface flairSurface, ModuleInfo moduleInfo, UserSession userSession, String str) {
        Preconditions.requireNonNullValue(moduleInfo);
        AnalyticsEvent8 analyticsEvent8 = new AnalyticsEvent8(AnalyticsFactory2.create(moduleInfo, userSession).createEvent("threads_profile_flair_tap"), 888);
        // All field writes and logEvent sit inside the sampling check, so an unsampled event is
        // dropped without being logged.
        if (analyticsEvent8.event.isSampled()) {
            analyticsEvent8.putEnum(flairScope, "flair_scope");
            analyticsEvent8.putEnum(flairSurface, "flair_surface");
            analyticsEvent8.putEnum(flairAction, "flair_action");
            analyticsEvent8.setModule(moduleInfo.getModuleName());
            analyticsEvent8.putValue("flair_id", null);
            analyticsEvent8.putText("flair_label", null);
            analyticsEvent8.putText(StringPool.get(159), null);
            // In the tap event this is the only field filled from a caller value; str is turned
            // into an id by canonicalId.
            analyticsEvent8.putValue("community_canonical_tag_fbid", NumberParser2.canonicalId(str));
            analyticsEvent8.putValue("source_media_id", null);
            analyticsEvent8.putValue("target_user_id", null);
            analyticsEvent8.putFlag("is_system_generated", null);
            analyticsEvent8.putFlag("is_team_eliminated", null);
            analyticsEvent8.logEvent();
        }
    }

    public static final void logFlairImpression(FlairScope flairScope, FlairSurface flairSurface, ModuleInfo moduleInfo, UserSession userSession, String str, String str2, String str3) {
        // Unlike the tap event, the impression checks userSession as well as moduleInfo before it
        // builds the event.
        Preconditions.requireNonNull(userSession);
        Preconditions.requireNonNullValue(moduleInfo);
        AnalyticsEvent8 analyticsEvent8 = new AnalyticsEvent8(AnalyticsFactory2.create(moduleInfo, userSession).createEvent("threads_profile_flair_impression"), 887);
        if (analyticsEvent8.event.isSampled()) {
            analyticsEvent8.putEnum(flairScope, "flair_scope");
            analyticsEvent8.putEnum(flairSurface, "flair_surface");
            analyticsEvent8.setModule(moduleInfo.getModuleName());
            // Each optional id string is parsed in base 10 only when it is non-null, so "42" gives
            // the id 42 and a null string logs a null field.
            analyticsEvent8.putValue("flair_id", str != null ? NumberParser2.toRadixId(str, 10) : null);
            analyticsEvent8.putText("flair_label", null);
            analyticsEvent8.putText(StringPool.get(159), null);
            analyticsEvent8.putValue("community_canonical_tag_fbid", str2 != null ? NumberParser2.toRadixId(str2, 10) : null);
            analyticsEvent8.putValue("source_media_id", null);
            analyticsEvent8.putValue("target_user_id", str3 != null ? NumberParser2.toRadixId(str3, 10) : null);
            analyticsEvent8.putFlag("is_system_generated", null);
            analyticsEvent8.putFlag("is_team_eliminated", null);
            analyticsEvent8.putValue("fan_count", null);
            analyticsEvent8.logEvent();
        }
    }
}
