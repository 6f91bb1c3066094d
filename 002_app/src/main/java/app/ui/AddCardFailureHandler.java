/*
 * Handles a failed attempt to add a virtual card. It logs an "add_virtual_card_failed" event with
 * the card's primary and saved flags, the stored status and sub codes and the card id. It then
 * reports the card event through the shared reporter, keyed by that card id.
 */
package app.ui;

import com.bratetor.w3c.CardDetails;

public final class AddCardFailureHandler implements ErrorHandler3 {
    public final CardDetails cardDetails;
    public final InspectorState request;
    public final Integer statusCode;
    public final Integer subCode;
    public final FormContext listener;

    public AddCardFailureHandler(FormContext listener, InspectorState request, CardDetails cardDetails, Integer statusCode, Integer subCode) {
        this.cardDetails = cardDetails;
        this.request = request;
        this.statusCode = statusCode;
        this.subCode = subCode;
        this.listener = listener;
    }

    @Override
    public final void onError(Throwable error) {
        Checks.checkParameter(error);
        // Every logged value comes from state captured at construction; the throwable is only
        // null-checked and never logged.
        CardDetails details = this.cardDetails;
        String cardId = details.cardId;
        Boolean isPrimary = details.isPrimary;
        Boolean isSaved = details.isSaved;
        InspectorState request = this.request;
        Integer num = this.statusCode;
        Integer num2 = this.subCode;
        BindingRequestFactory.logAddCardFailure(request, isPrimary, isSaved, num, num2, cardId, "add_virtual_card_failed", null);
        CardEventReporter.INSTANCE.report(this.listener, CardEventReporter.keyFor(cardId), request, details);
    }
}
