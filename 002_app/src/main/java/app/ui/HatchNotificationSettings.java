/*
 * Singleton NotificationSettings whose getters return two statics built once when the class loads.
 * One is a ReplyChannelSettings. The other is an EditorProvider that DevicePreferences looks up by
 * name. Every call returns the same objects.
 */
package app.ui;

public final class HatchNotificationSettings implements NotificationSettings {
    public static final HatchNotificationSettings INSTANCE;
    public static final ChannelSettings channelSettings;
    public static final EditorProvider replyFlag;

    static {
        // The singleton comes from the int constructor, which ignores its argument; neither
        // constructor does any work.
        HatchNotificationSettings hatchNotificationSettings = new
            HatchNotificationSettings(0);
        INSTANCE = hatchNotificationSettings;
        ChannelSettings NOTIF_PUSH_FILTER = new ReplyChannelSettings(0);
        channelSettings = NOTIF_PUSH_FILTER;
        // The name lookup runs once at class initialization, not on each getPreferences call.
        EditorProvider REPLYSTATUS = DevicePreferences
            .getPreferencesByName("bcn_hatch_reply_notifications");
        replyFlag = REPLYSTATUS;
    }

    public HatchNotificationSettings() {
    }

    @Override
    public final ChannelSettings getChannelSettings() {
        return channelSettings;
    }

    @Override
    public final EditorProvider getPreferences() {
        return replyFlag;
    }

    public HatchNotificationSettings(int i) {
    }
}
