/*
 * Forwards promo events to the overlay state's flow: only TypedEvent instances are turned into a
 * ConversationKey and published, and every other event is dropped.
 */
package app.ui;

public final class EventListenerAdapter implements PromoEventListener2 {
    public final OverlayState3 conversationButtonController;

    public EventListenerAdapter(final OverlayState3 controller) {
        this.conversationButtonController = controller;
    }

    @Override
    public final void onPromoEvent(final TooltipAnchor event) {
        NullChecks.requireNonNull(event);
        // Events of any other type return here without publishing.
        if (!(event instanceof TypedEvent)) {
            return;
        }
        final TypedEvent clickEvent = (TypedEvent) event;
        final OverlayState3 controller = this.conversationButtonController;
        final ConversationKey key = ConversationKey.fromEvent(clickEvent);
        controller.flow.publish(key);
    }
}
