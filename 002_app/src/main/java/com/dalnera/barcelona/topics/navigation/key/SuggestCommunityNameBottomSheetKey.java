package com.dalnera.barcelona.topics.navigation.key;

import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class SuggestCommunityNameBottomSheetKey implements NavigationKey {
    public static final SuggestCommunityNameBottomSheetKey$Companion Companion = new SuggestCommunityNameBottomSheetKey$Companion(0);
    public String value;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SuggestCommunityNameBottomSheetKey) && Preconditions.areEqual(this.value, ((SuggestCommunityNameBottomSheetKey) obj).value));
    }

    @Override
    public final int hashCode() {
        // Requires value to be non-null.
        return this.value.hashCode();
    }
}
