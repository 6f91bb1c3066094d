/*
 * Serializable navigation key holding a thread id, search query, source tag, session id and a
 * sticker flag. equals and hashCode cover all five fields in the same order.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class GifBrowserKey implements NavigationKey {
    public static final GifBrowserKey$Companion Companion = new GifBrowserKey$Companion(0);
    public String threadId, query, sourceTag, sessionId;
    public boolean isSticker;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GifBrowserKey)) {
            return false;
        }
        GifBrowserKey gifBrowserKey = (GifBrowserKey) obj;
        return Preconditions.areEqual(this.threadId, gifBrowserKey.threadId) && Preconditions.areEqual(this.query, gifBrowserKey.query) && Preconditions.areEqual(this.sourceTag, gifBrowserKey.sourceTag) && this.isSticker == gifBrowserKey.isSticker && Preconditions.areEqual(this.sessionId, gifBrowserKey.sessionId);
    }

    @Override
    public final int hashCode() {
        int hashOrZero = CoroutineUtils.hashOrZero(this.threadId);
        // threadId and query parts are added and scaled by 31 inline, then sourceTag is combined.
        // isSticker and sessionId follow on the next lines. With parts 2 and 3, the value passed
        // in is (2+3)*31 = 155.
        int hashOrZero2 = TimeUtils.combineString(this.sourceTag, (hashOrZero + TimeUtils.hashOrZero(this.query)) * 31);
        int combineBoolean = TimeUtils.combineBoolean(this.isSticker, hashOrZero2);
        return combineBoolean + TimeUtils.hashCodeOrZero(this.sessionId);
    }
}
