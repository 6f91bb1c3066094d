/*
 * Wraps a list of child sections as a "product_grid" section whose visibility is decided once in
 * the constructor and cached in hasVisibleItems. Equality, hashing and text form depend only on
 * items.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProductGridSectionContent implements SectionContent {
    public final boolean hasVisibleItems;
    public final List items;

    public ProductGridSectionContent(List items) {
        this.items = items;
        // The scan stops at the first child whose hasVisibleContent is true. An empty list leaves
        // the flag false, and later edits to the list do not update it.
        boolean matchAny = false;
        Collection collection = items;
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                if (StorySection.next(iterator).hasVisibleContent()) {
                    matchAny = true;
                    break;
                }
            }
        }
        this.hasVisibleItems = matchAny;
    }

    @Override
    public String getType() { return "product_grid"; }
    @Override
    public boolean hasVisibleContent() { return this.hasVisibleItems; }
    @Override
    public boolean isSticky() { return false; }
    @Override
    public boolean isCollapsible() { return false; }
    @Override
    public boolean isDismissible() { return false; }
    @Override
    public boolean equals(Object obj) {
        // items is dereferenced directly here and in hashCode, so it must be non-null.
        return this == obj || ((obj instanceof ProductGridSectionContent) && this.items.equals(((ProductGridSectionContent) obj).items));
    }

    @Override
    public int hashCode() { return this.items.hashCode(); }

    @Override
    public String toString() {
        return HashUtils3.formatList("ProductGridSectionContent(items=", this.items);
    }
}
