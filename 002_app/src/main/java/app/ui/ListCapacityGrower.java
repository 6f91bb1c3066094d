package app.ui;

public final class ListCapacityGrower implements ListGrower {
    public ListCapacityGrower() {
    }

    public ListCapacityGrower(int unused) {
    }

    /**
     * obj and offset must address a field holding the list. A flagged list comes back unchanged.
     */
    @Override
    public final RandomList growList(Object obj, long offset) {
        RandomList list = (RandomList) UnsafeAccess.instance.getObject(obj, offset);
        // Unflagged lists are replaced in place by a copy with 10 slots, or twice the current size.
        if (!((ImmutableList) list).immutable) {
            int size = list.size();
            // For example, size 0 gives 10 slots and size 6 gives 12.
            RandomList updated = list.slice(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(obj, offset, updated);
            return updated;
        }
        return list;
    }
}
