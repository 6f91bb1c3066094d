/*
 * Packs a profile query, a source id and a session token into a serializable navigation key. Two
 * keys are equal only when all three strings match, and the hash chains the same three fields.
 */
package com.dalnera.barcelona.search.navigation.key;

import X.CoroutineUtils;
import X.KSerializer;
import X.NavigationKey;
import X.Preconditions;
import X.SerpProfilesKeySerializer;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class SerpProfilesKey implements NavigationKey {
    public static final Companion Companion = new Companion(0);
    public String profileQuery;
    public String sourceId;
    public String sessionToken;

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
        }

        public final KSerializer serializer() {
            return SerpProfilesKeySerializer.INSTANCE;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SerpProfilesKey) {
                SerpProfilesKey serpProfilesKey = (SerpProfilesKey) obj;
                // All three fields must match, so a key that differs only in sessionToken is a
                // different key.
                if (Preconditions.areEqual(this.profileQuery, serpProfilesKey.profileQuery) && Preconditions.areEqual(this.sourceId, serpProfilesKey.sourceId) && Preconditions.areEqual(this.sessionToken, serpProfilesKey.sessionToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Chains the query, then the source id, then the token through the start, next and end
     * helpers, in the order that equals checks them, so keys equal under equals share a hash.
     */
    public final int hashCode() {
        int hashCode = CoroutineUtils.hashStart(this.profileQuery);
        int hashCode2 = TimeUtils.hashNext(this.sourceId, hashCode);
        return CoroutineUtils.hashEnd(this.sessionToken, hashCode2);
    }
}
