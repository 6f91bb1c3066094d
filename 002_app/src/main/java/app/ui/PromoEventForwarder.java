/*
 * Writes each updated anchor from the controller into the holder's shared state after checking it;
 * the dismiss listener later resets that state to null.
 */
package app.ui;

public final class PromoEventForwarder implements PromoEventListener {
    public final AccountSwitchPromoHolder owner;

    public PromoEventForwarder(AccountSwitchPromoHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onPromoUpdated(TooltipAnchor anchor) {
        Preconditions.requireNonNull(anchor);
        owner.promoStateHolder.setValue(anchor);
    }
}
