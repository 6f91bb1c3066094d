package com.dalnera.barcelona.topics.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class MakeItACommunityBottomSheetKey implements NavigationKey {
    public static final MakeItACommunityBottomSheetKey$Companion Companion = new MakeItACommunityBottomSheetKey$Companion(0);
    public boolean enabled;
    public String value;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof MakeItACommunityBottomSheetKey) && Preconditions.areEqual(this.value, ((MakeItACommunityBottomSheetKey) obj).value) && this.enabled == ((MakeItACommunityBottomSheetKey) obj).enabled);
    }

    @Override
    public final int hashCode() {
        // The flag is folded into the hash, so keys that differ only in enabled usually hash
        // apart.
        return CoroutineUtils.combineBoolean(this.enabled, CoroutineUtils.hashString(this.value));
    }
}
