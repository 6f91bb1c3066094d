/*
 * A navigation key for a per-profile notification settings sheet. It carries a setting key and
 * value plus the target username and user id. All four strings decide equality, and the hash folds
 * them outward from settingKey.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.TimeUtils;
import X._0BZ6;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class GranularProfileNotifSettingsSheetKey implements NavigationKey {
    public static final GranularProfileNotifSettingsSheetKey$Companion Companion = new GranularProfileNotifSettingsSheetKey$Companion(0);
    public String settingKey;
    public String settingValue;
    public String userId;
    public String username;

    /**
     * Arguments map in order to settingKey, settingValue, username and userId.
     */
    public GranularProfileNotifSettingsSheetKey(String str, String str2, String str3, String str4) {
        this.settingKey = str;
        this.settingValue = str2;
        this.username = str3;
        this.userId = str4;
        // Keep any new field assignment above this write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GranularProfileNotifSettingsSheetKey)) {
            return false;
        }
        GranularProfileNotifSettingsSheetKey granularProfileNotifSettingsSheetKey = (GranularProfileNotifSettingsSheetKey) obj;
        if (!_0BZ6.areEqual(this.settingKey, granularProfileNotifSettingsSheetKey.settingKey) || !_0BZ6.areEqual(this.settingValue, granularProfileNotifSettingsSheetKey.settingValue) || !_0BZ6.areEqual(this.username, granularProfileNotifSettingsSheetKey.username) || !_0BZ6.areEqual(this.userId, granularProfileNotifSettingsSheetKey.userId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fold runs settingKey, then settingValue, then username. The userId value passes
        // through nullableHash and is added after the fold with no further multiply, so it shifts
        // the hash by its own value.
        return TimeUtils.nullableHash(this.userId) + TimeUtils.combineString(this.username, TimeUtils.combineString(this.settingValue, CoroutineUtils.hashString(this.settingKey)));
    }

    /**
     * Leaves all four strings null.
     */
    public GranularProfileNotifSettingsSheetKey() {
    }
}
