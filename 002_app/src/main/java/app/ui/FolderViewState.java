/*
 * Holds the state of a folder view: two entry lists and a section list, a sort order, a view mode,
 * twelve boolean flags, and two longs. New states come from the with and without helpers, and each
 * of them goes through copyWith. copyWith takes a bit mask that picks, field by field, either the
 * base value or the argument. The default constructor and copyWith both write
 * $StoreFenceHelper.DUMMY_VOLATILE after all fields are set. findEntry looks up a key across both
 * entry lists, and equals and hashCode cover all nineteen fields.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class FolderViewState {
    public List entries;
    public List sections;
    public SortOrder sortOrder;
    public Integer viewMode;
    public boolean selectionMode;
    public boolean multiSelect;
    public boolean foldersFirst;
    public boolean compact;
    public boolean expanded;
    public boolean readOnly;
    public boolean searchActive;
    public boolean ascending;
    public boolean refreshing;
    public boolean showHidden;
    public boolean dirty;
    public long byteCount;
    public long timestamp;
    /**
     * This is the second list findEntry searches. Only withEntries and withExtraEntries replace
     * it, and copyWith passes it to checkNotNullArg after merging.
     */
    public List extraEntries;
    public boolean loading;

    /**
     * entries, sections and extraEntries all start as the same shared empty list, with
     * LAST_MODIFIED order and the default view mode. reset then clears every flag and both longs.
     */
    public FolderViewState() {
        List emptyEntries = EmptyItems.INSTANCE;
        this.entries = emptyEntries;
        this.sections = emptyEntries;
        this.sortOrder = SortOrder.LAST_MODIFIED;
        this.viewMode = Constants.DEFAULT_VIEW_MODE;
        reset(this, emptyEntries);
    }

    // Bare instance for copyWith; the caller assigns every field.
    public FolderViewState(int unused) {}

    /**
     * Clears the twelve boolean flags, zeroes byteCount and timestamp, and installs extras. It
     * leaves entries, sections, sortOrder and viewMode as they are, so it can clear an existing
     * state's flags while keeping its lists.
     */
    public static void reset(FolderViewState state, List extras) {
        state.selectionMode = false;
        state.multiSelect = false;
        state.foldersFirst = false;
        state.compact = false;
        state.expanded = false;
        state.readOnly = false;
        state.searchActive = false;
        state.ascending = false;
        state.refreshing = false;
        state.showHidden = false;
        state.dirty = false;
        state.byteCount = 0L;
        state.timestamp = 0L;
        state.extraEntries = extras;
        state.loading = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * 393214 is 0x5FFFE, which has every bit set except 0x1 and 0x20000. Only entries and
     * extraEntries come from the arguments; every other field, including the null sortOrder and
     * viewMode slots, is taken from state.
     */
    public static FolderViewState withEntries(FolderViewState state, List newEntries, List newExtraEntries) {
        return copyWith(null, state, null, newEntries, null, newExtraEntries, 393214, 0L, 0L, false, false, false,
                false, false, false, false, false, false, false, false, false);
    }

    /**
     * The caller supplies the mask. entries and extraEntries are passed as null, so if mask lacks
     * 0x1 or 0x20000 those nulls go on to validateState and checkNotNullArg. Any other clear bit
     * besides 0x2, 0x10 and 0x40 resets that field to false, zero or null.
     */
    public static FolderViewState withFlags(FolderViewState state, List newSections, int mask, boolean selection,
                                            boolean foldersFirst) {
        return copyWith(null, state, null, null, newSections, null, mask, 0L, 0L, selection, false, foldersFirst,
                false, false, false, false, false, false, false, false, false);
    }

    /**
     * Same pattern with the caller's mask. sections, timestamp, multiSelect and refreshing take
     * the arguments where their bits (0x2, 0x10000, 0x20, 0x1000) are clear, and selectionMode is
     * passed as false.
     */
    public static FolderViewState withSections(FolderViewState state, List newSections, int mask, long timestamp,
                                               boolean multiSelect, boolean refreshing) {
        return copyWith(null, state, null, null, newSections, null, mask, 0L, timestamp, false, multiSelect, false,
                false, false, false, false, false, refreshing, false, false, false);
    }

    /**
     * 393215 is 0x5FFFF, which has all nineteen bits set except 0x20000, so only extraEntries is
     * replaced.
     */
    public static FolderViewState withExtraEntries(FolderViewState state, List newExtraEntries) {
        return copyWith(null, state, null, null, null, newExtraEntries, 393215, 0L, 0L, false, false, false, false,
                false, false, false, false, false, false, false, false);
    }

    /**
     * 507903 is 0x7FFFF without 0x4000, so dirty takes the argument false and every other field is
     * kept from state. The next four helpers work the same way, clearing 0x200 (readOnly), 0x400
     * (searchActive), 0x100 (expanded) and 0x2000 (showHidden).
     */
    public static FolderViewState withoutDirty(FolderViewState state) {
        return copyWith(null, state, null, null, null, null, 507903, 0L, 0L, false, false, false, false, false, false,
                false, false, false, false, false, false);
    }

    public static FolderViewState withoutReadOnly(FolderViewState state) {
        return copyWith(null, state, null, null, null, null, 523775, 0L, 0L, false, false, false, false, false, false,
                false, false, false, false, false, false);
    }

    public static FolderViewState withoutSearch(FolderViewState state) {
        return copyWith(null, state, null, null, null, null, 523263, 0L, 0L, false, false, false, false, false, false,
                false, false, false, false, false, false);
    }

    public static FolderViewState withoutExpanded(FolderViewState state) {
        return copyWith(null, state, null, null, null, null, 524031, 0L, 0L, false, false, false, false, false, false,
                false, false, false, false, false, false);
    }

    public static FolderViewState withoutHidden(FolderViewState state) {
        return copyWith(null, state, null, null, null, null, 516095, 0L, 0L, false, false, false, false, false, false,
                false, false, false, false, false, false);
    }

    /**
     * Returns the first entry whose key equals the argument, or null if neither list holds it. If
     * a key is in both lists, the match from entries wins. An entry with a null key never matches,
     * because equals is called on the argument.
     */
    public final FolderEntry findEntry(String key) {
        Preconditions.checkNotNull(key);
        Iterator<FolderEntry> iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            FolderEntry entry = iterator.next();
            if (key.equals(entry.key)) {
                return entry;
            }
        }

        // Reached only when entries has no match.
        iterator = this.extraEntries.iterator();
        while (iterator.hasNext()) {
            FolderEntry entry = iterator.next();
            if (key.equals(entry.key)) {
                return entry;
            }
        }

        return null;
    }

    // Each bit set in mask takes that value from base instead of the argument.
    public static FolderViewState copyWith(SortOrder sortOrder, FolderViewState base, Integer viewMode,
                                           List entries, List sections, List extraEntries, int mask,
                                           long byteCount, long timestamp, boolean selectionMode,
                                           boolean multiSelect, boolean foldersFirst,
                                           boolean compact, boolean expanded, boolean readOnly,
                                           boolean searchActive, boolean ascending,
                                           boolean refreshing, boolean showHidden,
                                           boolean dirty, boolean loading) {
        // The bits follow the field order, from 0x1 for entries to 0x40000 for loading, so 0x7FFFF
        // keeps everything from base. Example: with mask 523775 (0x7FFFF without 0x200),
        // readOnlyValue becomes the readOnly argument and the other eighteen fields are copied.
        boolean hasEntries = (mask & 0x1) != 0;
        boolean hasSections = (mask & 0x2) != 0;
        boolean hasSort = (mask & 0x4) != 0;
        boolean hasView = (mask & 0x8) != 0;
        boolean hasSelection = (mask & 0x10) != 0;
        boolean hasMulti = (mask & 0x20) != 0;
        boolean hasFolders = (mask & 0x40) != 0;
        boolean hasCompact = (mask & 0x80) != 0;
        boolean hasExpanded = (mask & 0x100) != 0;
        boolean hasReadOnly = (mask & 0x200) != 0;
        boolean hasSearch = (mask & 0x400) != 0;
        boolean hasAsc = (mask & 0x800) != 0;
        boolean hasRefreshing = (mask & 0x1000) != 0;
        boolean hasHidden = (mask & 0x2000) != 0;
        boolean hasDirty = (mask & 0x4000) != 0;
        boolean hasByteCount = (mask & 0x8000) != 0;
        boolean hasTimestamp = (mask & 0x10000) != 0;
        boolean hasExtra = (mask & 0x20000) != 0;
        boolean hasLoading = (mask & 0x40000) != 0;

        // base is dereferenced only for set bits. With mask 0, base is never read and may be null;
        // any set bit needs a non-null base.
        List entriesValue = hasEntries ? base.entries : entries;
        List sectionsValue = hasSections ? base.sections : sections;
        SortOrder sortValue = hasSort ? base.sortOrder : sortOrder;
        Integer viewValue = hasView ? base.viewMode : viewMode;
        boolean selectionValue = hasSelection ? base.selectionMode : selectionMode;
        boolean multiValue = hasMulti ? base.multiSelect : multiSelect;
        boolean foldersValue = hasFolders ? base.foldersFirst : foldersFirst;
        boolean compactValue = hasCompact ? base.compact : compact;
        boolean expandedValue = hasExpanded ? base.expanded : expanded;
        boolean readOnlyValue = hasReadOnly ? base.readOnly : readOnly;
        boolean searchValue = hasSearch ? base.searchActive : searchActive;
        boolean ascendingValue = hasAsc ? base.ascending : ascending;
        boolean refreshingValue = hasRefreshing ? base.refreshing : refreshing;
        boolean hiddenValue = hasHidden ? base.showHidden : showHidden;
        boolean dirtyValue = hasDirty ? base.dirty : dirty;
        long byteCountValue = hasByteCount ? base.byteCount : byteCount;
        long timestampValue = hasTimestamp ? base.timestamp : timestamp;
        List extrasValue = hasExtra ? base.extraEntries : extraEntries;
        boolean loadingValue = hasLoading ? base.loading : loading;

        // The checks run on the merged values, so a null argument does not reach them when its bit
        // takes the base value instead.
        HashUtils.validateState(entriesValue, sectionsValue, sortValue, viewValue);
        Preconditions.checkNotNullArg(extrasValue, 17);

        // The bare constructor skips reset, so no defaults apply; every field is assigned below
        // before the copy is returned.
        FolderViewState copy = new FolderViewState(0);
        copy.entries = entriesValue;
        copy.sections = sectionsValue;
        copy.sortOrder = sortValue;
        copy.viewMode = viewValue;
        copy.selectionMode = selectionValue;
        copy.multiSelect = multiValue;
        copy.foldersFirst = foldersValue;
        copy.compact = compactValue;
        copy.expanded = expandedValue;
        copy.readOnly = readOnlyValue;
        copy.searchActive = searchValue;
        copy.ascending = ascendingValue;
        copy.refreshing = refreshingValue;
        copy.showHidden = hiddenValue;
        copy.dirty = dirtyValue;
        copy.byteCount = byteCountValue;
        copy.timestamp = timestampValue;
        copy.extraEntries = extrasValue;
        copy.loading = loadingValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return copy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderViewState)) {
            return false;
        }
        FolderViewState state = (FolderViewState) other;
        // Lists are compared through areEqual and all other fields with ==. Every field counts, so
        // two states that differ only in timestamp are not equal.
        return Preconditions.areEqual(this.entries, state.entries)
                && Preconditions.areEqual(this.sections, state.sections)
                && this.sortOrder == state.sortOrder
                && this.viewMode == state.viewMode
                && this.selectionMode == state.selectionMode
                && this.multiSelect == state.multiSelect
                && this.foldersFirst == state.foldersFirst
                && this.compact == state.compact
                && this.expanded == state.expanded
                && this.readOnly == state.readOnly
                && this.searchActive == state.searchActive
                && this.ascending == state.ascending
                && this.refreshing == state.refreshing
                && this.showHidden == state.showHidden
                && this.dirty == state.dirty
                && this.byteCount == state.byteCount
                && this.timestamp == state.timestamp
                && Preconditions.areEqual(this.extraEntries, state.extraEntries)
                && this.loading == state.loading;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, each step using the previous result as its
        // seed.
        int result = CollectionUtils.hashList(this.entries);
        result = CollectionUtils.hashWithSeed(this.sections, result);
        result = CollectionUtils.hashWithSeed(this.sortOrder, result);
        // Unboxing means a null viewMode makes hashCode throw NullPointerException. Value 1 is
        // hashed with the label GRID, and any other value with LIST.
        int viewModeValue = this.viewMode.intValue();
        result = HashUtils.hashViewMode(viewModeValue != 1 ? "LIST" : "GRID", viewModeValue, result);
        result = HashUtils.hashFlag(this.selectionMode, result);
        result = HashUtils.hashFlag(this.multiSelect, result);
        result = HashUtils.hashFlag(this.foldersFirst, result);
        result = HashUtils.hashFlag(this.compact, result);
        result = HashUtils.hashFlag(this.expanded, result);
        result = HashUtils.hashFlag(this.readOnly, result);
        result = HashUtils.hashFlag(this.searchActive, result);
        result = HashUtils.hashFlag(this.ascending, result);
        result = HashUtils.hashFlag(this.refreshing, result);
        result = HashUtils.hashFlag(this.showHidden, result);
        result = HashUtils.hashFlag(this.dirty, result);
        result = ModelHelpers.hashLongCombine(this.byteCount, result);
        result = ModelHelpers.hashLongCombine(this.timestamp, result);
        result = CollectionUtils.hashWithSeed(this.extraEntries, result);
        return CollectionUtils.hashBoolean(this.loading, result);
    }
}
