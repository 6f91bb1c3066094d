/*
 * Asks whether a fragment manager is selected or selectable, and selects it.
 */
package app.ui;

public interface SelectionListener4 {
    boolean isSelected(FragmentManagerCompat fragmentManagerCompat);

    boolean canSelect(FragmentManagerCompat fragmentManagerCompat);

    void onSelect(FragmentManagerCompat fragmentManagerCompat);
}
