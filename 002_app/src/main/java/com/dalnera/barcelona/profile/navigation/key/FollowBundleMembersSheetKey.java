/*
 * A navigation key for a bundle's member sheet, carrying the bundle id, title, subtitle, and
 * selected and private flags. All five fields take part in equals and in the chained hash, so two
 * keys match only when every field does.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.TimeUtils;
import X._0BZ6;

import dalvik.annotation.optimization.NeverInline;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class FollowBundleMembersSheetKey implements NavigationKey {
    public static final FollowBundleMembersSheetKey$Companion Companion = new FollowBundleMembersSheetKey$Companion(0);
    public String bundleId;
    public boolean isPrivate;
    public boolean isSelected;
    public String subtitle;
    public String title;

    @NeverInline
    public FollowBundleMembersSheetKey(String str, boolean z, boolean z2, String str2, String str3) {
        this.bundleId = str;
        this.isSelected = z;
        this.title = str2;
        this.subtitle = str3;
        this.isPrivate = z2;
        // All field stores come before this write, so keep new assignments above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowBundleMembersSheetKey)) {
            return false;
        }
        FollowBundleMembersSheetKey followBundleMembersSheetKey = (FollowBundleMembersSheetKey) obj;
        if (!_0BZ6.areEqual(this.bundleId, followBundleMembersSheetKey.bundleId) || this.isSelected != followBundleMembersSheetKey.isSelected || !_0BZ6.areEqual(this.title, followBundleMembersSheetKey.title) || !_0BZ6.areEqual(this.subtitle, followBundleMembersSheetKey.subtitle) || this.isPrivate != followBundleMembersSheetKey.isPrivate) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is seeded from bundleId. Then isSelected, title, subtitle and isPrivate are
        // folded in, innermost call first, which is the same order equals checks them.
        return CoroutineUtils.combineBoolean(this.isPrivate, TimeUtils.combineString(this.subtitle, TimeUtils.combineString(this.title, TimeUtils.combineBoolean(this.isSelected, CoroutineUtils.hashString(this.bundleId)))));
    }

    /**
     * Leaves all three strings null and both flags false.
     */
    public FollowBundleMembersSheetKey() {
    }
}
