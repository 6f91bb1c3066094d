/*
 * Holds the session, two visibility and enabled flags, a settings source and a listener holder as
 * plain public fields.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ProfileSettingsState extends BaseViewModel {
    public UserSession userSession;
    public boolean isVisible;
    public boolean isEnabled;
    public SettingsDataSource settingsDataSource;
    public MutableStateHolder settingsListener;
}
