/*
 * Serializable value holder for caption style settings: text, a nullable enabled flag, an integer
 * font size, a visibility flag and four status objects. equals and hashCode cover the same eight
 * fields, so a new field must go into both to keep equal objects hashing alike.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.sheet.CaptionCatalogStatus;
import com.dalnera.basel.toolcalls.status.timeline.sheet.CaptionCategoryPickerStatus;
import com.dalnera.basel.toolcalls.status.timeline.sheet.CaptionEffectOptionsStatus;
import com.dalnera.basel.toolcalls.status.timeline.sheet.CaptionStyleEditorStatus$Companion;
import com.dalnera.basel.toolcalls.status.timeline.sheet.CaptionStyleStatus;

import kotlinx.serialization.Serializable;

@Serializable
public final class CaptionStyleState {
    public static final CaptionStyleEditorStatus$Companion Companion = new CaptionStyleEditorStatus$Companion(0);
    public CaptionCatalogStatus catalogStatus;
    public CaptionCategoryPickerStatus categoryPickerStatus;
    public CaptionEffectOptionsStatus effectOptionsStatus;
    public int fontSize;
    public Boolean isEnabled;
    public boolean isVisible;
    public CaptionStyleStatus styleStatus;
    public String text;

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; another class or null returns false.
        if (this != obj) {
            if (obj instanceof CaptionStyleState) {
                CaptionStyleState captionStyleState = (CaptionStyleState) obj;
                // fontSize and isVisible are compared as primitives, while the nullable Boolean
                // isEnabled and the status objects go through Preconditions.areEqual.
                return Preconditions.areEqual(this.text, captionStyleState.text) && Preconditions.areEqual(this.isEnabled, captionStyleState.isEnabled) && this.fontSize == captionStyleState.fontSize && Preconditions.areEqual(this.styleStatus, captionStyleState.styleStatus) && this.isVisible == captionStyleState.isVisible && Preconditions.areEqual(this.effectOptionsStatus, captionStyleState.effectOptionsStatus) && Preconditions.areEqual(this.categoryPickerStatus, captionStyleState.categoryPickerStatus) && Preconditions.areEqual(this.catalogStatus, captionStyleState.catalogStatus);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fontSize is added as its raw value: if the text and isEnabled terms sum to 2 and
        // fontSize is 14, this gives (2 * 31 + 14) * 31 = 2356.
        int i = ((ComposerUtils.stringHash(this.text) + ChangeTracker.hashOrZero(this.isEnabled)) * 31 + this.fontSize) * 31;
        int i2 = ComposerUtils.addHash(this.styleStatus, i);
        // catalogStatus is added last, with no trailing multiply by 31, so it is the only term
        // that is not scaled.
        return ((ChangeTracker.addBooleanHash(this.isVisible, i2) + ChangeTracker.hashOrZero(this.effectOptionsStatus)) * 31 + ChangeTracker.hashOrZero(this.categoryPickerStatus)) * 31 + ChangeTracker.nullableHash(this.catalogStatus);
    }
}
