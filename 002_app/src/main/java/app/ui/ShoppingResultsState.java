/*
 * Immutable state of a shopping results list: a status list, loading and availability codes, a
 * product filter and sort order, an attribution, a cursor string, a list id, a saved flag and a
 * layout. The constructor checks only listId. equals calls equals directly on status,
 * productFilter and listId, so those three are expected non-null, and it compares the rest as
 * nullable. hashCode names the availability code before mixing it.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingResultsAttribution;

public final class ShoppingResultsState {
    public final SubListableList status;
    public final Integer loadingState;
    public final ShoppingFilter productFilter;
    public final ShoppingResultsAttribution attribution;
    public final ShoppingFilter sortOrder;
    public final String cursor;
    public final String listId;
    public final boolean isSaved;
    public final Integer availability;
    public final SuggestionPath layout;

    public ShoppingResultsState() {
        // Defaults are a null attribution and layout, ResultsTitleState.DEFAULT as product filter,
        // a fresh IntValueKey of 0 as sort order, loadingState 0, a null availability and cursor,
        // listId "shopping_results", Alignment7.EMPTY as status and isSaved true.
        this(null, null, ResultsTitleState.DEFAULT, createZeroValueKey(), 0, null, null, "shopping_results", Alignment7.EMPTY, true);
    }

    private static IntValueKey createZeroValueKey() {
        // A new key is built on each call, so each default instance gets its own sort-order
        // object, with value set to 0 after construction.
        IntValueKey key = new IntValueKey();
        key.value = 0;
        return key;
    }

    public ShoppingResultsState(ShoppingResultsAttribution attribution, SuggestionPath layout, ShoppingFilter productFilter, ShoppingFilter sortOrder, Integer loadingState, Integer availability, String cursor, String listId, SubListableList status, boolean isSaved) {
        Preconditions.requireNonNullArg(listId);
        this.status = status;
        this.loadingState = loadingState;
        this.productFilter = productFilter;
        this.attribution = attribution;
        this.sortOrder = sortOrder;
        this.cursor = cursor;
        this.listId = listId;
        this.isSaved = isSaved;
        this.availability = availability;
        this.layout = layout;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShoppingResultsState)) return false;
        ShoppingResultsState o = (ShoppingResultsState) other;
        return this.status.equals(o.status)
                && Preconditions.areEqual(this.loadingState, o.loadingState)
                && this.productFilter.equals(o.productFilter)
                && Preconditions.areEqual(this.attribution, o.attribution)
                && Preconditions.areEqual(this.sortOrder, o.sortOrder)
                && Preconditions.areEqual(this.cursor, o.cursor)
                && this.listId.equals(o.listId)
                && this.isSaved == o.isSaved
                && this.availability == o.availability
                && Preconditions.areEqual(this.layout, o.layout);
    }

    @Override
    public final int hashCode() {
        int result = (CollectionUtils4.hashObject(this.status)
                + HashUtils3.hashObject(this.loadingState)) * 31;
        result = (((CollectionUtils4.combineObject(this.productFilter, result)
                + HashUtils3.hashObject(this.attribution)) * 31
                + HashUtils3.hashObject(this.sortOrder)) * 31
                + HashUtils3.hashNullableString(this.cursor)) * 31;
        result = HashUtils3.combineString(this.listId, result);
        result = HashUtils3.combineBoolean(this.isSaved, result);
        int hashedAvailability = 0;
        // A null availability contributes 0. Otherwise 1 maps to "LOADING", 2 to "FAILED" and 3 to
        // "FAILED_PERMANENTLY", and every other value, including 0, maps to "AVAILABLE". So 3
        // gives mixStringHash("FAILED_PERMANENTLY", 3).
        if (this.availability != null) {
            int status = this.availability.intValue();
            String name;
            if (status == 1) {
                name = "LOADING";
            } else if (status == 2) {
                name = "FAILED";
            } else if (status != 3) {
                name = "AVAILABLE";
            } else {
                name = "FAILED_PERMANENTLY";
            }
            hashedAvailability = UiHelpers.mixStringHash(name, status);
        }
        // The layout hash is added after the final multiply, so it is not scaled by 31.
        return ((result + hashedAvailability) * 31) + HashUtils3.hashNullableObject(this.layout);
    }

}
