/*
 * A navigation key that names one email thread by threadId. Two keys are equal when their
 * threadIds are equal, compared null-safely, and the hash comes from threadId alone, so equal keys
 * hash alike.
 */
package com.meta.hatch.ui.status.email;

import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchEmailThreadKey implements NavigationKey {

    public static final HatchEmailThreadKey$Companion Companion = new HatchEmailThreadKey$Companion(0);
    public String threadId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HatchEmailThreadKey) {
            if (Preconditions.areEqual(this.threadId, ((HatchEmailThreadKey) obj).threadId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if threadId is null, for example on a key made with the
        // default constructor whose field was never set.
        return this.threadId.hashCode();
    }
}
