/*
 * Notified as items are added or removed, and asked whether it is dirty.
 */
package app.ui;

public interface ItemListener {
    void onItemAdded(Listener2 item);

    boolean isDirty();

    void onItemRemoved(Listener2 item);
}
