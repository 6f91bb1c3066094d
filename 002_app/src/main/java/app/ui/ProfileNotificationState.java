/*
 * Holds a title, the notification settings repository, a dispatcher and navigation and listener
 * holders as public fields, without behaviour.
 */
package app.ui;

import com.dalnera.barcelona.profile.notification.data.ProfileNotificationSettingsRepository;

public final class ProfileNotificationState extends BaseViewModel {
    public String title;
    public ProfileNotificationSettingsRepository notificationRepository;
    public DefaultDispatcher2 settingsSource;
    public MutableStateHolder navigator;
    public StateFlow2 listener;
}
