package com.dalnera.barcelona.topics.navigation.key;

import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class CommunityDiscoveryWithPreviewKey implements NavigationKey {
    public static final CommunityDiscoveryWithPreviewKey$Companion Companion = new CommunityDiscoveryWithPreviewKey$Companion(0);
    public String primary;
    public String secondary;

    /**
     * Both parts start out null.
     */
    public CommunityDiscoveryWithPreviewKey() {
        this.primary = null;
        this.secondary = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CommunityDiscoveryWithPreviewKey) && Preconditions.areEqual(this.primary, ((CommunityDiscoveryWithPreviewKey) obj).primary) && Preconditions.areEqual(this.secondary, ((CommunityDiscoveryWithPreviewKey) obj).secondary));
    }

    @Override
    public final int hashCode() {
        // Mixes both compared parts, for example hashes 2 and 3 give 2*31+3=65.
        return TimeUtils.hashOf(this.primary) * 31 + TimeUtils.hashOfNullable(this.secondary);
    }

    /**
     * Leaves both fields null.
     */
    public CommunityDiscoveryWithPreviewKey(int i) {
    }
}
