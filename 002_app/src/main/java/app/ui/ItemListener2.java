/*
 * Callbacks for a list item being added, removed, or all cleared.
 */
package app.ui;

public interface ItemListener2 {
    void onItemAdded(ListItem item);

    void onItemRemoved(ListItem item);

    void onItemsCleared();
}
