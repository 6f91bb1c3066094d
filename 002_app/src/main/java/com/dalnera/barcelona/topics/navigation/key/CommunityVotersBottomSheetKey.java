package com.dalnera.barcelona.topics.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class CommunityVotersBottomSheetKey implements NavigationKey {
    public static final CommunityVotersBottomSheetKey$Companion Companion = new CommunityVotersBottomSheetKey$Companion(0);
    public String primary;
    public String secondary;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CommunityVotersBottomSheetKey) && Preconditions.areEqual(this.primary, ((CommunityVotersBottomSheetKey) obj).primary) && Preconditions.areEqual(this.secondary, ((CommunityVotersBottomSheetKey) obj).secondary));
    }

    @Override
    public final int hashCode() {
        // Hashes the same pair that equals compares, so equal keys always get equal hashes.
        return CoroutineUtils.combineHash(this.secondary, CoroutineUtils.hashString(this.primary));
    }
}
