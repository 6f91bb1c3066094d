/*
 * Decides whether an autofill prompt may be offered for a card or for a contact, and returns the
 * verdict as an AutofillDecisionKey that pairs a reason constant with an enabled flag. evaluate
 * and evaluateContact each run an ordered chain of checks over the InspectorState and
 * ComposerState9 they are given. The first check that fires decides the result, so moving a check
 * changes which reason is reported. isAccepted reads such a verdict back. hasContactDetails is the
 * contact pre-check used by evaluateContact. The class keeps no fields, so each call depends only
 * on its arguments.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;
import com.bratetor.w3c.CardDetails;
import com.bratetor.w3c.W3CCardDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PaymentEligibility {

    /**
     * Shared instance built with the int constructor; since the class has no fields, any instance
     * behaves the same.
     */
    public static final PaymentEligibility INSTANCE = new PaymentEligibility(0);

    public PaymentEligibility() {
    }

    /**
     * Maps the prompt type's ordinal to a config key: ordinal 0 selects PAYMENT_KEY, 1 selects
     * CONTACT_KEY, and any later constant selects OTHER_KEY. Reordering PaymentPromptType's
     * constants would therefore change which key is read. settingsSource is cast to
     * SessionMobileConfigParams, so it must hold that type at run time.
     */
    public static final boolean isPaymentEnabled(PaymentPromptType paymentPromptType, InspectorState inspectorState) {
        int iOrdinal = paymentPromptType.ordinal();
        return SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) inspectorState.settingsSource, iOrdinal != 0 ? iOrdinal != 1 ? AutofillFieldKey.OTHER_KEY : AutofillFieldKey.CONTACT_KEY : AutofillFieldKey.PAYMENT_KEY, true);
    }

    /**
     * Counts a verdict as accepted when its enabled flag is set or its reason is REASON_ENABLED.
     * Both success endings of evaluate pass: (null, true) and (REASON_ENABLED, false).
     */
    public static final boolean isAccepted(AutofillDecisionKey autofillDecisionKey) {
        Integer num;
        if (autofillDecisionKey.enabled) {
            return true;
        }
        Integer NONE = Constants2.REASON_NONE;
        Integer num2 = autofillDecisionKey.reason;
        // A null reason is replaced by REASON_NONE before the comparison, so a disabled verdict
        // with no reason is rejected.
        NONE = num2 != null ? num2 : NONE;
        num = Constants2.REASON_ENABLED;
        // == compares the Integer objects by identity, not by numeric value.
        return NONE == num;
    }

    /**
     * Runs the card checks in a fixed order and returns at the first that applies. z forces
     * REASON_LIMITED. z2 lets an opted-out user through. z3 skips the active-field check. z4 is
     * passed to each gated config read. Only the last step can produce an accepted verdict.
     */
    public final AutofillDecisionKey evaluate(RequestContext requestContext, WalletSnapshot walletSnapshot, InspectorState inspectorState, ComposerState9 composerState9, boolean z, boolean z2, boolean z3, boolean z4) {
        FormState3 formState3 = inspectorState.settingsSource;
        PaymentState paymentState = inspectorState.sessionState;
        PromptConfig promptConfig = paymentState.promptConfig;
        if (!VisibilityCheck.isVisibleForState(formState3, promptConfig, z4)) {
            return new AutofillDecisionKey(Constants2.REASON_NOT_VISIBLE, false);
        }
        CardLookup lookup = composerState9.cardLookup;
        // A gated flag that is on for this lookup key blocks the prompt outright.
        if (GatedFlagCheck.isFlagEnabledForKey(inspectorState, lookup.key, z4)) {
            return new AutofillDecisionKey(Constants2.REASON_FLAG_ON, false);
        }
        if (z) {
            return new AutofillDecisionKey(Constants2.REASON_LIMITED, false);
        }
        // Builds the candidate card from the wallet snapshot and the lookup's card reference.
        // Every later comparison is made against this object.
        CardDetails createdCardDetails = CardDetailsFactory.createCardDetails(null, walletSnapshot, lookup.cardRef);
        boolean zIsVirtualCard = CardDetailsFactory.isVirtualCard(createdCardDetails);
        // A card that is neither virtual nor physical falls through to REASON_NO_CARD at the end
        // of the method.
        if (zIsVirtualCard || CardDetailsFactory.isPhysicalCard(createdCardDetails)) {
            // If the last used card id belongs to a form card of type "FastLane", that card is
            // already handled, so the prompt is suppressed.
            String str2 = composerState9.cardSelection.lastCardId;
            if (str2 != null) {
                List list = inspectorState.sessionState.formState.cards;
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        CardDetails cardDetails = ((W3CCardDetail) it.next()).details;
                        if (str2.equals(cardDetails.id) && "FastLane".equals(cardDetails.cardType)) {
                            return new AutofillDecisionKey(Constants2.REASON_FAST_LANE, false);
                        }
                    }
                }
            }
            // A tokenized form card with the same name and expiry month and year counts as already
            // saved, even when its number differs.
            List list2 = inspectorState.sessionState.formState.cards;
            if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    CardDetails cardDetails2 = ((W3CCardDetail) it2.next()).details;
                    if (CardModelHelpers.isTokenized(cardDetails2) && Preconditions.areEqual(cardDetails2.nameOnCard, createdCardDetails.nameOnCard) && Preconditions.areEqual(cardDetails2.expiryMonth, createdCardDetails.expiryMonth) && Preconditions.areEqual(cardDetails2.expiryYear, createdCardDetails.expiryYear)) {
                        return new AutofillDecisionKey(Constants2.REASON_EXISTING, false);
                    }
                }
            }
            // For virtual cards only: a matching form card whose id is set, while the candidate
            // carries a token id, is reported as a duplicate.
            if (zIsVirtualCard) {
                List listCopy = CardDetailPolicy.toCardList(inspectorState.sessionState.formState.cards);
                CardDetails cardDetailsCopy = CardDetailsFactory.findMatchingCard(createdCardDetails, listCopy);
                if (cardDetailsCopy != null) {
                    String str3 = cardDetailsCopy.id;
                    String str4 = createdCardDetails.tokenId;
                    if (str3 != null && str4 != null) {
                        return new AutofillDecisionKey(Constants2.REASON_DUPLICATE, false);
                    }
                }
            }
            OptOutState optOutState = paymentState.optOutInfo.optOutState;
            OptOutState optOutState2 = OptOutState.OPT_OUT;
            // Opting out blocks the prompt unless z2 is true. When z2 lets it through, the
            // available-card match below is still skipped, because that block runs only when the
            // state is not OPT_OUT.
            if (optOutState == optOutState2 && !z2) {
                return new AutofillDecisionKey(Constants2.REASON_OPT_OUT, false);
            }
            // This flag is read only after the opt-out check, so an opted-out user gets
            // REASON_OPT_OUT even when the flag is off.
            if (!SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) formState3, FeatureKeys.FAST_LANE_FLAG, z4)) {
                return new AutofillDecisionKey(Constants2.REASON_DISABLED, false);
            }
            if (optOutState != optOutState2) {
                FormState3 settingsSource = inspectorState.settingsSource;
                CardFormState cardFormState = inspectorState.sessionState.formState;
                Preconditions.checkParameterNotNull(settingsSource, 0);
                Preconditions.requireNonNullValue(cardFormState);
                List listFilterCards = CardDetailPolicy.filterCards(settingsSource, cardFormState);
                // A card passes only if its status is exactly "AVAILABLE" and its invalidReason is
                // null. For example, an "AVAILABLE" card that has an invalid reason is dropped.
                Set setSingleton = Collections.singleton("AVAILABLE");
                ArrayList arrayListNewArrayList = CollectionUtils4.newArrayList();
                // Keep only available cards without an invalid reason
                for (Object obj : listFilterCards) {
                    W3CCardDetail w3CCardDetail = (W3CCardDetail) obj;
                    if (setSingleton.contains(CardDetailPolicy.getCardStatus(w3CCardDetail)) && w3CCardDetail.invalidReason == null) {
                        arrayListNewArrayList.add(obj);
                    }
                }
                // Collects the card-detail value of each kept element into a list sized to match,
                // so that findMatchingCard can search plain card details.
                ArrayList listCopy2 = ListUtils.sizedArrayList(arrayListNewArrayList);
                Iterator it3 = arrayListNewArrayList.iterator();
                while (it3.hasNext()) {
                    CardModelHelpers.collectCardDetailValue(listCopy2, it3);
                }
                if (CardDetailsFactory.findMatchingCard(createdCardDetails, listCopy2) != null) {
                    return new AutofillDecisionKey(Constants2.REASON_MATCHED, false);
                }
            }
            // When no candidate matches, cardDetailsCopy2 is null and the equals test fails, so
            // the check passes only when the match's id equals the selected card id.
            String str5 = composerState9.selectedCard.cardId;
            if (str5 != null) {
                CardDetails cardDetailsCopy2 = CardDetailsFactory.findMatchingCard(createdCardDetails, CardDetailPolicy.getCandidates(inspectorState.settingsSource, inspectorState.sessionState.formState, z4));
                if (str5.equals(cardDetailsCopy2 != null ? cardDetailsCopy2.id : null)) {
                    return new AutofillDecisionKey(Constants2.REASON_EXISTING_SELECTED, false);
                }
            }
            // A virtual card is held back while the payment field is valid and the prompt is not
            // hidden. z3 bypasses this check.
            if (zIsVirtualCard && !z3) {
                FieldRef fieldRef = paymentState.fieldRef;
                Preconditions.requireNonNullValue(fieldRef);
                if (!promptConfig.isHidden && FieldValidator.isFieldValid(formState3, fieldRef, z4)) {
                    return new AutofillDecisionKey(Constants2.REASON_FIELD_ACTIVE, false);
                }
            }
            // Returns (null, true) when fast-lane options are off, or when neither the candidate
            // nor the fallback card built from the request is virtual. buildFallbackCard is called
            // only when the candidate itself is not virtual.
            if (!composerState9.fastLaneOptions.enabled || (!zIsVirtualCard && !CardDetailsFactory.isVirtualCard(CardDetailsFactory.buildFallbackCard(requestContext, inspectorState, composerState9, createdCardDetails)))) {
                return new AutofillDecisionKey(null, true);
            }
            // Reached only with fast-lane options on and a virtual card. This yields
            // REASON_ENABLED with the flag false, which isAccepted still treats as accepted.
            return new AutofillDecisionKey(Constants2.REASON_ENABLED, false);
        }
        return new AutofillDecisionKey(Constants2.REASON_NO_CARD, false);
    }

    /**
     * Contact counterpart of evaluate. z skips the field-required checks and z2 is passed to the
     * gated reads. Each exit returns a reason, and (null, true) is returned only when no contacts
     * are stored and nothing was prompted before.
     */
    public final AutofillDecisionKey evaluateContact(FormContext formContext, ContactEntryModel contactEntryModel, InspectorState inspectorState, ComposerState9 composerState9, boolean z, boolean z2) {
        boolean zNotSaved;
        ContactEntryModel contactEntryModelBuild = null;
        Preconditions.requireNonNullState(composerState9);
        String strNormalizeKey = UriUtils.normalizeKey(composerState9.cardLookup.key);
        PromptData promptData = composerState9.promptData;
        Map map = promptData.promptedKeys;
        boolean zPrompted;
        // A key already in promptedKeys counts as prompted. Otherwise the prompt history for a
        // Contact prompt key is consulted.
        if (!map.containsKey(strNormalizeKey)) {
            Integer NONE = Constants2.REASON_NONE;
            zPrompted = PromptHistory.wasPrompted(PaintFactory.buildPromptKey(PaymentPromptType.Contact, null, NONE, Constants2.REASON_FIELD_ACTIVE), composerState9);
        } else {
            zPrompted = true;
        }
        boolean zContainsKey2 = map.containsKey(strNormalizeKey);
        // True only when the key is present and its mapped value reads as true. An absent key
        // gives false without a map lookup.
        boolean zIsMapValueTrue = zContainsKey2 ? MediaHelpers.isMapValueTrue(strNormalizeKey, map) : zContainsKey2;
        Integer num = formContext.reason;
        String str = promptData.selectedContactId;
        // Looks up the selected contact id in the store; the first entry with an equal id wins.
        // This happens before the visibility check, so the contact is built even when the result
        // is REASON_NOT_VISIBLE.
        if (str != null) {
            Iterator it = inspectorState.sessionState.contactStore.contacts.iterator();
            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (str.equals(((ContactEntryModel) next).id)) {
                    break;
                }
            }
            ContactEntryModel contactEntryModel2 = (ContactEntryModel) next;
            if (contactEntryModel2 != null) {
                contactEntryModelBuild = ContactFactory.build(contactEntryModel2, composerState9, num);
            }
        }
        FormState3 formState3 = inspectorState.settingsSource;
        PaymentState paymentState = inspectorState.sessionState;
        PromptConfig promptConfig = paymentState.promptConfig;
        if (!VisibilityCheck.isVisibleForState(formState3, promptConfig, z2)) {
            return new AutofillDecisionKey(Constants2.REASON_NOT_VISIBLE, false);
        }
        String str2 = promptData.selectedContactId;
        // A selected contact of type FastLane suppresses the prompt, as for cards.
        if (str2 != null) {
            List list = inspectorState.sessionState.contactStore.contacts;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ContactEntryModel contactEntryModel3 = PaintFactory.nextContact(it2);
                    if (str2.equals(contactEntryModel3.id) && contactEntryModel3.type == ContactType.FastLane) {
                        return new AutofillDecisionKey(Constants2.REASON_FAST_LANE, false);
                    }
                }
            }
        }
        // Requires a trimmed display name, an email of at least three trimmed characters, or a
        // trimmed phone number. Without one of these the contact counts as empty.
        if (!hasContactDetails(contactEntryModel)) {
            return new AutofillDecisionKey(Constants2.REASON_EMPTY_CONTACT, false);
        }
        ContactStore contactStore = paymentState.contactStore;
        // First-time case: nothing was prompted before and no contacts are stored yet.
        if (!zPrompted && contactStore.contacts.isEmpty()) {
            PromptStatusMap promptStatusMap = composerState9.promptStatuses;
            FieldRef fieldRef = paymentState.fieldRef;
            // Unless z is set and while the prompt is visible, a required field, or a Payment
            // prompt whose recorded reason is REASON_FIELD_ACTIVE, defers the contact prompt.
            if (!z) {
                Preconditions.checkParameterNotNull(formState3, 0);
                Preconditions.checkNotNull(fieldRef);
                if (!promptConfig.isHidden) {
                    if (FieldValidator.isFieldRequired(formState3, fieldRef, z2)) {
                        return new AutofillDecisionKey(Constants2.REASON_FIELD_ACTIVE, false);
                    }
                    Map statuses = promptStatusMap.statuses;
                    PaymentPromptType paymentType = PaymentPromptType.Payment;
                    if (statuses.containsKey(paymentType)) {
                        PromptStatus promptStatus = (PromptStatus) promptStatusMap.statuses.get(paymentType);
                        if ((promptStatus != null ? promptStatus.reason : null) == Constants2.REASON_FIELD_ACTIVE) {
                            return new AutofillDecisionKey(Constants2.REASON_FIELD_ACTIVE, false);
                        }
                    }
                }
            }
            // Rejects the contact only when all seven listed values are null or empty. A single
            // filled field, such as city alone, accepts it.
            ContactValuesModel values = contactEntryModel.values;
            String streetAddress = values.streetAddress;
            if (streetAddress == null || streetAddress.length() == 0) {
                String postalCode = values.postalCode;
                if (postalCode == null || postalCode.length() == 0) {
                    String city = values.city;
                    if (city == null || city.length() == 0) {
                        String displayName = values.displayName;
                        if (displayName == null || displayName.length() == 0) {
                            String email = values.email;
                            if (email == null || email.length() == 0) {
                                String lastName = values.lastName;
                                if (lastName == null || lastName.length() == 0) {
                                    String phoneNumber = values.phoneNumber;
                                    if (phoneNumber == null || phoneNumber.length() == 0) {
                                        return new AutofillDecisionKey(Constants2.REASON_EMPTY_CONTACT, false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return new AutofillDecisionKey(null, true);
        }
        // From here the store is non-empty or a prompt was already made. An unprompted contact
        // whose phone matches no saved entry needs input.
        if (!zPrompted && !contactStore.contacts.isEmpty()) {
            zNotSaved = PhoneNumberHelper.matchesPhone(contactEntryModel, inspectorState) ? false : true;
        } else {
            zNotSaved = false;
        }
        // A contact that was marked as prompted, but whose selected entry is missing or has
        // different values, also needs input.
        boolean zSelectedChanged = zIsMapValueTrue && (contactEntryModelBuild == null || !ContactComparator.isSameContact(contactEntryModelBuild.values, contactEntryModel.values));
        if (zNotSaved || zSelectedChanged) {
            return new AutofillDecisionKey(Constants2.REASON_NEEDS_INPUT, false);
        }
        // Once neither case above holds, an unprompted contact always has a matching phone, so it
        // is ALREADY_SET. A prompted one is ALREADY_SET only if its marker is true and it equals
        // the selected entry; otherwise it is CHANGED.
        boolean zSaved = !zPrompted && PhoneNumberHelper.matchesPhone(contactEntryModel, inspectorState);
        boolean zSameAsSelected = zIsMapValueTrue && contactEntryModelBuild != null && ContactComparator.isSameContact(contactEntryModelBuild.values, contactEntryModel.values);
        return new AutofillDecisionKey(!zSaved && !zSameAsSelected ? Constants2.REASON_CHANGED : Constants2.REASON_ALREADY_SET, false);
    }

    /**
     * Checks the fields in order and returns true at the first usable one. Every value is trimmed
     * first, so "  " counts as empty.
     */
    public static final boolean hasContactDetails(ContactEntryModel contactEntryModel) {
        ContactValuesModel contactValuesModel = contactEntryModel.values;
        String str = contactValuesModel.displayName;
        if (str != null) {
            str = ComposeUtils.trim(str);
        }
        if (str != null && str.length() != 0) {
            return true;
        }
        String str2 = contactValuesModel.email;
        if (str2 == null) {
            str2 = null;
        } else {
            String strTrim = ComposeUtils.trim(str2);
            // The email needs at least three characters after trimming; for example, "a@" (length
            // 2) is ignored and the phone number is checked next.
            if (strTrim == null || strTrim.length() < 3) {
                str2 = null;
            }
        }
        if (str2 != null) {
            return true;
        }
        String str3 = contactValuesModel.phoneNumber;
        if (str3 != null) {
            String strTrim2 = ComposeUtils.trim(str3);
            if (strTrim2 != null && strTrim2.length() != 0) {
                return true;
            }
        }
        return false;
    }

    public PaymentEligibility(int i) {
    }
}
