/*
 * Serializable navigation key made of a media id and a source string, compared and hashed by those
 * two fields only.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X.CoroutineUtils;
import X.TimeUtils;
import X._0BZ6;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShareToFoAUpsellKey implements NavigationKey {
    public static final ShareToFoAUpsellKey$Companion Companion = new ShareToFoAUpsellKey$Companion(0);
    public String mediaId;
    public String source;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareToFoAUpsellKey)) {
            return false;
        }
        ShareToFoAUpsellKey shareToFoAUpsellKey = (ShareToFoAUpsellKey) other;
        return _0BZ6.areEqual(this.mediaId, shareToFoAUpsellKey.mediaId) && _0BZ6.areEqual(this.source, shareToFoAUpsellKey.source);
    }

    @Override
    public final int hashCode() {
        // Sums a term from mediaId and a term from source, so both fields that equals compares
        // change the result.
        return CoroutineUtils.startHash(this.mediaId) + TimeUtils.nullableHash(this.source);
    }
}
