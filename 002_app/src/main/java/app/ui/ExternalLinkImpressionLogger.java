/*
 * Logs an impression event for a profile bio link through an event logger built from the session
 * and the module provider.
 */
package app.ui;

import com.dalnera.barcelona.profile.multiplelinks.model.UserBioLink;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public final class ExternalLinkImpressionLogger {

    public final EventLoggerFactory analyticsLogger;
    public final ActionBarConfigurable moduleProvider;

    @NeverInline
    public ExternalLinkImpressionLogger(UserSession userSession, ActionBarConfigurable moduleProvider) {
        Preconditions.checkIndex(moduleProvider, 1);
        this.moduleProvider = moduleProvider;
        this.analyticsLogger = EventLoggerFactory.create(moduleProvider, userSession);
    }

    /**
     * Fields are filled and logged only when the event is sampled; otherwise the call does
     * nothing. A missing nav chain is sent as an empty string, media_id is always null, source is
     * always PROFILE, and the link id goes through NumberParser.toLong.
     */
    public final void logImpression(UserBioLink link, long position) {
        AnalyticsEvent3 event = this.analyticsLogger.createEvent("threads_external_link_impression");
        if (event.isSampled()) {
            event.putString("module", this.moduleProvider.getModuleName());
            String chain = SessionIdProvider2.instance.get();
            event.putString("nav_chain", chain == null ? "" : chain);
            event.putLong("media_id", null);
            event.putString("raw_url", link.rawUrl);
            event.putString("link_title", link.title);
            event.putLong("link_fbid", NumberParser.toLong(link.fbid));
            event.putString("source", "PROFILE");
            event.putLong("link_position", position);
            event.putString("ig_canonical_attributed_notifications", NotificationAttribution.get());
            event.putString("ig_canonical_visitation_attribution", ConfigStore.get());
            event.log();
        }
    }
}
