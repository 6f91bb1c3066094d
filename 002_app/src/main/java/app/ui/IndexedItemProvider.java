/*
 * Contract for fetching an IndexedItem by its integer position.
 */
package app.ui;

public interface IndexedItemProvider {
    public abstract IndexedItem getItem(int index);
}
