/*
 * Listener placed in the controller's promotion request. It turns typed promotion events into
 * ActiveSession values written to the controller's promoState.
 */
package app.ui;

public final class PromoEventForwarder2 implements PromoEventListener2 {
    public final FeedHeaderPromoController controller;

    public PromoEventForwarder2(FeedHeaderPromoController feedHeaderPromoController) {
        this.controller = feedHeaderPromoController;
    }

    @Override
    public final void onPromoEvent(TooltipAnchor y) {
        Preconditions.requireNonNull(y);
        // Anchors that are not TypedEvent are ignored and leave promoState unchanged.
        if (y instanceof TypedEvent) {
            TypedEvent typedEvent = (TypedEvent) y;
            FeedHeaderPromoController feedHeaderPromoController = this.controller;
            ActiveSession activeSession = ActiveSession.fromEvent(typedEvent);
            feedHeaderPromoController.promoState.setValue(activeSession);
        }
    }
}
