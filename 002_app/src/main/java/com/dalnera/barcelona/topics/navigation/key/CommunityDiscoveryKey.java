package com.dalnera.barcelona.topics.navigation.key;

import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import dalvik.annotation.optimization.NeverInline;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class CommunityDiscoveryKey implements NavigationKey {
    public static final CommunityDiscoveryKey$Companion Companion = new CommunityDiscoveryKey$Companion(0);
    public String primary;
    public String secondary;

    @NeverInline
    public CommunityDiscoveryKey(String str, String str2) {
        this.primary = str;
        this.secondary = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The no-argument form leaves both parts null.
     */
    public CommunityDiscoveryKey() {
        this(null, null);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CommunityDiscoveryKey) && Preconditions.areEqual(this.primary, ((CommunityDiscoveryKey) obj).primary) && Preconditions.areEqual(this.secondary, ((CommunityDiscoveryKey) obj).secondary));
    }

    @Override
    public final int hashCode() {
        // Mixes both parts that equals compares, for example hashes 5 and 7 give 5*31+7=162.
        return TimeUtils.hashOf(this.primary) * 31 + TimeUtils.hashOfNullable(this.secondary);
    }

    /**
     * Leaves both fields null.
     */
    public CommunityDiscoveryKey(int i) {
    }
}
