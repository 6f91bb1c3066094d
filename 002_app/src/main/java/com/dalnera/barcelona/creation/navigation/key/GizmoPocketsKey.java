/*
 * Serializable navigation key identified by a single pocketId string, with equality on that id
 * alone.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class GizmoPocketsKey implements NavigationKey {
    public static final GizmoPocketsKey$Companion Companion = new GizmoPocketsKey$Companion(0);
    public String pocketId;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof GizmoPocketsKey) && Preconditions.areEqual(this.pocketId, ((GizmoPocketsKey) obj).pocketId));
    }

    @Override
    public final int hashCode() {
        // A null pocketId throws NullPointerException here, so the field must be set before
        // hashing.
        return this.pocketId.hashCode();
    }
}
