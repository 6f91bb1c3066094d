/*
 * Holds the dependencies for profile notification settings: the navigator and the scope holder
 * passed in, plus a settings repository built here from the user session, so each holder gets its
 * own repository.
 */
package app.ui;

import com.dalnera.barcelona.profile.notification.data.ProfileNotificationSettingsRepository;
import com.dalnera.common.session.UserSession;

public final class ProfileNotificationSettingsHolder {
    public final ProfileNotificationSettingsNavigator viewModelFactory;
    public final CoroutineScopeHolder navigator;
    public final ProfileNotificationSettingsRepository settingsRepository;

    public ProfileNotificationSettingsHolder(ProfileNotificationSettingsNavigator viewModelFactory, UserSession session, CoroutineScopeHolder navigator) {
        this.viewModelFactory = viewModelFactory;
        this.navigator = navigator;
        this.settingsRepository = new ProfileNotificationSettingsRepository(session, 6, false);
    }
}
