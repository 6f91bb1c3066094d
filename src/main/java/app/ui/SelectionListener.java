/*
 * Listener contract called with the int of the selected entry.
 */
package app.ui;

public interface SelectionListener {
    void onSelected(int i);
}
