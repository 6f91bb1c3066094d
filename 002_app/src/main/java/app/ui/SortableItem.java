/*
 * A list item that equals another when rank, both labels, category and the pinned flag all match,
 * and whose diff key is its hash code as text.
 */
package app.ui;

public final class SortableItem implements DiffableItem {
    public int rank;
    public Category category;
    public String secondaryLabel;
    public String primaryLabel;
    public boolean pinned;

    @Override
    public final boolean matches(Object o) {
        // Null is rejected through requireNonNull, and the rest is handled by equals.
        Preconditions.requireNonNull(o);
        return equals(o);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SortableItem) {
                SortableItem other = (SortableItem) o;
                if (rank == other.rank && Preconditions.areEqual(primaryLabel, other.primaryLabel) && Preconditions.areEqual(secondaryLabel, other.secondaryLabel) && Preconditions.areEqual(category, other.category) && pinned == other.pinned) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        // Distinct items can share a key if their hashes collide.
        return String.valueOf(hashCode());
    }

    @Override
    public final int hashCode() {
        // Rank seeds the hash, and the other fields that equals compares are then folded in, so
        // equal items get equal keys.
        int h = rank * 31;
        int h1 = HashUtils3.mixString(primaryLabel, h);
        int h2 = HashUtils3.mixString(secondaryLabel, h1);
        int h3 = CollectionUtils4.mixObject(category, h2);
        return CollectionUtils4.mixBoolean(pinned, h3);
    }
}
