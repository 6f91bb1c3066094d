/*
 * Mutable filter state for a shopping view: category, price range, brand, sort order, source,
 * query text, selected tag and selected options, compared and hashed by value. The no-argument
 * constructor installs defaults, including a list of eight Color2 values as the selected options.
 * create assigns caller values through the bare int constructor after checking the four fields
 * that must be present.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ShoppingFilterState {
    public MediaItem10 category;
    public ItemList2 priceRange;
    public FilterType2 brand;
    public ZoomInput sortOrder;
    public ZoomChange source;
    public String query;
    public Color2 selectedTag;
    public ItemList2 selectedOptions;

    public ShoppingFilterState() {
        SubListableList priceRange2 = SubListableList.EMPTY;
        ZoomInput defaultSortOrder = ZoomInput.DEFAULT;
        Color2 defaultTag = Color2.DEFAULT;
        // Color2.DEFAULT is both the default selected tag and the fourth of the eight listed
        // values.
        Color2[] colorTagArr = {Color2.FIRST, Color2.SECOND, Color2.THIRD, defaultTag, Color2.FIFTH, Color2.SIXTH, Color2.SEVENTH, Color2.EIGHTH};
        ChannelRepository colorTags = ImmutableListFactory.listOf(colorTagArr);
        Preconditions.checkIndex(colorTags, 7);

        this.category = null;
        this.priceRange = priceRange2;
        this.brand = null;
        this.sortOrder = defaultSortOrder;
        this.source = null;
        this.query = null;
        this.selectedTag = defaultTag;

        this.selectedOptions = colorTags;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Parameter order differs from field order: zoomChange becomes source and zoomInput becomes
     * sortOrder. priceRange, sortOrder, selectedTag and selectedOptions are checked, while
     * category, brand, query and source may be null.
     */
    public static final ShoppingFilterState create(ZoomChange zoomChange, ZoomInput zoomInput, Color2 selectedTag2, MediaItem10 category2, FilterType2 brand2, String query2, ItemList2 priceRange2, ItemList2 selectedOptions2) {
        Preconditions.requireNonNullValue(priceRange2);
        Preconditions.requireNonNull(zoomInput);
        Preconditions.requireNonNullParam(selectedTag2);
        Preconditions.requireNonNullArgument(selectedOptions2);

        // Skips the defaults of the no-argument constructor.
        ShoppingFilterState init = new ShoppingFilterState(0);
        init.category = category2;
        init.priceRange = priceRange2;
        init.brand = brand2;
        init.sortOrder = zoomInput;
        init.source = zoomChange;
        init.query = query2;
        init.selectedTag = selectedTag2;
        init.selectedOptions = selectedOptions2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return init;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShoppingFilterState) {
            ShoppingFilterState other = (ShoppingFilterState) obj;
            // Every field, including the nullable ones, is compared through areEqual.
            if (Preconditions.areEqual(this.category, other.category) && Preconditions.areEqual(this.priceRange, other.priceRange) && Preconditions.areEqual(this.brand, other.brand) && Preconditions.areEqual(this.sortOrder, other.sortOrder) && Preconditions.areEqual(this.source, other.source) && Preconditions.areEqual(this.query, other.query) && Preconditions.areEqual(this.selectedTag, other.selectedTag) && Preconditions.areEqual(this.selectedOptions, other.selectedOptions)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int categoryHash = HashUtils3.hashOrZero(this.category) * 31;
        int brandHash = (CollectionUtils4.combineHash(this.priceRange, categoryHash) + HashUtils3.hashOrZero(this.brand)) * 31;
        // query, the only String field, is hashed through hashString. The full fold order matches
        // equals: category, priceRange, brand, sortOrder, source, query, selectedTag,
        // selectedOptions.
        int queryHash = ((CollectionUtils4.combineHash(this.sortOrder, brandHash) + HashUtils3.hashOrZero(this.source)) * 31 + HashUtils3.hashString(this.query)) * 31;
        return CollectionUtils4.combineHashLast(this.selectedOptions, CollectionUtils4.combineHash(this.selectedTag, queryHash));
    }

    /**
     * Leaves all eight fields null, so the instance is incomplete until every field is assigned,
     * as create does.
     */
    public ShoppingFilterState(int i) {}
}
