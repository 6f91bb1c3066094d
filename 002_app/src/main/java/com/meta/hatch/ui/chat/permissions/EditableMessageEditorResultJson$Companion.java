/*
 * Supplies the shared EditableMessageEditorResultJsonSerializer instance for
 * EditableMessageEditorResultJson; the int constructor discards its argument and delegates to the
 * no-arg one.
 */
package com.meta.hatch.ui.chat.permissions;

import X.KSerializer;
import X.EditableMessageEditorResultJsonSerializer;

public final class EditableMessageEditorResultJson$Companion {
    public EditableMessageEditorResultJson$Companion() {
    }

    public final KSerializer serializer() {
        return EditableMessageEditorResultJsonSerializer.INSTANCE;
    }

    public EditableMessageEditorResultJson$Companion(int n) {
        this();
    }
}
