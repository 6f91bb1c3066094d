/*
 * Serializable navigation key holding a session id, a source tag and a thread id. equals and
 * hashCode cover all three.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class LocationConsentScreenKey implements NavigationKey {
    public static final LocationConsentScreenKey$Companion Companion = new LocationConsentScreenKey$Companion(0);
    /**
     * The declared order differs from the order equals and hashCode use, which is threadId,
     * sourceTag, sessionId.
     */
    public String sessionId, sourceTag, threadId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationConsentScreenKey)) {
            return false;
        }
        LocationConsentScreenKey locationConsentScreenKey = (LocationConsentScreenKey) obj;
        return Preconditions.areEqual(this.threadId, locationConsentScreenKey.threadId) && Preconditions.areEqual(this.sourceTag, locationConsentScreenKey.sourceTag) && Preconditions.areEqual(this.sessionId, locationConsentScreenKey.sessionId);
    }

    @Override
    public final int hashCode() {
        int hashOrZero = CoroutineUtils.hashOrZero(this.threadId);
        // With parts 2 for threadId, 3 for sourceTag and 4 for sessionId, the result is (2+3)*31+4
        // = 159.
        return ((hashOrZero + TimeUtils.hashOrZero(this.sourceTag)) * 31) + TimeUtils.hashCodeOrZero(this.sessionId);
    }
}
