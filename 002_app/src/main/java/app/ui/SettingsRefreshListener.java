/*
 * After a settings refresh, looks up the settings session stored for the host's user session and
 * calls A07 on it. The tile list is ignored, and a missing session is skipped.
 */
package app.ui;

import com.dalnera.settings2.core.session.SettingsSession;

import java.util.List;

public final class SettingsRefreshListener implements SettingsListener {

    public final SettingsHost host;

    public SettingsRefreshListener(SettingsHost host) {
        this.host = host;
    }

    @Override
    public void onSettingsRefreshed(List tiles) {
        SettingsSession session = SettingsSessionStore.getInstance(host.getUserSession()).settingsSession;
        if (session != null) {
            session.A07();
        }
    }
}
