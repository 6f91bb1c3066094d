/*
 * Wraps a list of child sections as a vertical "v_stack" section and caches, at construction,
 * whether any child has visible content. equals, hashCode and toString depend only on items. items
 * must be non-null, because equals and hashCode call it directly.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class VStackSectionContent implements SectionContent {
    public final boolean hasVisibleItems;
    public final List items;

    public VStackSectionContent(List items) {
        this.items = items;
        // The loop stops at the first child whose hasVisibleContent is true. An empty list leaves
        // the flag false, and the flag is not recomputed if the list changes later.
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
    public String getType() { return "v_stack"; }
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
        return this == obj || ((obj instanceof VStackSectionContent) && this.items.equals(((VStackSectionContent) obj).items));
    }

    @Override
    public int hashCode() { return this.items.hashCode(); }

    @Override
    public String toString() {
        return HashUtils3.formatList("VStackSectionContent(items=", this.items);
    }
}
