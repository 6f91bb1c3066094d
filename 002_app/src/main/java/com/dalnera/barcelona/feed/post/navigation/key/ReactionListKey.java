/*
 * Serializable navigation key identified by a media id and a reaction type, with equality and
 * hashing over just those two fields.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X.CoroutineUtils;
import X._0BZ6;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class ReactionListKey implements NavigationKey {
    public static final ReactionListKey$Companion Companion = new ReactionListKey$Companion(0);
    public String mediaId;
    public String reactionType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReactionListKey)) {
            return false;
        }
        ReactionListKey reactionListKey = (ReactionListKey) other;
        return _0BZ6.areEqual(this.mediaId, reactionListKey.mediaId) && _0BZ6.areEqual(this.reactionType, reactionListKey.reactionType);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from mediaId and adds reactionType last, matching the two fields equals
        // compares, so keys equal by equals also hash alike.
        return CoroutineUtils.addLastHash(this.reactionType, CoroutineUtils.startHash(this.mediaId));
    }
}
