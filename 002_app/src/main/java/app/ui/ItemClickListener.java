/*
 * Callback that receives a ClickEvent when an item is clicked.
 */
package app.ui;

public interface ItemClickListener {
    void onItemClick(ClickEvent clickEvent);
}
