/*
 * Serializable navigation key naming a custom feed by title, feed type and owner id; all three
 * fields take part in equals and in hashCode.
 */
package com.dalnera.barcelona.feed.navigation.key;

import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class CustomFeedKey implements NavigationKey {
    public static final CustomFeedKey$Companion Companion = new CustomFeedKey$Companion(0);

    public String title;

    public String feedType;

    public String ownerId;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CustomFeedKey) && Preconditions.areEqual(this.feedType, ((CustomFeedKey) obj).feedType) && Preconditions.areEqual(this.ownerId, ((CustomFeedKey) obj).ownerId) && Preconditions.areEqual(this.title, ((CustomFeedKey) obj).title);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from feedType's hash times 31, folds in ownerId through addStringHash, then adds
        // title's hash, covering the same fields equals compares.
        return TimeUtils.addStringHash(this.ownerId, (this.feedType.hashCode() * 31)) + this.title.hashCode();
    }
}
