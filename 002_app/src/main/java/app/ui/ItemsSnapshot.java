/*
 * Mutable pair of an item list and a long timestamp, compared by value.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ItemsSnapshot {
    public List items;
    public long timestamp;

    /**
     * A new snapshot starts with a fresh list and the value FloatPacker.pack(0f, 0f) as its
     * timestamp.
     */
    public ItemsSnapshot() {
        super();
        ArrayList list = CollectionUtils4.newArrayList();
        long packed = FloatPacker.pack(0f, 0f);
        this.items = list;
        this.timestamp = packed;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if((other instanceof ItemsSnapshot)) {
            // Snapshots are equal when their lists compare equal and their timestamps match
            // exactly.
            if(Preconditions.areEqual(this.items, ((ItemsSnapshot)other).items) && this.timestamp == ((ItemsSnapshot)other).timestamp) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.hashLong(this.timestamp) + CollectionUtils4.hashCodeOf(this.items);
    }

    /**
     * This constructor sets no fields, so items stays null and timestamp 0 until assigned.
     */
    public ItemsSnapshot(int i) {
        super();
    }
}
