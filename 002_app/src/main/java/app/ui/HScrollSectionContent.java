/*
 * Describes a horizontal-scroll section with a header and items. hasImage reports the scrollable
 * flag and the other flags are always false. Equality and hashing use only items and header.
 */
package app.ui;

import java.util.List;

public final class HScrollSectionContent implements SectionContent {
    public String header;
    public List items;
    /**
     * Returned by hasImage but excluded from equals and hashCode, so sections that differ only
     * here are equal.
     */
    public boolean scrollable;

    @Override
    public String getSectionType() {
        return "h_scroll";
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean hasImage() {
        return this.scrollable;
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HScrollSectionContent) {
                HScrollSectionContent hScrollSectionContent = (HScrollSectionContent) obj;
                return Preconditions.areEqual(this.items, hScrollSectionContent.items) && Preconditions.areEqual(this.header, hScrollSectionContent.header);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Adds the header and item hashes, matching the two fields that equals compares.
        return ChangeTracker.hashString(this.header) + CollectionUtils4.hashCodeOf(this.items);
    }

    public String toString() {
        return MapFactory.buildCallString(", header=", this.header, CollectionUtils4.buildListString(this.items, "HScrollSectionContent(items="));
    }
}
