/*
 * Holds a TaskSnapshot bounds, a HatchSheetStyle anchor and an active flag, and compares and
 * hashes objects on all three fields.
 */
package app.ui;

public final class BoundState {
    public TaskSnapshot bounds = null;

    public HatchSheetStyle anchor = null;

    public boolean active = false;

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof BoundState && Preconditions.areEqual(bounds, ((BoundState) o).bounds) &&
                Preconditions.areEqual(anchor, ((BoundState) o).anchor) && active == ((BoundState) o).active);
    }

    @Override
    public int hashCode() {
        // The hash starts from bounds times 31, then the helper combiners fold in anchor and then
        // active.
        int result = HashUtils3.nullableHash(bounds) * 31;
        result = CollectionUtils4.combineHash(anchor, result);
        return CollectionUtils4.combineBooleanHash(active, result);
    }
}
