/*
 * Holds an editable message's body, title, label, timestamp and approval message as a serializable
 * value, with equality and hashing over all five fields.
 */
package com.meta.hatch.ui.chat.permissions;

import X.TimeUtils;
import X.EqualityHelper;

import kotlinx.serialization.Serializable;

@Serializable
public final class EditableMessageEditorJson {
    public static final EditableMessageEditorJson$Companion Companion = new EditableMessageEditorJson$Companion(0);
    public EditableApprovalMessageJson approvalMessage;
    public String body;
    public String label;
    public long messageTimestamp;
    public String title;

    /**
     * The same instance is equal at once; otherwise the other object must be this type and match
     * on every field, with the timestamp compared by ==, and the first mismatch ends the check.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof EditableMessageEditorJson) {
                object = (EditableMessageEditorJson)object;
                if (EqualityHelper.areEqual(this.body, ((EditableMessageEditorJson)object).body) && EqualityHelper.areEqual(this.title, ((EditableMessageEditorJson)object).title) && EqualityHelper.areEqual(this.label, ((EditableMessageEditorJson)object).label) && this.messageTimestamp == ((EditableMessageEditorJson)object).messageTimestamp && EqualityHelper.areEqual(this.approvalMessage, ((EditableMessageEditorJson)object).approvalMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds body, title, label and timestamp in that order, then adds the approval message
        // hash without a further multiply; body and approvalMessage are dereferenced directly, so
        // both must be non-null here.
        return TimeUtils.longHashStep(this.messageTimestamp, TimeUtils.stringHashStep(this.label, TimeUtils.stringHashStep(this.title, this.body.hashCode() * 31))) + this.approvalMessage.hashCode();
    }
}
