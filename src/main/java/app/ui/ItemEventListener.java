/*
 * Receives add and remove notifications, each carrying a FragmentListener2 item event.
 */
package app.ui;

public interface ItemEventListener {
    void onItemAdded(FragmentListener2 itemEvent);

    void onItemRemoved(FragmentListener2 itemEvent);
}
