/*
 * Screen state built by copyWith, which merges caller values with values from an existing state
 * under a bit mask, checks the required fields and returns a new object. equals and hashCode cover
 * all thirteen fields. The fields stay public and mutable, so changing a state while it is a key
 * in a hash-based collection breaks lookups.
 */
package app.ui;

import redex.$StoreFenceHelper;

/**
 * Composite state for an editable composer screen with value-based equality.
 */
public final class ScreenState3 {

    public ViewMode viewMode;
    public boolean showHeader;
    public int pageIndex;
    public boolean expanded;
    public ItemList2 primary;
    public SorterType sorter;
    public FilterType2 filter;
    public String query;
    public ItemList2 secondary;
    public boolean sticky;
    public String tag;
    public boolean dirty;
    public int revision;

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenState3)) return false;
        final ScreenState3 o = (ScreenState3) other;
        return this.viewMode   == o.viewMode
                && this.showHeader == o.showHeader
                && this.pageIndex  == o.pageIndex
                && this.expanded   == o.expanded
                && Checks.areEqual(this.primary, o.primary)
                && this.sorter     == o.sorter
                && Checks.areEqual(this.filter, o.filter)
                && Checks.areEqual(this.query, o.query)
                && Checks.areEqual(this.secondary, o.secondary)
                && this.sticky     == o.sticky
                && Checks.areEqual(this.tag, o.tag)
                && this.dirty      == o.dirty
                && this.revision   == o.revision;
    }

    @Override
    public int hashCode() {
        int h = ComposerUtils.hashObject(this.viewMode);
        h = (ChangeTracker.combineBoolean(this.showHeader, h) + this.pageIndex) * 31;
        h = ChangeTracker.combineBoolean(this.expanded, h);
        h = ComposerUtils.combineObject(this.primary, h);
        h = (ComposerUtils.combineObject(this.sorter, h) + ChangeTracker.hashNullable(this.filter)) * 31;
        h = ChangeTracker.combineNullableString(this.query, h);
        h = ComposerUtils.combineObject(this.secondary, h);
        h = (ChangeTracker.combineBoolean(this.sticky, h) + ChangeTracker.hashNullableText(this.tag)) * 31;
        // revision is added last with no trailing multiplication by 31, so it shifts the hash by
        // exactly its own value.
        return ChangeTracker.combineBoolean(this.dirty, h) + this.revision;
    }

    /**
     * Copies {@code source}; each set bit of {@code flags} takes that value from {@code source}
     * instead of from the matching argument.
     */
    public static ScreenState3 copyWith(
            ViewMode viewMode,
            SorterType sorter,
            final ScreenState3 source,
            FilterType2 filter,
            String query,
            final String tag,
            ItemList2 primary,
            ItemList2 secondary,
            int pageIndex,
            final int revision,
            final int flags,
            boolean showHeader,
            boolean expanded,
            final boolean sticky,
            final boolean dirty) {
        // Bit layout: 0x1 viewMode, 0x2 showHeader, 0x4 pageIndex, 0x8 expanded, 0x10 primary,
        // 0x20 sorter, 0x40 filter, 0x80 query, 0x100 secondary, 0x200 sticky, 0x400 tag, 0x800
        // dirty, 0x1000 revision. For example, 0x1FFF copies source unchanged, while 0x1F7F copies
        // everything except query, which comes from the argument. source is read only for set
        // bits, so with flags 0 it may be null.
        if ((flags & 0x1) != 0) {
            viewMode = source.viewMode;
        }
        if ((flags & 0x2) != 0) {
            showHeader = source.showHeader;
        }
        if ((flags & 0x4) != 0) {
            pageIndex = source.pageIndex;
        }
        if ((flags & 0x8) != 0) {
            expanded = source.expanded;
        }
        if ((flags & 0x10) != 0) {
            primary = source.primary;
        }
        if ((flags & 0x20) != 0) {
            sorter = source.sorter;
        }
        if ((flags & 0x40) != 0) {
            filter = source.filter;
        }
        if ((flags & 0x80) != 0) {
            query = source.query;
        }
        if ((flags & 0x100) != 0) {
            secondary = source.secondary;
        }
        // The last four fields are resolved into new locals because their parameters are final;
        // the effect is the same as the reassignments above.
        final boolean newSticky   = (flags & 0x200) != 0 ? source.sticky   : sticky;
        final String newTag       = (flags & 0x400) != 0 ? source.tag      : tag;
        final boolean newDirty    = (flags & 0x800) != 0 ? source.dirty    : dirty;
        final int newRevision     = (flags & 0x1000) != 0 ? source.revision : revision;
        // The checks run after merging. A null argument passes if its bit takes the value from
        // source, but viewMode, primary, sorter, query or secondary still null at this point is
        // rejected. filter and tag may stay null.
        Checks.checkNotNull(viewMode);
        Checks.checkNotNullPrimary(primary);
        Checks.checkNotNullSorter(sorter);
        Checks.checkNotNullQuery(query);
        Checks.checkNotNullSecondary(secondary);
        final ScreenState3 s = new ScreenState3();
        s.viewMode   = viewMode;
        s.showHeader = showHeader;
        s.pageIndex  = pageIndex;
        s.expanded   = expanded;
        s.primary    = primary;
        s.sorter     = sorter;
        s.filter     = filter;
        s.query      = query;
        s.secondary  = secondary;
        s.sticky     = newSticky;
        s.tag        = newTag;
        s.dirty      = newDirty;
        s.revision   = newRevision;
        // A volatile write after every field store and before the new state is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return s;
    }
}
