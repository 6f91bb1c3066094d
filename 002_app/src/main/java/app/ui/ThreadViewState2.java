/*
 * Holds a thread view's query, load info, four item lists, expansion flag, anchor and four paging
 * counters. Instances are built either fresh with empty lists or by copy, where a mask picks each
 * of the first eight fields from the current state or from the arguments. The four paging counters
 * are always carried over from the current state. equals and hashCode both cover all twelve
 * fields, so value-equal states hash alike.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ThreadViewState2 {

    public String query;

    public LoadInfo loadState;
    public SubListableList primaryItems;
    public SubListableList secondaryItems;
    public SubListableList pinnedItems;
    public SubListableList archivedItems;
    public boolean expanded;
    public KeyedStatus anchor;

    public int pageIndex;

    public int pageSize;

    public int scrollOffset;

    public int selectedCount;

    public ThreadViewState2() {
        LoadState7 initial;
        // A fresh state uses LoadState7.Initial for both load states and Alignment7.EMPTY for all
        // four lists, with everything else false, null or zero.
        LoadInfo initialLoadInfo = new LoadInfo(initial = LoadState7.Initial, initial, 0, true, false, false);
        Alignment7 empty = Alignment7.EMPTY;
        this.query = "";
        this.loadState = initialLoadInfo;
        this.primaryItems = empty;
        this.secondaryItems = empty;
        this.pinnedItems = empty;
        this.archivedItems = empty;
        this.expanded = false;
        this.anchor = null;
        this.pageIndex = 0;
        this.pageSize = 0;
        this.scrollOffset = 0;
        this.selectedCount = 0;
        // The volatile write comes after all field stores, which orders those stores before it
        // under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Copies with a new load state and pinned items; the mask selects the fields taken from the current state.
    public static ThreadViewState2 copyWithItems(
            ThreadViewState2 current, LoadInfo newLoadInfo, SubListableList newItems, int changedMask) {
        // Query, primary, secondary, archived, anchor and expanded arrive as null or false.
        // Callers therefore keep them by setting bits 0x01, 0x04, 0x08, 0x20, 0x80 and 0x40.
        // Example: mask 0xED takes the new load info and pinned items and keeps everything else.
        return copy(
                null,
                current,
                newLoadInfo,
                null,
                null,
                null,
                newItems,
                null,
                changedMask,
                false);
    }

    public static ThreadViewState2 copy(
            KeyedStatus anchor,
            ThreadViewState2 cur,
            LoadInfo newLoadInfo,
            String newQuery,
            SubListableList newPrimary,
            SubListableList newSecondary,
            SubListableList newPinned,
            SubListableList newArchived,
            int changedMask,
            boolean newExpanded) {

        // A set bit keeps the current field, and a clear bit takes the argument. The bits are 0x01
        // query, 0x02 load info, 0x04 primary, 0x08 secondary, 0x10 pinned, 0x20 archived, 0x40
        // expanded and 0x80 anchor.
        String query = (changedMask & 0x01) != 0 ? cur.query : newQuery;
        LoadInfo loadInfo = (changedMask & 0x02) != 0 ? cur.loadState : newLoadInfo;
        SubListableList primary = (changedMask & 0x04) != 0 ? cur.primaryItems : newPrimary;
        SubListableList secondary = (changedMask & 0x08) != 0 ? cur.secondaryItems : newSecondary;
        SubListableList pinned = (changedMask & 0x10) != 0 ? cur.pinnedItems : newPinned;
        SubListableList archived = (changedMask & 0x20) != 0 ? cur.archivedItems : newArchived;
        boolean expanded = (changedMask & 0x40) != 0 ? cur.expanded : newExpanded;
        KeyedStatus anchorResolved = (changedMask & 0x80) != 0 ? cur.anchor : anchor;

        // No mask bit covers the paging counters, so a copy can never change them.
        int pageIndex = cur.pageIndex;
        int pageSize = cur.pageSize;
        int scrollOffset = cur.scrollOffset;
        int selectedCount = cur.selectedCount;

        HashUtils3.checkAllNotNull(query, loadInfo, primary, secondary);
        Preconditions.checkValueNotNull(pinned);
        Preconditions.checkFieldNotNull(archived);

        // The ignoring constructor leaves fields unset; every field is assigned just below.
        ThreadViewState2 result = new ThreadViewState2(0);
        result.query = query;
        result.loadState = loadInfo;
        result.primaryItems = primary;
        result.secondaryItems = secondary;
        result.pinnedItems = pinned;
        result.archivedItems = archived;
        result.expanded = expanded;
        result.anchor = anchorResolved;
        result.pageIndex = pageIndex;
        result.pageSize = pageSize;
        result.scrollOffset = scrollOffset;
        result.selectedCount = selectedCount;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThreadViewState2)) return false;
        ThreadViewState2 other = (ThreadViewState2) obj;
        return Preconditions.areEqual(query, other.query)
                && Preconditions.areEqual(loadState, other.loadState)
                && Preconditions.areEqual(primaryItems, other.primaryItems)
                && Preconditions.areEqual(secondaryItems, other.secondaryItems)
                && Preconditions.areEqual(pinnedItems, other.pinnedItems)
                && Preconditions.areEqual(archivedItems, other.archivedItems)
                && expanded == other.expanded
                && Preconditions.areEqual(anchor, other.anchor)
                && pageIndex == other.pageIndex
                && pageSize == other.pageSize
                && scrollOffset == other.scrollOffset
                && selectedCount == other.selectedCount;
    }

    @Override
    public final int hashCode() {
        // Each list is folded in with combineHash. The anchor's hash is added after the expanded
        // step, and each int then joins as value + h * 31; for example, h 10 with pageIndex 2
        // gives 312.
        int h = ConfigUtils.hashString(query);
        h = ConfigUtils.combineHash(loadState, h);
        h = ConfigUtils.combineHash(primaryItems, h);
        h = ConfigUtils.combineHash(secondaryItems, h);
        h = ConfigUtils.combineHash(pinnedItems, h);
        h = ConfigUtils.combineHash(archivedItems, h);
        h = HashUtils3.hashBoolean(expanded, h) + HashUtils3.hashObject(anchor);
        h = pageIndex + h * 31;
        h = pageSize + h * 31;
        h = scrollOffset + h * 31;
        h = selectedCount + h * 31;
        return h;
    }

    public ThreadViewState2(int ignored) {}
}
