/*
 * Starts a network session connection for a stored user id and session token. An extra token is
 * read from the session's consent preferences at run time, not at construction.
 */
package app.ui;

import com.facebook.distribgw.client.msys.DgwNetworkSessionPluginImpl;
import com.dalnera.common.session.UserSession;

public final class DgwConnectionStarter implements Runnable {
    public final UserSession userSession;
    public final DgwNetworkSessionPluginImpl networkPlugin;
    public final String userId;
    public final String sessionToken;

    public DgwConnectionStarter(DgwNetworkSessionPluginImpl networkSessionPlugin, UserSession userSession, String userId, String sessionToken) {
        this.userSession = userSession;
        this.networkPlugin = networkSessionPlugin;
        this.userId = userId;
        this.sessionToken = sessionToken;
    }

    @Override
    public final void run() {
        String token = SessionTokenProvider.getToken(AiConsentPrefsFactory.create(this.userSession));
        if (token == null) {
            // A missing token is sent as an empty string, so the plugin never receives null for
            // it.
            token = "";
        }
        this.networkPlugin.startConnectionForIgUser(this.userId, this.sessionToken, true, true, token, "BcnDgwPluginRegistryManager");
    }
}
