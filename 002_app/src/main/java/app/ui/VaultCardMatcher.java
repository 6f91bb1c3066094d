/*
 * Reports whether the session's vault already holds a payment item whose card credential id equals
 * the given card's. The vault list is scanned in order and the scan stops at the first match. An
 * empty vault gives false.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.data.vault.VaultAutofillPaymentItem;
import com.bratetor.w3c.CardDetails;

import java.util.List;

public abstract class VaultCardMatcher {
    public static final boolean hasMatchingVaultCard(InspectorState inspectorState, CardDetails card) {
        Preconditions.checkIndex(card, 1);
        List items = inspectorState.sessionState.vaultState.items;
        for (VaultAutofillPaymentItem vaultItem : (List<VaultAutofillPaymentItem>) items) {
            if (Preconditions.areEqual(vaultItem.paymentCard.credentialId, card.credentialId)) {
                return true;
            }
        }

        return false;
    }
}
