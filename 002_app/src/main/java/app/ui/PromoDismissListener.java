/*
 * Clears the holder's shared promotion state to null when the promotion is dismissed, undoing the
 * last stored anchor.
 */
package app.ui;

public final class PromoDismissListener implements PromoDismissCallback {
    public final AccountSwitchPromoHolder owner;

    public PromoDismissListener(AccountSwitchPromoHolder holder) {
        owner = holder;
    }

    @Override
    public final void onDismiss() {
        owner.promoStateHolder.setValue(null);
    }
}
