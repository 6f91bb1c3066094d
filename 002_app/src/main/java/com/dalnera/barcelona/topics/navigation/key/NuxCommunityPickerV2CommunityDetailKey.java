package com.dalnera.barcelona.topics.navigation.key;

import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class NuxCommunityPickerV2CommunityDetailKey implements NavigationKey {
    public static final NuxCommunityPickerV2CommunityDetailKey$Companion Companion = new NuxCommunityPickerV2CommunityDetailKey$Companion(0);
    public String value;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NuxCommunityPickerV2CommunityDetailKey) && Preconditions.areEqual(this.value, ((NuxCommunityPickerV2CommunityDetailKey) obj).value));
    }

    @Override
    public final int hashCode() {
        // Requires value to be non-null.
        return this.value.hashCode();
    }
}
