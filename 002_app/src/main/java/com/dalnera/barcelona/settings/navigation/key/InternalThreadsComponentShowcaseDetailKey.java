/*
 * Navigation key carrying a single detailId string: equality and hashing both depend on detailId
 * alone, and the static Companion supplies the serializer.
 */
package com.dalnera.barcelona.settings.navigation.key;

import X.NavigationKey;
import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class InternalThreadsComponentShowcaseDetailKey implements NavigationKey {
    /**
     * Its serializer() returns StringSerializer2.INSTANCE.
     */
    public static final InternalThreadsComponentShowcaseDetailKey$Companion Companion = new InternalThreadsComponentShowcaseDetailKey$Companion(0);
    public String detailId;

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise both must be this type with detailId values
        // accepted by _0BZ6.areEqual.
        if (this != other) {
            if (other instanceof InternalThreadsComponentShowcaseDetailKey) {
                if (_0BZ6.areEqual(this.detailId, ((InternalThreadsComponentShowcaseDetailKey) other).detailId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when detailId is null.
        return this.detailId.hashCode();
    }
}
