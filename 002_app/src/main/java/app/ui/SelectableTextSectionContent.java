/*
 * Holds a selectable text section whose type string and image flag are set per instance rather
 * than fixed. Equality and hashing look only at title and items, so two instances with different
 * sectionType or hasImage values can still be equal.
 */
package app.ui;

import java.util.List;

public final class SelectableTextSectionContent implements SectionContent {
    public String sectionType;
    public String title;
    public List items;
    public boolean hasImage;

    @Override
    public String getSectionType() {
        // Returns null if the field was never assigned, since nothing in this class sets it.
        return this.sectionType;
    }

    @Override
    public boolean hasImage() {
        return this.hasImage;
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
        } else if (!(other instanceof SelectableTextSectionContent)) {
            return false;
        } else {
            SelectableTextSectionContent that = (SelectableTextSectionContent) other;
            if (!Preconditions.areEqual(this.title, that.title)) {
                return false;
            } else {
                return Preconditions.areEqual(this.items, that.items);
            }
        }
    }

    @Override
    public int hashCode() {
        // The title's hash times 31 starts the value, and addLastHash folds in items.
        int result = HashUtils.stringHashOrZero(this.title) * 31;
        return CollectionUtils4.addLastHash(this.items, result);
    }

    @Override
    public String toString() {
        StringBuilder builder = CollectionUtils4.newBuilder("SelectableTextSectionContent(title=", this.title);
        // The label before items comes from ExtraStringPool rather than a literal.
        return HashUtils.finishWithValue(this.items, ExtraStringPool.get(241), builder);
    }
}
