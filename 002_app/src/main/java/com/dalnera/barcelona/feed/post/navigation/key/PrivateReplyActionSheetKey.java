/*
 * Serializable navigation key built from a comment id, a media id and the original comment text,
 * with equality decided by those three fields alone. equals and hashCode read the same three
 * fields, so keys with equal values compare equal and share a hash.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X.CoroutineUtils;
import X.TimeUtils;
import X._0BZ6;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class PrivateReplyActionSheetKey implements NavigationKey {
    public static final PrivateReplyActionSheetKey$Companion Companion = new PrivateReplyActionSheetKey$Companion(0);
    /**
     * These fields are public and mutable, so changing one after the key sits in a HashMap or
     * HashSet changes its hash and the key may not be found again.
     */
    public String commentId;
    public String mediaId;
    public String originalComment;

    public PrivateReplyActionSheetKey() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivateReplyActionSheetKey)) {
            return false;
        }
        PrivateReplyActionSheetKey privateReplyActionSheetKey = (PrivateReplyActionSheetKey) other;
        return _0BZ6.areEqual(this.commentId, privateReplyActionSheetKey.commentId) && _0BZ6.areEqual(this.mediaId, privateReplyActionSheetKey.mediaId) && _0BZ6.areEqual(this.originalComment, privateReplyActionSheetKey.originalComment);
    }

    @Override
    public final int hashCode() {
        return TimeUtils.addHash(this.mediaId, CoroutineUtils.startHash(this.commentId)) + TimeUtils.nullableHash(this.originalComment);
    }
}
