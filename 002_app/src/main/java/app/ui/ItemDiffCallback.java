/*
 * Compares list items for a diff: sameness by key, contents by equals.
 */
package app.ui;

public final class ItemDiffCallback extends DiffCallbackBase {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback(0);

    public ItemDiffCallback() {}

    public ItemDiffCallback(int i) {}

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both arguments are cast to KeyedItem and must be non-null; items with equal keys match
        // even when their other fields differ.
        KeyedItem oldItem2 = (KeyedItem) oldItem;
        KeyedItem newItem2 = (KeyedItem) newItem;
        Preconditions.requireNonNull(oldItem2);
        Preconditions.requireNonNullValue(newItem2);
        return Preconditions.areEqual(oldItem2.key, newItem2.key);
    }

    @Override
    public boolean areContentsEqual(Object oldItem, Object newItem) {
        Preconditions.requireNonNull(oldItem);
        Preconditions.requireNonNullValue(newItem);
        return oldItem.equals(newItem);
    }
}
