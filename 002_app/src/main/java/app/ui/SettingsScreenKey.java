/*
 * Navigation key for one settings screen, identified by a ShareTabKind, a new-session flag and an
 * optional entrypoint. All three feed getKey, equals and hashCode, and the metadata is always
 * SettingsScreenRoute.INSTANCE.
 */
package app.ui;

public final class SettingsScreenKey implements Keyed2 {
    public final ShareTabKind screenId;
    public final boolean newSettingSession;
    public final String entrypoint;

    public SettingsScreenKey(ShareTabKind shareTabKind, String str, boolean z) {
        this.screenId = shareTabKind;
        this.newSettingSession = z;
        this.entrypoint = str;
    }

    @Override
    public final BaseRoute getMetadata() {
        return SettingsScreenRoute.INSTANCE;
    }

    @Override
    public final String getKey() {
        String name = this.screenId.name();
        StringBuilder newStringBuilder = ObjectHelpers.newStringBuilder();
        // The path, screen_id and newSettingSession parts are always present; screen_id uses the
        // enum constant's name().
        newStringBuilder.append(StringUtils.joinParts("settings/settings2?screen_id=", name, "&newSettingSession=", this.newSettingSession));
        String str = this.entrypoint;
        // A null or blank entrypoint adds nothing, so both give the same key string, although
        // equals still tells them apart.
        if (!(str == null || StringUtils2.isBlank(str))) {
            newStringBuilder.append(StringUtils.concatPair("&entrypoint=", str));
        }
        return newStringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsScreenKey)) {
            return false;
        }
        SettingsScreenKey settingsScreenKey = (SettingsScreenKey) obj;
        // screenId is compared by reference, which is enough for enum constants.
        return this.screenId == settingsScreenKey.screenId && this.newSettingSession == settingsScreenKey.newSettingSession && Preconditions.areEqual(this.entrypoint, settingsScreenKey.entrypoint);
    }

    @Override
    public final int hashCode() {
        return HashUtils3.combineHash(this.newSettingSession, CollectionUtils4.hashEnum(this.screenId)) + HashUtils3.hashString(this.entrypoint);
    }
}
