/*
 * Mutable state for a picker: an item list, a selected-item list, a count, an optional source and
 * four status flags, with value-based equality. The no-argument constructor fills in defaults.
 * create builds an instance through the bare int constructor and then sets every field from its
 * arguments.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PickerState {
    public ItemList2 items;
    public ItemList2 selectedItems;
    public Integer count;
    public SettingEntry source;
    public boolean isLoading;
    public boolean isError;
    public boolean isEmpty;
    public boolean isRefreshing;

    /**
     * Defaults are empty lists, IntConstants2.DEFAULT_COUNT, no source, and all four flags false.
     */
    public PickerState() {
        SubListableList emptyList = SubListableList.EMPTY;
        Integer countVal = IntConstants2.DEFAULT_COUNT;
        boolean fal = false;

        this.items = emptyList;
        this.selectedItems = emptyList;
        this.count = countVal;
        this.source = null;
        this.isLoading = fal;
        this.isError = fal;
        this.isRefreshing = fal;
        this.isEmpty = fal;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * items, selectedItems and count pass a null check before construction, while source may be
     * null. Any field added to the class must be set here too, because the int constructor leaves
     * everything at Java defaults.
     */
    public static final PickerState create(SettingEntry source, Integer count, ItemList2 items, ItemList2 selectedItems, boolean isLoading, boolean isError, boolean isRefreshing, boolean isEmpty) {
        CollectionUtils4.checkNotNullTriple(items, selectedItems, count);

        // Skips the defaults of the no-argument constructor.
        PickerState init = new PickerState(0);

        init.items = items;
        init.selectedItems = selectedItems;
        init.count = count;
        init.source = source;
        init.isLoading = isLoading;
        init.isError = isError;
        init.isRefreshing = isRefreshing;
        init.isEmpty = isEmpty;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return init;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PickerState) {
            PickerState other = (PickerState) obj;
            if (Preconditions.areEqual(this.items, other.items) && Preconditions.areEqual(this.selectedItems, other.selectedItems) && Preconditions.areEqual(this.count, other.count) && Preconditions.areEqual(this.source, other.source) && this.isLoading == other.isLoading && this.isError == other.isError && this.isRefreshing == other.isRefreshing && this.isEmpty == other.isEmpty) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are public and mutable, so changing one after the instance is placed in a
        // hash-based collection changes its hashCode. The fold order is items, selectedItems,
        // count, source, then the four flags.
        int hashCode = ((HashUtils3.hashOrZero(this.source) + ((BoxedHelper.hashBoxed(this.count) + CollectionUtils4.combineHash(this.selectedItems, CollectionUtils4.hashOf(this.items))) * 31)) * 31);
        return CollectionUtils4.combineBooleanLast(this.isEmpty, HashUtils3.combineBoolean(this.isRefreshing, HashUtils3.combineBoolean(this.isError, HashUtils3.combineBoolean(this.isLoading, hashCode))));
    }

    /**
     * Leaves every field null or false, so callers must assign all of them, as create does.
     */
    public PickerState(int i) {}
}
