/*
 * Turns CardDetails into a CardPayload, then into a flat map keyed by HTML autocomplete tokens
 * such as "cc-number", with the billing address normalized and merged in. getFieldNames and
 * fillDetails both go through buildPayload first, so they see the same field values.
 */
package app.ui;

import com.bratetor.w3c.Address;
import com.bratetor.w3c.CardDetails;

import java.util.List;
import java.util.Map;

public abstract class CardDetailsMapper {
    public static final CardPayload buildPayload(CardDetails cardDetails) {
        String str = cardDetails.cardNumber;
        String str2 = cardDetails.cardholderName;
        // String.valueOf adds no padding, so an expiry month of 7 becomes "7" rather than "07".
        String valueOf = String.valueOf(cardDetails.expiryMonth);
        String valueOf2 = String.valueOf(cardDetails.expiryYear);
        Address address = cardDetails.billingAddress;
        return new CardPayload(address, str, str2, valueOf, valueOf2, null, cardDetails.securityCode);
    }

    public static List getFieldNames(CardDetails cardDetails) {
        return ListUtils4.toList(toFieldMap(buildPayload(cardDetails)).keySet());
    }

    public static final Map toFieldMap(CardPayload w) {
        // A null payload yields EmptyMap2.INSTANCE rather than null, so callers can iterate the
        // result without a check.
        if (w == null) {
            return EmptyMap2.INSTANCE;
        }
        return MapFactory.mergeMaps(MapFactory.mapOfEntries(CollectionUtils4.pairOf("cc-number", w.number), CollectionUtils4.pairOf("cc-csc", w.csc), CollectionUtils4.pairOf("cc-exp-month", w.expMonth), CollectionUtils4.pairOf("cc-exp-year", w.expYear), CollectionUtils4.pairOf("cc-exp", w.expiry), CollectionUtils4.pairOf("cc-name", w.name)), AddressNormalizer.toMap(AddressNormalizer.normalize(w.address)));
    }

    /**
     * Writes the new payload into r first; the copy of h's field value into m's active state is
     * skipped when getActiveState returns null, but r is updated either way.
     */
    public static void fillDetails(PayloadHolder r, InspectorState m, ComposerState9 h, CardDetails cardDetails) {
        r.payload = buildPayload(cardDetails);
        ComposerState9 activeState = m.getActiveState();
        if (activeState != null) {
            activeState.fields.value = h.fields.value;
        }
    }
}
