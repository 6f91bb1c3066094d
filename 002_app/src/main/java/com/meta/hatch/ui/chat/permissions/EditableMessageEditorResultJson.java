/*
 * Wraps a single EditableMessageEditorJson under the editor field so it can be serialized, and
 * compares and hashes only by that editor.
 */
package com.meta.hatch.ui.chat.permissions;

import X.EqualityHelper;

import kotlinx.serialization.Serializable;

@Serializable
public final class EditableMessageEditorResultJson {
    public static final EditableMessageEditorResultJson$Companion Companion = new EditableMessageEditorResultJson$Companion(0);
    public EditableMessageEditorJson editor;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof EditableMessageEditorResultJson) {
                object = (EditableMessageEditorResultJson)object;
                if (EqualityHelper.areEqual(this.editor, ((EditableMessageEditorResultJson)object).editor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reuses the editor's own hash, so two results with equal editors hash alike; a null
        // editor throws here.
        return this.editor.hashCode();
    }
}
