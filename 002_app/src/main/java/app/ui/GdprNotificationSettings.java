/*
 * Singleton NotificationSettings whose getters return two statics built once when the class loads.
 * One is a GdprChannelSettings. The other is an EditorProvider that DevicePreferences looks up by
 * name. Every call returns the same objects.
 */
package app.ui;

public final class GdprNotificationSettings implements NotificationSettings{
    public static final GdprNotificationSettings INSTANCE;
    public static final ChannelSettings channelSettings;
    public static final EditorProvider gdprFlag;

    static {
        // The singleton is built with the int constructor, whose argument is ignored; both
        // constructors have empty bodies.
        final GdprNotificationSettings gdprNotificationSettings = new
            GdprNotificationSettings(0);
        INSTANCE = gdprNotificationSettings;
        final ChannelSettings NOTIF_PUSH_FILTER = new GdprChannelSettings(0);
        channelSettings = NOTIF_PUSH_FILTER;
        // The name lookup happens once at class initialization, not on each getPreferences call.
        final EditorProvider GDPR_NOTIFICATION_RESET_USER_SEEN = DevicePreferences
            .getPreferencesByName("insta_gdpr_notifications");
        gdprFlag = GDPR_NOTIFICATION_RESET_USER_SEEN;
    }

    public GdprNotificationSettings() {
    }

    @Override
    public final ChannelSettings getChannelSettings() {
        return channelSettings;
    }

    @Override
    public final EditorProvider getPreferences() {
        return gdprFlag;
    }

    public GdprNotificationSettings(int i) {
    }
}
