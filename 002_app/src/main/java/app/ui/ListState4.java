/*
 * Holds a list of items with a fetch status and position and size counters, and compares by value
 * across all four fields. publishState builds a copy with new items and a new status but keeps the
 * caller's position and size, then publishes it to a state flow.
 */
package app.ui;

import java.util.List;

public final class ListState4 {

    public final List items;
    public final FetchStatus status;
    public int position;
    public int size;

    /**
     * Starts with UNKNOWN status, the shared empty list and zero counters.
     */
    public ListState4() {
        this(FetchStatus.UNKNOWN, EmptyList2.INSTANCE, 0, 0);
    }

    public ListState4(FetchStatus status, List items, int position, int size) {
        this.items = items;
        this.status = status;
        this.position = position;
        this.size = size;
    }

    public static void publishState(ListState4 self, FetchStatus status, List items, MutableStateFlow stateFlow) {
        ListState4 newState = new ListState4(status, items, self.position, self.size);
        stateFlow.publish(newState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListState4)) {
            return false;
        }
        ListState4 otherState = (ListState4) other;
        return this.items.equals(otherState.items)
                && this.status == otherState.status
                && this.position == otherState.position
                && this.size == otherState.size;
    }

    /**
     * Combines the same four fields that equals compares, so equal states share a hash. Because
     * position and size are mutable, changing them after a state is used as a hash key breaks
     * lookups.
     */
    @Override
    public final int hashCode() {
        int itemsHash = CollectionUtils4.hashOf(this.items);
        int statusHash = CollectionUtils4.hashCombine(this.status, itemsHash);
        int positionHash = statusHash + this.position;
        return positionHash * 31 + this.size;
    }
}
