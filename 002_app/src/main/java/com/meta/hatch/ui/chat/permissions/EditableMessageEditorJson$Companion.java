/*
 * Hands out the shared EditableMessageEditorJsonSerializer instance for EditableMessageEditorJson;
 * the int constructor ignores its argument and runs the no-arg one.
 */
package com.meta.hatch.ui.chat.permissions;

import X.KSerializer;
import X.EditableMessageEditorJsonSerializer;

public final class EditableMessageEditorJson$Companion {
    public EditableMessageEditorJson$Companion() {
    }

    public final KSerializer serializer() {
        return EditableMessageEditorJsonSerializer.INSTANCE;
    }

    public EditableMessageEditorJson$Companion(int n) {
        this();
    }
}
