/*
 * Callback that receives a DeltaSource value when selection changes.
 */
package app.ui;

public interface SelectionListener2 {
    void onSelectionChanged(DeltaSource value);
}
