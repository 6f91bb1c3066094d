/*
 * Serializable state of one mask entry in a sheet: its id, name, thumbnail URL and whether it is
 * selected, compared and hashed by all four fields.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.sheet.MaskSheetStatus$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class MaskSheetStatus {
    public static final MaskSheetStatus$Companion Companion = new MaskSheetStatus$Companion(0);
    public String thumbnailUrl;
    public String name;
    public String maskId;
    public boolean selected;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaskSheetStatus)) {
            return false;
        }
        MaskSheetStatus maskSheetStatus = (MaskSheetStatus) obj;
        // All three strings are compared null-tolerantly through areEqual, and then selected is
        // compared directly.
        return Preconditions.areEqual(this.maskId, maskSheetStatus.maskId) && Preconditions.areEqual(this.name, maskSheetStatus.name) && Preconditions.areEqual(this.thumbnailUrl, maskSheetStatus.thumbnailUrl) && this.selected == maskSheetStatus.selected;
    }

    @Override
    public final int hashCode() {
        // Starts from maskId's hash, folds in name and then thumbnailUrl, and mixes in selected
        // last.
        return CollectionUtils4.booleanHash(this.selected, SharedUtils.combineString(this.thumbnailUrl, SharedUtils.combineString(this.name, CollectionUtils4.stringHash(this.maskId))));
    }
}
