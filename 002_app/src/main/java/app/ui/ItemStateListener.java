/*
 * Receives item selection and deselection callbacks and reports a selected count.
 */
package app.ui;

public interface ItemStateListener {
    void onItemSelected(SelectableItem item);

    Integer getSelectedCount();

    void onItemDeselected(SelectableItem item);
}
