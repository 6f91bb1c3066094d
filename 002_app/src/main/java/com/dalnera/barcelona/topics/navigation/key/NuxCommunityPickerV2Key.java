package com.dalnera.barcelona.topics.navigation.key;

import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class NuxCommunityPickerV2Key implements NavigationKey {
    public static final NuxCommunityPickerV2Key$Companion Companion = new NuxCommunityPickerV2Key$Companion(0);
    public String value;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NuxCommunityPickerV2Key) && Preconditions.areEqual(this.value, ((NuxCommunityPickerV2Key) obj).value));
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        // A null value hashes to 0, which agrees with equals treating two null values as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
