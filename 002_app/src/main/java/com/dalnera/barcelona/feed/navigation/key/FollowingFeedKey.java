/*
 * Serializable navigation key for the following feed, identified solely by its feed source string.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class FollowingFeedKey implements NavigationKey {
    public static final FollowingFeedKey$Companion Companion = new FollowingFeedKey$Companion(0);

    public String feedSource;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FollowingFeedKey) && Preconditions.areEqual(this.feedSource, ((FollowingFeedKey) obj).feedSource);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // feedSource must be non-null here, since String.hashCode is called on it directly; no
        // other field affects the hash.
        return this.feedSource.hashCode();
    }
}
