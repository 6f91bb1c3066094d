/*
 * Compares two item snapshots field by field and stops at the first difference; id uses equals on
 * the first snapshot, and the two numeric values use ==.
 */
package app.ui;

public abstract class ItemEqualityChecker {
    public static final boolean areItemsEqual(ItemSnapshot first, ItemSnapshot second) {
        return first.id.equals(second.id) && Preconditions.areEqual(first.label, second.label) && Preconditions.areEqual(first.detail, second.detail) && first.firstValue == second.firstValue && first.secondValue == second.secondValue && Preconditions.areEqual(first.extra, second.extra) && Preconditions.areEqual(first.payload, second.payload) && Preconditions.areEqual(first.metadata, second.metadata);
    }
}
