/*
 * Serializable navigation key made of a thread id and draft text, compared field by field.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class CloseThreadsEditorKey implements NavigationKey {
    public static final CloseThreadsEditorKey$Companion Companion = new CloseThreadsEditorKey$Companion(0);
    public String threadId, draftText;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseThreadsEditorKey)) {
            return false;
        }
        CloseThreadsEditorKey closeThreadsEditorKey = (CloseThreadsEditorKey) obj;
        return Preconditions.areEqual(this.threadId, closeThreadsEditorKey.threadId) && Preconditions.areEqual(this.draftText, closeThreadsEditorKey.draftText);
    }

    @Override
    public final int hashCode() {
        int hashOrZero = CoroutineUtils.hashOrZero(this.threadId);
        int hashOrZero2 = TimeUtils.hashOrZero(this.draftText);
        // The two parts are added with no multiplier. Parts 5 and 7 give 12, and so do parts 7 and
        // 5, but equals still tells such keys apart.
        return hashOrZero + hashOrZero2;
    }
}
