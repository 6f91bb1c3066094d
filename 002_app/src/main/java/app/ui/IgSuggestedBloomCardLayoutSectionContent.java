/*
 * Describes a suggested card-layout section. hasImage mirrors isBloomLayout and the other flags
 * are always false, while equality and hashing use only items.
 */
package app.ui;

import java.util.List;

public final class IgSuggestedBloomCardLayoutSectionContent implements SectionContent {
    /**
     * Read by hasImage but excluded from equals and hashCode.
     */
    public boolean isBloomLayout;
    public List items;

    @Override
    public String getSectionType() {
        return "ig_suggested_bloom_card_layout";
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean hasImage() {
        return this.isBloomLayout;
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
            return (obj instanceof IgSuggestedBloomCardLayoutSectionContent) && Preconditions.areEqual(this.items, ((IgSuggestedBloomCardLayoutSectionContent) obj).items);
        }
        return true;
    }

    public int hashCode() {
        // items must be non-null here, since its hashCode is called directly.
        return this.items.hashCode();
    }

    public String toString() {
        // The label's capitalization differs from the class name, which matters when searching
        // logs for it.
        return ChangeTracker.formatWithLabel("IGSuggestedBloomCardLayoutSectionContent(items=", this.items);
    }
}
