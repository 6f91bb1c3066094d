/*
 * Serializable navigation key holding a template id, a caption and a preview flag. The
 * three-argument constructor fills every field. The no-argument one leaves the Java defaults:
 * null, null and false.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.NavigationKey;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class MemeEditorKey implements NavigationKey {
    public static final MemeEditorKey$Companion Companion = new MemeEditorKey$Companion(0);
    public String templateId, caption;
    public boolean isPreviewMode;
    /**
     * Stores all three values, then performs a volatile write, which under the Java memory model
     * orders the stores before it.
     */
    public MemeEditorKey(String templateId, boolean isPreviewMode, String caption) {
        this.templateId = templateId;
        this.isPreviewMode = isPreviewMode;
        this.caption = caption;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemeEditorKey)) {
            return false;
        }
        MemeEditorKey memeEditorKey = (MemeEditorKey) obj;
        // Checks run templateId, isPreviewMode, caption, the same order hashCode folds them.
        return Preconditions.areEqual(this.templateId, memeEditorKey.templateId) && this.isPreviewMode == memeEditorKey.isPreviewMode && Preconditions.areEqual(this.caption, memeEditorKey.caption);
    }

    @Override
    public final int hashCode() {
        // templateId's part is scaled by 31 and combined with isPreviewMode, then caption's part
        // is added. With a template part of 2, the flag step receives 62.
        return TimeUtils.combineBoolean(this.isPreviewMode, TimeUtils.hashOrZero(this.templateId) * 31) + TimeUtils.hashCodeOrZero(this.caption);
    }

    public MemeEditorKey() {
    }
}
