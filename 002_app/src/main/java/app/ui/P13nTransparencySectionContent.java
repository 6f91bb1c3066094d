/*
 * Holds a p13n_transparency section with an annotation, a list of signals and a response id. The
 * type string is fixed and every flag is false. Equality, hashing and toString use those three
 * fields in declaration order.
 */
package app.ui;

import java.util.List;

/**
 * Content model representing a p13n_transparency section.
 */
public final class P13nTransparencySectionContent implements SectionContent {
    public String annotation;
    public List signals;
    public String responseId;
    /**
     * Takes no part in equals, hashCode or toString, so instances that differ only here are equal.
     */
    public List extraItems;

    @Override
    public String getSectionType() {
        return "p13n_transparency";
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof P13nTransparencySectionContent)) {
            return false;
        } else {
            P13nTransparencySectionContent other = (P13nTransparencySectionContent) o;
            // Returns false at the first of annotation, signals and responseId that differs.
            if (!Preconditions.areEqual(this.annotation, other.annotation)) {
                return false;
            } else if (!Preconditions.areEqual(this.signals, other.signals)) {
                return false;
            } else {
                return Preconditions.areEqual(this.responseId, other.responseId);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = CollectionUtils4.startStringHash(annotation);
        result = CollectionUtils4.addHash(signals, result);
        // Folds in responseId last, in the same order equals compares the fields.
        return CollectionUtils4.addLastStringHash(responseId, result);
    }

    @Override
    public String toString() {
        // The output begins with the GenAIP13NTransparencySectionContent prefix given here, not
        // the class name.
        return ModelHelpers.finishWithString(", responseId=", responseId,
                CollectionUtils4.newBuilder("GenAIP13NTransparencySectionContent(annotation=", annotation)
                        .append(", signals=").append(signals));
    }
}
