/*
 * Immutable list screen state of items plus refreshing, empty and loading flags, with value
 * equality over all four.
 */
package app.ui;

import java.util.List;

public final class ListState2 {
    public final List items;
    public final boolean refreshing;
    public final boolean empty;
    public final boolean loading;

    public ListState2() {
        // Defaults to the shared empty list with all flags false.
        this(EmptyList2.INSTANCE, false, false, false);
    }

    public ListState2(List list, boolean refreshing, boolean empty, boolean loading) {
        // Items must be non-null, because equals calls items.equals directly.
        Checks.checkNotNull(list);
        this.items = list;
        this.refreshing = refreshing;
        this.empty = empty;
        this.loading = loading;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the list's hash, so states with equal lists and equal flags hash
        // alike.
        int hash = CommonHelpers.hashStart(this.items);
        int hash1 = SharedHelpers.hashNextBoolean(this.refreshing, hash);
        int hash2 = SharedHelpers.hashNextBoolean(this.empty, hash1);
        return CommonHelpers.hashEndBoolean(this.loading, hash2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListState2)) {
            return false;
        }
        ListState2 listState2 = (ListState2) other;
        return this.items.equals(listState2.items) && this.refreshing == listState2.refreshing && this.empty == listState2.empty && this.loading == listState2.loading;
    }
}
