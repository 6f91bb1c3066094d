/*
 * Wraps a list of child sections as an "action_row" section and decides once, at construction,
 * whether any child has visible content; hasVisibleContent reports that cached flag. Equality,
 * hashing and text form depend only on the items list.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ActionRowSectionContent implements SectionContent {
    public final boolean hasVisibleItems;
    public final List items;

    public ActionRowSectionContent(List items) {
        this.items = items;
        // The loop checks children in order and stops at the first whose hasVisibleContent is
        // true. An empty list skips the loop, so the flag stays false. The flag is never
        // recomputed, so later changes to the list do not affect it.
        boolean matchAll = false;
        Collection collection = items;
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                if (StorySection.next(iterator).hasVisibleContent()) {
                    matchAll = true;
                    break;
                }
            }
        }
        this.hasVisibleItems = matchAll;
    }

    @Override
    public String getType() { return "action_row"; }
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
        return this == obj || ((obj instanceof ActionRowSectionContent) && Checks.areEqual(this.items, ((ActionRowSectionContent) obj).items));
    }

    @Override
    public int hashCode() { return this.items.hashCode(); }

    @Override
    public String toString() {
        return HashUtils3.formatList("ActionRowSectionContent(items=", this.items);
    }
}
