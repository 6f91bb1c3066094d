/*
 * Reports a chosen index, or a cancellation with no selection.
 */
package app.ui;

public interface ItemSelectionListener2 {

    void onIndexSelected(int index);

    void onCancel();
}
