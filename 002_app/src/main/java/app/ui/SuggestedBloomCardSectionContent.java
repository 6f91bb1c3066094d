/*
 * Holds a suggested bloom card section: text, display text, project creation request submission
 * text and a source. The type string is fixed and every flag is false. Equality, hashing and
 * toString all cover the four string fields in declaration order and leave out extraItems.
 */
package app.ui;

import java.util.List;

/**
 * Content model for the bloom suggestion card section.
 */
public final class SuggestedBloomCardSectionContent implements SectionContent {
    public String text;
    public String cardDisplayText;
    public String projectCreationRequestSubmissionText;
    public String source;
    public List extraItems;

    @Override
    public String getSectionType() {
        return "ig_suggested_bloom_card";
    }

    @Override
    public boolean hasImage() {
        return false;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuggestedBloomCardSectionContent)) {
            return false;
        } else {
            SuggestedBloomCardSectionContent that = (SuggestedBloomCardSectionContent) other;
            // Returns false at the first of the four strings that differs.
            if (!Preconditions.areEqual(this.text, that.text)) {
                return false;
            } else if (!Preconditions.areEqual(this.cardDisplayText, that.cardDisplayText)) {
                return false;
            } else if (!Preconditions.areEqual(this.projectCreationRequestSubmissionText,
                    that.projectCreationRequestSubmissionText)) {
                return false;
            } else {
                return Preconditions.areEqual(this.source, that.source);
            }
        }
    }

    @Override
    public int hashCode() {
        // Builds the hash left to right over the four strings, multiplying the running value by 31
        // between terms; lastStringHashOrZero adds source as the final term.
        return ((CollectionUtils4.startStringHash(this.text) + HashUtils.stringHashOrZero(this.cardDisplayText)) * 31
                + HashUtils.stringHashOrZero(this.projectCreationRequestSubmissionText)) * 31
                + HashUtils.lastStringHashOrZero(this.source);
    }

    @Override
    public String toString() {
        // Prints the four fields in the same order equals compares them, under the
        // IGSuggestedBloomCardSectionContent prefix.
        return ConcatHelpers.concat("IGSuggestedBloomCardSectionContent(text=", this.text, ", cardDisplayText=",
                this.cardDisplayText, ", projectCreationRequestSubmissionText=",
                this.projectCreationRequestSubmissionText, ", source=", this.source, ")");
    }
}
