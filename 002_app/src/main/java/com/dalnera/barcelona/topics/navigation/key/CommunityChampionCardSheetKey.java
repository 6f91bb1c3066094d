package com.dalnera.barcelona.topics.navigation.key;

import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

/**
 * Key identified by a single string. Equality compares only that value.
 */
@Serializable
public final class CommunityChampionCardSheetKey implements NavigationKey {
    public static final CommunityChampionCardSheetKey$Companion Companion = new CommunityChampionCardSheetKey$Companion(0);
    public String value;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CommunityChampionCardSheetKey) && Preconditions.areEqual(this.value, ((CommunityChampionCardSheetKey) obj).value));
    }

    @Override
    public final int hashCode() {
        // Requires value to be non-null.
        return this.value.hashCode();
    }
}
