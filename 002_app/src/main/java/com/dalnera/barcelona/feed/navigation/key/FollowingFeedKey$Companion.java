/*
 * Companion holder returning the shared FollowingFeedKey serializer; the key class creates the
 * companion once through its static Companion field.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.FollowingFeedKeySerializer;
import X.KSerializer;

public final class FollowingFeedKey$Companion {
    public FollowingFeedKey$Companion() {
    }

    public FollowingFeedKey$Companion(int i) {
    }

    public final KSerializer serializer() {
        return FollowingFeedKeySerializer.INSTANCE;
    }
}
