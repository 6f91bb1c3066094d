/*
 * A navigation key for adding or editing one profile link, holding its id, title and URL. No
 * constructor is declared. Equality checks URL, then title, then id, and the hash combines the
 * same three fields.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.NavigationKey;
import X.TimeUtils;
import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileMultipleLinksAddEditLinkKey implements NavigationKey {
    public static final ProfileMultipleLinksAddEditLinkKey$Companion Companion = new ProfileMultipleLinksAddEditLinkKey$Companion(0);
    public String linkId;
    public String linkTitle;
    public String linkUrl;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileMultipleLinksAddEditLinkKey)) {
            return false;
        }
        ProfileMultipleLinksAddEditLinkKey profileMultipleLinksAddEditLinkKey = (ProfileMultipleLinksAddEditLinkKey) obj;
        if (!_0BZ6.areEqual(this.linkUrl, profileMultipleLinksAddEditLinkKey.linkUrl) || !_0BZ6.areEqual(this.linkTitle, profileMultipleLinksAddEditLinkKey.linkTitle) || !_0BZ6.areEqual(this.linkId, profileMultipleLinksAddEditLinkKey.linkId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The linkUrl hash is multiplied by 31, the linkTitle hash is added, and that sum is
        // multiplied by 31 again before the linkId hash is added. If all three hashed to 1, this
        // gives (1*31+1)*31+1 = 993.
        return TimeUtils.stringHash(this.linkId) + ((TimeUtils.nullableHash(this.linkTitle) + (TimeUtils.nullableHash(this.linkUrl) * 31)) * 31);
    }
}
