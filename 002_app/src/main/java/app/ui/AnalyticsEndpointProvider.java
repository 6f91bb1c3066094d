/*
 * Reads two host settings from the preference store scoped to the current account session,
 * returning an empty string when a key is absent.
 */
package app.ui;

import android.content.Context;

public final class AnalyticsEndpointProvider implements AnalyticsEndpointSource {
    public Context context;

    @Override
    public final String getAnalyticsEndpoint() {
        // The shared current-session value is cast, so it must hold an AccountSession, and a null
        // session throws at getScopeName.
        AccountSession session = (AccountSession) AccountSessions.CURRENT;
        return PreferenceStores.open(this.context, session.getScopeName(), SharedIntegers.PREFERENCES_KIND).getString("analytics_endpoint", "");
    }

    @Override
    public final String getIpv6HostName() {
        AccountSession session = (AccountSession) AccountSessions.CURRENT;
        return PreferenceStores.open(this.context, session.getScopeName(), SharedIntegers.PREFERENCES_KIND).getString("host_name_ipv6", "");
    }
}
