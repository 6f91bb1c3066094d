/*
 * Wraps a single location id as a serializable navigation key whose equality and hash depend only
 * on that id.
 */
package com.dalnera.barcelona.search.navigation.key;

import X.KSerializer;
import X.NavigationKey;
import X.Preconditions;
import X.SerpLocationInfoKeySerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class SerpLocationInfoKey implements NavigationKey {
    public static final Companion Companion = new Companion(0);
    public String locationId;

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
        }

        public final KSerializer serializer() {
            return SerpLocationInfoKeySerializer.INSTANCE;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SerpLocationInfoKey) {
                return Preconditions.areEqual(this.locationId, ((SerpLocationInfoKey) obj).locationId);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on the id directly, so a key must have a non-null locationId before it is
        // hashed or placed in a hash-based collection. Equal ids give equal hashes, which matches
        // equals.
        return this.locationId.hashCode();
    }
}
