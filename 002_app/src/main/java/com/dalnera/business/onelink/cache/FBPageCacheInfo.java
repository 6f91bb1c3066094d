/*
 * Serializable value record for a cached page selection: the page's name and id, the ads page's
 * name and id, a profile picture URI, and two boolean flags. equals, hashCode and toString all
 * cover the same seven fields, and the static companion supplies the serializer.
 */
package com.dalnera.business.onelink.cache;

import X.Equality;
import X.HashHelpers;
import X.SharedHelpers;
import X.StringBuilderHelpers;

import kotlinx.serialization.Serializable;

@Serializable
public final class FBPageCacheInfo {
    public static final FBPageCacheInfo$Companion Companion = new FBPageCacheInfo$Companion(0);
    public String adsPageId;
    public String adsPageName;
    public boolean isBPLAndAdsPageConsistent;
    public String pageId;
    public String pageName;
    public String pageProfilePicUri;
    public boolean songMonetizationTagEligibility;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FBPageCacheInfo)) {
            return false;
        }
        FBPageCacheInfo fBPageCacheInfo = (FBPageCacheInfo) obj;
        // Comparison stops at the first differing field; the five strings go through the equality
        // helper and the two booleans are compared directly.
        return Equality.areEqual(this.pageName, fBPageCacheInfo.pageName) && Equality.areEqual(this.pageId, fBPageCacheInfo.pageId) && Equality.areEqual(this.adsPageName, fBPageCacheInfo.adsPageName) && Equality.areEqual(this.adsPageId, fBPageCacheInfo.adsPageId) && this.isBPLAndAdsPageConsistent == fBPageCacheInfo.isBPLAndAdsPageConsistent && Equality.areEqual(this.pageProfilePicUri, fBPageCacheInfo.pageProfilePicUri) && this.songMonetizationTagEligibility == fBPageCacheInfo.songMonetizationTagEligibility;
    }

    @Override
    public final int hashCode() {
        // Reads inside-out: pageName, pageId, adsPageName and adsPageId are combined with
        // multiplier 31, isBPLAndAdsPageConsistent is mixed in by a helper, pageProfilePicUri's
        // hash is added and the sum multiplied by 31, and a last helper mixes in
        // songMonetizationTagEligibility. The field order matches equals, so a new field must be
        // added to both.
        return SharedHelpers.plusBooleanHash(this.songMonetizationTagEligibility, (HashHelpers.addBooleanHash(this.isBPLAndAdsPageConsistent, ((((((HashHelpers.hashOrZero(this.pageName) * 31) + HashHelpers.hashOrZero(this.pageId)) * 31) + HashHelpers.hashOrZero(this.adsPageName)) * 31) + HashHelpers.hashOrZero(this.adsPageId)) * 31) + HashHelpers.nullableHash(this.pageProfilePicUri)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.pageName;
        String str2 = this.pageId;
        String str3 = this.adsPageName;
        String str4 = this.adsPageId;
        boolean z = this.isBPLAndAdsPageConsistent;
        String str5 = this.pageProfilePicUri;
        boolean z2 = this.songMonetizationTagEligibility;
        StringBuilder sb = new StringBuilder();
        sb.append("FBPageCacheInfo(pageName=");
        sb.append(str);
        sb.append(", pageId=");
        sb.append(str2);
        sb.append(", adsPageName=");
        sb.append(str3);
        sb.append(", adsPageId=");
        sb.append(str4);
        sb.append(", isBPLAndAdsPageConsistent=");
        sb.append(z);
        sb.append(", pageProfilePicUri=");
        sb.append(str5);
        // The last label and flag are passed to a helper whose result is the returned string, so
        // no closing text is appended here.
        return StringBuilderHelpers.appendFinalBoolean(", songMonetizationTagEligibility=", sb, z2);
    }
}
