/*
 * A navigation key carrying a city badge's city name, country code, badge URL and badge type. No
 * constructor is declared, so the fields start null and are assigned directly. All four fields
 * decide both equality and the hash.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.TimeUtils;
import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class CityBadgeInfoSheetKey implements NavigationKey {
    public static final CityBadgeInfoSheetKey$Companion Companion = new CityBadgeInfoSheetKey$Companion(0);
    public String badgeType;
    public String badgeUrl;
    public String cityName;
    public String countryCode;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CityBadgeInfoSheetKey)) {
            return false;
        }
        CityBadgeInfoSheetKey cityBadgeInfoSheetKey = (CityBadgeInfoSheetKey) obj;
        if (!_0BZ6.areEqual(this.cityName, cityBadgeInfoSheetKey.cityName) || !_0BZ6.areEqual(this.countryCode, cityBadgeInfoSheetKey.countryCode) || !_0BZ6.areEqual(this.badgeUrl, cityBadgeInfoSheetKey.badgeUrl) || !_0BZ6.areEqual(this.badgeType, cityBadgeInfoSheetKey.badgeType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from cityName and folds in countryCode, then adds badgeUrl. It
        // multiplies that by 31 before adding badgeType. Moving a field to another place in this
        // chain changes every resulting hash.
        return (TimeUtils.combineString(this.countryCode, CoroutineUtils.hashString(this.cityName)) + TimeUtils.nullableHash(this.badgeUrl)) * 31 + TimeUtils.stringHash(this.badgeType);
    }
}
