/*
 * Callback receiving a selected item holder together with an Integer value.
 */
package app.ui;

public interface ItemSelectionListener {
    void onItemSelected(ItemHolder itemHolder, Integer num);
}
