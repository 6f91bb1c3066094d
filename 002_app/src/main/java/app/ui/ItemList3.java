/*
 * Lets callers add list entries and mark an entry selected or not.
 */
package app.ui;

public interface ItemList3 {
    void addItem(ListEntry entry);

    void setItemSelected(ListEntry entry, boolean selected);
}
