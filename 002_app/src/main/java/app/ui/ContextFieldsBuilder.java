/*
 * Fills an event with the form's context read from the inspector's session, composer and form
 * state. It sets a field map of payment and contact fields, the form filter and framework values,
 * lists of selected and framework fields, the labels of the method types present on the form, and
 * a js_detected_fields param. Callers pass an event from EventBuilder3.buildEvent and send it
 * afterwards.
 */
package app.ui;

import com.bratetor.w3c.CardDetails;
import com.bratetor.w3c.W3CCardDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ContextFieldsBuilder {
    public static final void addContextFields(FormContext formContext, InspectorState m, AutofillEvent event) {
        Preconditions.checkIndex(formContext, 2);
        Integer integer = formContext.framework;
        // A framework equal to INT_0 picks the default framework value below. Any other framework
        // picks the other value.
        boolean z = CollectionUtils4.isEqualTo(integer, Constants2.INT_0);
        PaymentState paymentState = m.sessionState;
        Pair2 newPair = CollectionUtils4.newPair("Contact", FieldListProvider.getContactFields(paymentState.contactInfo.contactData));
        List<W3CCardDetail> list = paymentState.cardState.cardDetails;
        ArrayList newArrayList = SessionProvider5.newArrayList(list, 0);
        // Only cards whose A0J is non-null add an entry to the Payment map. Other cards are
        // skipped.
        for (W3CCardDetail w3CCardDetail : list) {
            CardDetails details = w3CCardDetail.A00;
            String lastFour = details.A0J;
            if (lastFour != null) {
                ComposeFactory.addToList(lastFour, CardFieldHelper.getFieldNames(details), newArrayList);
            }
        }
        // The field map pairs "Payment" with the per-card entries and "Contact" with the contact
        // field list.
        Map fieldsMap = StringJoiner.createMapOfTwo("Payment", ImmutableMaps.copyOf(newArrayList), newPair);
        ComposerState9 h = m.composerState;
        FormState3 d = m.formState;
        event.formFilterValue = PaymentFieldFilter.getFormFilterValue(d, h);
        FrameworkConfig r = m.getState(true).frameworkConfig;
        event.frameworkValue = z ? r.defaultFrameworkValue : r.otherFrameworkValue;
        Set selectedFields = PaymentFieldFilter.getSelectedFields(formContext, h);

        List javaList;
        // A null set and a null conversion both fall back to the shared empty list, so
        // selectedFields is never null.
        if (selectedFields == null || (javaList = ListUtils4.toList(selectedFields)) == null) {
            javaList = EmptyList2.INSTANCE;
        }
        event.selectedFields = javaList;

        event.fieldMap = fieldsMap;

        Set frameworkFields = PaymentFieldFilter.getFrameworkFields(h, integer);
        // Reuses javaList with the same empty-list fallback for the framework fields.
        if (frameworkFields == null || (javaList = ListUtils4.toList(frameworkFields)) == null) {
            javaList = EmptyList2.INSTANCE;
        }
        event.frameworkFields = javaList;

        PaymentMethodType billing = PaymentMethodType.Billing;
        // Each method type is kept only when the payment fields intersect that type's field type;
        // otherwise its slot is null.
        PaymentMethodType billingType = !CodepointJoiner.hasIntersection(PaymentFieldFilter.getPaymentFields(d, h), PaymentFieldType.BILLING_FIELD) ? null : billing;
        PaymentMethodType contact = PaymentMethodType.Contact;
        Set paymentFields = PaymentFieldFilter.getPaymentFields(d, h);
        // Which contact field counts depends on the form state.
        PaymentMethodType contactType = !CodepointJoiner.hasIntersection(paymentFields, FormState3.usesAlternateContact(d, CollectionUtils4.newSingletonSet(paymentFields, d)) ? PaymentFieldType.ALTERNATE_CONTACT_FIELD : PaymentFieldType.CONTACT_FIELD) ? null : contact;
        PaymentMethodType payment = PaymentMethodType.Payment;
        Set currentPaymentFields = PaymentFieldFilter.getPaymentFields(d, h);
        Preconditions.requireNonNullValue(currentPaymentFields);

        // For example, a form with billing and payment fields but no contact field gives [Billing,
        // null, Payment]. The loop below then keeps the labels of Billing and Payment in that
        // order.
        PaymentMethodType[] vals = new PaymentMethodType[]{billingType, contactType, CodepointJoiner.hasIntersection(currentPaymentFields, PaymentFieldType.PAYMENT_FIELD) ? payment : null};
        List<PaymentMethodType> fieldNames = SessionProvider5.listOf(vals);

        Collection newFieldNames = ListFactory5.newArrayList(fieldNames);
        for (PaymentMethodType paymentMethodType : fieldNames) {
            if (paymentMethodType != null) {
                newFieldNames.add(paymentMethodType.label);
            }
        }
        event.paymentMethodNames = (List) newFieldNames;

        Collection<FieldGroup> values = h.fieldGroups.values();
        List collectedFields = CollectionUtils4.newArrayList();
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            Set fields = ((FieldGroup) iterator.next()).fields;
            // A group with a null field set counts as empty, so the walk does not fail on it.
            if (fields == null) {
                fields = EmptySet2.INSTANCE;
            }
            ActivityTeardown.addAllFrom(fields, collectedFields);
        }

        // The linked set keeps each field that addIfMatches accepts once, in first-seen order,
        // before the fields are joined into one param.
        LinkedHashSet jsDetectedFields = BundleUtils2.newLinkedHashSet();
        iterator = (collectedFields).iterator();
        while (iterator.hasNext()) {
            CodepointJoiner.addIfMatches(jsDetectedFields, iterator);
        }
        Map jsDetectedFieldsMap = MapUtils2.mapOf("js_detected_fields", FieldJoiner.joinFields(jsDetectedFields));

        event.putAllParams(jsDetectedFieldsMap);
    }
}
