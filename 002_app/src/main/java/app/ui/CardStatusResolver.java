/*
 * Turns the session's opt-out mode and the card's validity into one of the status constants in
 * Constants2.
 */
package app.ui;

import com.bratetor.w3c.CardDetails;

public abstract class CardStatusResolver {
    public static final Integer getCardStatus(InspectorState inspectorState, CardDetails card) {
        OptOutState optionMode = inspectorState.sessionState.settings.optionMode;
        boolean isValid = CardDetailsFactory.isValid(card);
        // Ordinals 0 and 1 choose a present or absent status by card validity. Ordinal 2 gives
        // UNAVAILABLE whatever the card is. Any other ordinal throws an illegal-state error.
        int ordinal = optionMode.ordinal();
        switch (ordinal) {
            case 0: {
                return isValid ? Constants2.CARD_PRESENT : Constants2.CARD_ABSENT;
            }
            case 1: {
                return isValid ? Constants2.CARD_PRESENT_OPTIONAL : Constants2.CARD_ABSENT_OPTIONAL;
            }
            case 2: {
                return Constants2.UNAVAILABLE;
            }
            default: {
                throw CollectionUtils4.createIllegalState();
            }
        }
    }
}
