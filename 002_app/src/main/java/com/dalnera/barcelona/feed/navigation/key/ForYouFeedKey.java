/*
 * Serializable navigation key for the for-you feed, holding a session id and an optional entry
 * point; equals compares both fields.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class ForYouFeedKey implements NavigationKey {
    public static final ForYouFeedKey$Companion Companion = new ForYouFeedKey$Companion(0);

    public String sessionId;

    public String entryPoint;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ForYouFeedKey) && Preconditions.areEqual(this.sessionId, ((ForYouFeedKey) obj).sessionId) && Preconditions.areEqual(this.entryPoint, ((ForYouFeedKey) obj).entryPoint);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A plain sum of the two field hashes with no 31 multiplier; entryPoint goes through
        // hashOrZero, while sessionId goes through stringHash.
        return CoroutineUtils.stringHash(this.sessionId) + TimeUtils.hashOrZero(this.entryPoint);
    }
}
