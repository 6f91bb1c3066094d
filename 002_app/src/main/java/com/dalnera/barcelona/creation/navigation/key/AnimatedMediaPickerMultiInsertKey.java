/*
 * Serializable navigation key holding a thread id, a media id, a caption and two flags. equals and
 * hashCode cover all five fields, so keys behave as values. No constructor is declared, so fields
 * are set directly after default construction.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class AnimatedMediaPickerMultiInsertKey implements NavigationKey {
    public static final AnimatedMediaPickerMultiInsertKey$Companion Companion = new AnimatedMediaPickerMultiInsertKey$Companion(0);
    public String threadId, mediaId, caption;
    public boolean isEnabled, isVisible;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatedMediaPickerMultiInsertKey)) {
            return false;
        }
        AnimatedMediaPickerMultiInsertKey animatedMediaPickerMultiInsertKey = (AnimatedMediaPickerMultiInsertKey) obj;
        // Checks run threadId, mediaId, isEnabled, caption, isVisible, which is the order hashCode
        // folds them in.
        return Preconditions.areEqual(this.threadId, animatedMediaPickerMultiInsertKey.threadId) && Preconditions.areEqual(this.mediaId, animatedMediaPickerMultiInsertKey.mediaId) && this.isEnabled == animatedMediaPickerMultiInsertKey.isEnabled && Preconditions.areEqual(this.caption, animatedMediaPickerMultiInsertKey.caption) && this.isVisible == animatedMediaPickerMultiInsertKey.isVisible;
    }

    @Override
    public final int hashCode() {
        int hashOrZero = CoroutineUtils.hashOrZero(this.threadId);
        int combineBoolean = TimeUtils.combineBoolean(this.isEnabled, TimeUtils.combineString(this.mediaId, hashOrZero));
        // The last step uses the CoroutineUtils boolean combine rather than the TimeUtils one on
        // the line above. It receives (partial + caption part) * 31.
        return CoroutineUtils.combineBoolean(this.isVisible, (combineBoolean + TimeUtils.hashOrZero(this.caption)) * 31);
    }
}
