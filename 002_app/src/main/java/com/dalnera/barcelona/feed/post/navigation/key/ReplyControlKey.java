/*
 * Serializable navigation key for one media item's reply settings: three primitive flags and two
 * Boolean objects that can also be null. equals and hashCode both cover all six fields, so keys
 * match only when every flag and both Booleans agree.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X.CoroutineUtils;
import X.TimeUtils;
import X._0BZ6;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class ReplyControlKey implements NavigationKey {
    public static final ReplyControlKey$Companion Companion = new ReplyControlKey$Companion(0);
    public boolean followersOnly;
    public boolean hideReplies;
    public String mediaId;
    public boolean limitReplies;
    /**
     * Boxed, so null is a third state beside true and false; these are compared through
     * _0BZ6.areEqual because == on Boolean objects would compare references.
     */
    public Boolean replyAllowed;
    public Boolean replyAllowedOverride;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyControlKey)) {
            return false;
        }
        ReplyControlKey replyControlKey = (ReplyControlKey) other;
        return _0BZ6.areEqual(this.mediaId, replyControlKey.mediaId) && this.hideReplies == replyControlKey.hideReplies && this.limitReplies == replyControlKey.limitReplies && this.followersOnly == replyControlKey.followersOnly && _0BZ6.areEqual(this.replyAllowed, replyControlKey.replyAllowed) && _0BZ6.areEqual(this.replyAllowedOverride, replyControlKey.replyAllowedOverride);
    }

    @Override
    public final int hashCode() {
        // Mixes mediaId, hideReplies, limitReplies and followersOnly from the innermost call
        // outward, then adds replyAllowed and, after one more *31, replyAllowedOverride, so the
        // nesting sets the order fields enter the hash.
        return (TimeUtils.addBooleanHash(this.followersOnly, TimeUtils.addBooleanHash(this.limitReplies, TimeUtils.addBooleanHash(this.hideReplies, CoroutineUtils.startHash(this.mediaId)))) + TimeUtils.booleanHashOrZero(this.replyAllowed)) * 31 + CoroutineUtils.nullableBooleanHash(this.replyAllowedOverride);
    }
}
