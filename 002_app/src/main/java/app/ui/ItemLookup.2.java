package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers that search lists of ListItem8 and ListItem9 items: finding an item by title and
 * reading its settings flag, finding the first leaf item, and listing an item's children. A leaf
 * is a ListItem9 that is none of about twenty listed item kinds, and firstIdOf relies on that
 * test.
 */
public abstract class ItemLookup {
    /**
     * Returns null when no filtered item has this title or the match has no settings; otherwise it
     * returns that match's isPrivate. Only the first match counts.
     */
    public static final Boolean findFlagById(String title, List items) {
        Object obj;
        Object next;
        AudioFlags flags;
        IterableWrapper2 iterableWrapper2 = new IterableWrapper2(items, 0);
        ListItem9Filter listItem9Filter = ListItem9Filter.INSTANCE;
        FilteredResults filteredResults = SequenceUtils.filter(listItem9Filter, iterableWrapper2);
        ItemIterator itemIterator = new ItemIterator(filteredResults);
        while (true) {
            if (!itemIterator.hasNext()) {
                obj = null;
                break;
            }
            next = itemIterator.next();
            // The cast assumes that ListItem9Filter passes only ListItem9 elements.
            ListItem9 listItem9 = (ListItem9) next;
            if (Preconditions.areEqual(listItem9.getTitle(), title)) {
                obj = next;
                break;
            }
        }
        ListItem9 listItem92 = (ListItem9) obj;
        if (listItem92 == null || (flags = listItem92.getSettings()) == null) {
            return null;
        }
        return flags.isPrivate;
    }

    /**
     * Returns the title of the first child that passes isLeafItem, or null if none does; elements
     * must be ListItem8 or the cast fails.
     */
    public static final String firstIdOf(List children) {
        Object obj;
        Object next;
        Preconditions.checkIndex(children, 0);
        Iterator it = children.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            next = it.next();
            if (isLeafItem((ListItem8) next)) {
                obj = next;
                break;
            }
        }
        ListItem8 listItem8 = (ListItem8) obj;
        if (listItem8 == null) {
            return null;
        }
        // A match from isLeafItem is always a ListItem9, so the null branch is never taken for
        // one.
        return listItem8 instanceof ListItem9 ? ((ListItem9) listItem8).getTitle() : null;
    }

    @NeverInline
    public static final List childrenOf(ListItem9 item) {
        // ClipState4 is tested first and its own list is returned as is, not copied;
        // SingleChildItem gets an immutable one-element list, and anything else gets EmptyList2.
        if (item instanceof ClipState4) {
            return ((ClipState4) item).children;
        }
        if (item instanceof SingleChildItem) {
            return Collections.singletonList(((SingleChildItem) item).child);
        }
        return EmptyList2.INSTANCE;
    }

    // True for a ListItem9 that is none of the excluded item kinds.
    public static final boolean isLeafItem(ListItem8 item) {
        Preconditions.checkIndex(item, 0);
        // Any new ListItem9 subtype counts as a leaf unless it is added to this exclusion chain.
        if ((item instanceof ListItem9) && !(item instanceof TopicHeaderModel) && !(item instanceof CardSource) && !(item instanceof ModelState) && !(item instanceof GroupHeaderItem) && !(item instanceof DividerItem) && !(item instanceof SectionModel4) && !(item instanceof SpacerItem) && !(item instanceof FooterItem) && !(item instanceof LoadingItem) && !(item instanceof EmptyStateItem) && !(item instanceof BannerItem) && !(item instanceof SectionLabelItem) && !(item instanceof PlaceholderItem) && !(item instanceof ErrorItem) && !(item instanceof RetryItem) && !(item instanceof PromptItem) && !(item instanceof GizmoSourceAttachment) && !(item instanceof ToolbarItem) && !(item instanceof SeeAllItem) && !(item instanceof CarouselItem) && !(item instanceof NestedListItem)) {
            return true;
        }
        return false;
    }
}
