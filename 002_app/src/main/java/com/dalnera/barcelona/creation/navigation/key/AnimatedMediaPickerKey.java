/*
 * Serializable navigation key with value semantics. Two keys are equal when all ten fields match,
 * and hashCode folds the same ten fields in the same order. No constructor is declared, so the
 * companion's create fills the fields directly after default construction.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class AnimatedMediaPickerKey implements NavigationKey {
    /**
     * Built with the int-taking companion constructor, whose argument is ignored; it gives access
     * to create and serializer().
     */
    public static final AnimatedMediaPickerKey$Companion Companion = new AnimatedMediaPickerKey$Companion(0);
    /**
     * All fields are public and mutable. Changing one after the key is stored in a hashed
     * collection changes its hashCode, and the key can then no longer be found there.
     */
    public String threadId, recipientId, entryPoint, sourceTag, sessionId;
    public boolean isEnabled, allowCamera, allowMultiple, showDrafts, isVisible;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatedMediaPickerKey)) {
            return false;
        }
        AnimatedMediaPickerKey animatedMediaPickerKey = (AnimatedMediaPickerKey) obj;
        // Checks run in this order: threadId, recipientId, isEnabled, allowCamera, allowMultiple,
        // entryPoint, showDrafts, sourceTag, isVisible, sessionId. The && chain stops at the first
        // mismatch, and hashCode uses the same order.
        return Preconditions.areEqual(this.threadId, animatedMediaPickerKey.threadId) && Preconditions.areEqual(this.recipientId, animatedMediaPickerKey.recipientId) && this.isEnabled == animatedMediaPickerKey.isEnabled && this.allowCamera == animatedMediaPickerKey.allowCamera && this.allowMultiple == animatedMediaPickerKey.allowMultiple && Preconditions.areEqual(this.entryPoint, animatedMediaPickerKey.entryPoint) && this.showDrafts == animatedMediaPickerKey.showDrafts && Preconditions.areEqual(this.sourceTag, animatedMediaPickerKey.sourceTag) && this.isVisible == animatedMediaPickerKey.isVisible && Preconditions.areEqual(this.sessionId, animatedMediaPickerKey.sessionId);
    }

    @Override
    public final int hashCode() {
        // Each step passes the previous result into the next helper, so the field order decides
        // the hash. Reordering these lines changes the values produced, though equal keys still
        // hash alike.
        int hashOrZero = CoroutineUtils.hashOrZero(this.threadId);
        int combineString = TimeUtils.combineString(this.recipientId, hashOrZero);
        int combineBoolean = TimeUtils.combineBoolean(this.isEnabled, combineString);
        int combineBoolean2 = TimeUtils.combineBoolean(this.allowCamera, combineBoolean);
        int combineBoolean3 = TimeUtils.combineBoolean(this.allowMultiple, combineBoolean2);
        int combineString2 = TimeUtils.combineString(this.entryPoint, combineBoolean3);
        int combineBoolean4 = TimeUtils.combineBoolean(this.showDrafts, combineString2);
        // Here the multiply by 31 is written inline instead of going through a combine helper.
        // isVisible and sessionId then finish the fold.
        int hashOrZero2 = (combineBoolean4 + TimeUtils.hashOrZero(this.sourceTag)) * 31;
        return TimeUtils.combineBoolean(this.isVisible, hashOrZero2) + TimeUtils.hashCodeOrZero(this.sessionId);
    }
}
