/*
 * A serializable value object that holds the state of a caption editor: text and transcript, lists
 * of segments and words, selection, cursor and length values, mode flags and three nested status
 * objects. equals compares all sixteen fields. hashCode folds the same sixteen fields in the same
 * order. Companion and childSerializers are static, so every instance shares them.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.sheet.CaptionCategoryPickerStatus;
import com.dalnera.basel.toolcalls.status.timeline.sheet.CaptionEditingTargetsStatus;
import com.dalnera.basel.toolcalls.status.timeline.sheet.CaptionHighlightStyleStatus;
import com.dalnera.basel.toolcalls.status.timeline.sheet.CaptionTranscriptEditorStatus$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class CaptionEditorState {
    public static final CaptionTranscriptEditorStatus$Companion Companion = new CaptionTranscriptEditorStatus$Companion(0);
    /**
     * Sixteen slots, one per field. Slots 1 and 2 come from LazySerializerFactory ids 65 and 66;
     * the other fourteen are null.
     */
    public static final LazyValue7[] childSerializers = {null, LazySerializerFactory.byId(65), LazySerializerFactory.byId(66), null, null, null, null, null, null, null, null, null, null, null, null, null};
    public int cursor;
    public CaptionCategoryPickerStatus categoryPicker;
    public CaptionEditingTargetsStatus editingTargets;
    public CaptionHighlightStyleStatus highlightStyle;
    public boolean isDirty;
    public boolean isEditing;
    public boolean isLocked;
    public boolean isPlaying;
    public boolean isVisible;
    public String language;
    public int maxLength;
    public List segments;
    public int selectedIndex;
    public String text;
    public String transcript;
    public List words;

    /**
     * The identity check returns true at once. Any object that is not a CaptionEditorState, null
     * included, is unequal. Fields are compared from transcript through categoryPicker, and the
     * first difference returns false. Object fields go through Equality.areEqual and primitive
     * fields through ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CaptionEditorState)) {
                return false;
            }
            CaptionEditorState captionEditorState = (CaptionEditorState) other;
            if (!Equality.areEqual(this.transcript, captionEditorState.transcript)) {
                return false;
            }
            if (!Equality.areEqual(this.segments, captionEditorState.segments)) {
                return false;
            }
            if (!Equality.areEqual(this.words, captionEditorState.words)) {
                return false;
            }
            if (this.isPlaying != captionEditorState.isPlaying) {
                return false;
            }
            if (!Equality.areEqual(this.language, captionEditorState.language)) {
                return false;
            }
            if (!Equality.areEqual(this.text, captionEditorState.text)) {
                return false;
            }
            if (this.selectedIndex != captionEditorState.selectedIndex) {
                return false;
            }
            if (this.maxLength != captionEditorState.maxLength) {
                return false;
            }
            if (this.cursor != captionEditorState.cursor) {
                return false;
            }
            if (this.isLocked != captionEditorState.isLocked) {
                return false;
            }
            if (this.isVisible != captionEditorState.isVisible) {
                return false;
            }
            if (this.isDirty != captionEditorState.isDirty) {
                return false;
            }
            if (this.isEditing != captionEditorState.isEditing) {
                return false;
            }
            if (!Equality.areEqual(this.highlightStyle, captionEditorState.highlightStyle)) {
                return false;
            }
            if (!Equality.areEqual(this.editingTargets, captionEditorState.editingTargets)) {
                return false;
            }
            if (!Equality.areEqual(this.categoryPicker, captionEditorState.categoryPicker)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Seeds with the transcript hash. For each further field it multiplies the running value by 31
     * and adds that field's hash; the hashBoolean calls take the running value and fold the flag
     * into it. For example, two states that differ only in cursor, 3 versus 4, differ by 1 at that
     * step, and the remaining multiplications by 31 scale that difference. Int overflow simply
     * wraps. The hash covers the same sixteen fields that equals compares.
     */
    @Override
    public final int hashCode() {
        int transcriptHash = HashUtils.stringHash(this.transcript);
        int listsHash = (HashUtils.hashWith(this.segments, transcriptHash) + HashHelpers.hashNullable(this.words)) * 31;
        int fieldsHash = (((((HashHelpers.hashBoolean(this.isPlaying, listsHash) + HashHelpers.hashNullableString(this.language)) * 31 + HashHelpers.hashNullableString(this.text)) * 31 + this.selectedIndex) * 31 + this.maxLength) * 31 + this.cursor) * 31;
        int lockedHash = HashHelpers.hashBoolean(this.isLocked, fieldsHash);
        int visibleHash = HashHelpers.hashBoolean(this.isVisible, lockedHash);
        int dirtyHash = HashHelpers.hashBoolean(this.isDirty, visibleHash);
        return ((HashHelpers.hashBoolean(this.isEditing, dirtyHash) + HashHelpers.hashNullable(this.highlightStyle)) * 31 + HashHelpers.hashNullable(this.editingTargets)) * 31 + HashHelpers.hashNullableLast(this.categoryPicker);
    }
}
