/*
 * Serializable navigation key holding a session id, a search query, a thread id and an enabled
 * flag. Equality and hashing use all four fields in declaration order.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class LocationTagPickerKey implements NavigationKey {
    public static final LocationTagPickerKey$Companion Companion = new LocationTagPickerKey$Companion(0);
    public String sessionId, searchQuery, threadId;
    public boolean isEnabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationTagPickerKey)) {
            return false;
        }
        LocationTagPickerKey locationTagPickerKey = (LocationTagPickerKey) obj;
        return Preconditions.areEqual(this.sessionId, locationTagPickerKey.sessionId) && Preconditions.areEqual(this.searchQuery, locationTagPickerKey.searchQuery) && Preconditions.areEqual(this.threadId, locationTagPickerKey.threadId) && this.isEnabled == locationTagPickerKey.isEnabled;
    }

    @Override
    public final int hashCode() {
        int hashOrZero = CoroutineUtils.hashOrZero(this.sessionId);
        // With parts 1, 2 and 3 for sessionId, searchQuery and threadId: (1+2)*31 = 93, plus 3 is
        // 96, times 31 is 2976. The boolean step then folds isEnabled into that.
        int hashOrZero2 = (((hashOrZero + TimeUtils.hashOrZero(this.searchQuery)) * 31) + TimeUtils.hashCodeOrZero(this.threadId)) * 31;
        return CoroutineUtils.combineBoolean(this.isEnabled, hashOrZero2);
    }
}
