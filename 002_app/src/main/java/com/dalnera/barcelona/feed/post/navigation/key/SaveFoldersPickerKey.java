/*
 * Serializable navigation key pairing a media id and a session id with a flag for showing a create
 * option; all three fields decide equality and hash.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X.CoroutineUtils;
import X.TimeUtils;
import X._0BZ6;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class SaveFoldersPickerKey implements NavigationKey {
    public static final SaveFoldersPickerKey$Companion Companion = new SaveFoldersPickerKey$Companion(0);
    public String mediaId;
    public boolean showCreateOption;
    public String sessionId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveFoldersPickerKey)) {
            return false;
        }
        SaveFoldersPickerKey saveFoldersPickerKey = (SaveFoldersPickerKey) other;
        // showCreateOption is primitive and compared with ==; the two strings go through
        // _0BZ6.areEqual.
        return _0BZ6.areEqual(this.mediaId, saveFoldersPickerKey.mediaId) && this.showCreateOption == saveFoldersPickerKey.showCreateOption && _0BZ6.areEqual(this.sessionId, saveFoldersPickerKey.sessionId);
    }

    @Override
    public final int hashCode() {
        // mediaId seeds the hash, showCreateOption is folded in next and sessionId is added last,
        // the same three fields equals compares.
        return TimeUtils.addBooleanHash(this.showCreateOption, CoroutineUtils.startHash(this.mediaId)) + TimeUtils.nullableHash(this.sessionId);
    }
}
