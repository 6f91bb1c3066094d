/*
 * Holds a list, with a shared instance whose list is EmptyList2.INSTANCE and a default value taken
 * from UnreadSortFilters.allFilter.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ListHolder12 {
    public static final ListHolder12 INSTANCE;
    public static final LabelledValue2 DEFAULT_VALUE;

    public List items;

    static {
        EmptyList2 empty = EmptyList2.INSTANCE;
        ListHolder12 holder = new ListHolder12();
        holder.items = empty;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = holder;
        DEFAULT_VALUE = UnreadSortFilters.allFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Besides equal items, a true result also needs Preconditions.isFlagSet() to return
            // true, while hashCode depends on items alone.
            return other instanceof ListHolder12 &&
                    Preconditions.areEqual(this.items, ((ListHolder12) other).items) &&
                    Preconditions.isFlagSet();
        }
        return true;
    }

    @Override
    public int hashCode() {
        return CollectionUtils4.hashValue(this.items);
    }
}
