/*
 * Page listener that stores the selected page index as "__key_screen_transaction_id" in the
 * screen's arguments bundle.
 */
package app.ui;

public final class ScreenTransactionIdSetter implements PageListener2 {
    public final GarvoriaScreen fragment;

    public ScreenTransactionIdSetter(GarvoriaScreen garvoriaScreen) {
        this.fragment = garvoriaScreen;
    }

    @Override
    public final void onPageSelected(int i) {
        this.fragment.requireArguments().putInt("__key_screen_transaction_id", i);
    }
}
