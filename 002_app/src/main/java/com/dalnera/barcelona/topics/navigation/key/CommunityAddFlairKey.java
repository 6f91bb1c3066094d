package com.dalnera.barcelona.topics.navigation.key;

import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

/**
 * Key identified by a single string. Two keys are equal when their values match, and two null
 * values count as equal.
 */
@Serializable
public final class CommunityAddFlairKey implements NavigationKey {
    public static final CommunityAddFlairKey$Companion Companion = new CommunityAddFlairKey$Companion(0);
    public String value;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CommunityAddFlairKey) && Preconditions.areEqual(this.value, ((CommunityAddFlairKey) obj).value));
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0.
        return this.value == null ? 0 : this.value.hashCode();
    }
}
