/*
 * Messaging-requests navigation logger built on InboxLoadMarkerLogger. It records whether an
 * interstitial rendered and, at finish, whether logging happened, and it reports a settable tag.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingRequestsNavigationLogger;

import java.util.Map;
import java.util.Set;

public final class MessagingRequestsNavLogger extends InboxLoadMarkerLogger implements BcnFOAMessagingRequestsNavigationLogger {
    public boolean logged;
    public String tag;

    public MessagingRequestsNavLogger(UserSession userSession, DeltaLoggerListener deltaLoggerListener, MarkerDefinition markerDefinition, LoggerStateProvider loggerStateProvider, Map map, Set set, boolean z) {
        super(userSession, deltaLoggerListener, markerDefinition, loggerStateProvider, map, set, z);
    }

    @Override
    public final void annotateInterstitialRendered() {
        // This always annotates true, and nothing in this class writes false for this key.
        markerAnnotate(this.marker, ConnectionMarkerKeys.keyFor(Constants2.KEY_INTERSTITIAL_RENDERED), true);
    }

    @Override
    public final String getTAG() {
        return this.tag;
    }

    @Override
    public final void onAppMarkerFinishLogging() {
        // The logged flag is annotated before calling super, so it is already on the marker when
        // the superclass finish logic runs.
        markerAnnotate(this.marker, ConnectionMarkerKeys.keyFor(Constants2.KEY_LOGGED), this.logged);
        super.onAppMarkerFinishLogging();
    }
}
