/*
 * Runs the save flow for autofilled payment cards and contacts after a form is submitted.
 * savePaymentPrompt resolves the card record from the session states and evaluates eligibility. It
 * then shows a save prompt or, keyed by the returned reason code, shows a save or opt-in dialog,
 * records a silent binding, or silently saves or updates a stored card with a merged billing
 * address and name. saveContactPrompt normalizes the entered contact and may silently resave a
 * matching pending contact. It evaluates contact eligibility and hands off to savePaymentPrompt
 * with a rebuilt FormContext. It then shows its own contact dialog, starts a silent contact save
 * or just binds an outcome. Flag changes are mirrored onto the secondary session state whenever
 * one exists.
 */
package app.ui;

import android.content.Context;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;
import com.bratetor.w3c.Address;
import com.bratetor.w3c.CardDetails;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class AutofillSaveController {
    /**
     * Returns the eligibility decision so saveContactPrompt can tell whether the payment flow
     * already dealt with the submission. A missing card record yields a disabled decision with
     * CODE_02 and no side effects. Otherwise the save-prompt event is always logged, and some
     * paths end by applying a state update to the session states.
     */
    public static final AutofillDecisionKey savePaymentPrompt(final FormContext formContext, final ContactEntryModel contactEntryModel, final InspectorState inspectorState) {
        final CardRecord cardRecord = CardRecordResolver.resolve(inspectorState.defaultState, inspectorState.getSecondaryState());
        AutofillDecisionKey autofillDecisionKey;
        if (cardRecord != null) {
            final String sourceUrl = inspectorState.getState(true).pageInfo.sourceUrl;
            final SettingsSource settingsSource = inspectorState.settingsSource;
            // The saved-card lookup is consulted only when the LOOKUP_SAVED_CARD flag is on;
            // otherwise the details are built from the record and the page URL alone.
            CardDetails cardDetails = CardDetailsFactory.create(SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) settingsSource, AutofillFlags.LOOKUP_SAVED_CARD, true) ? CardLookup.find(inspectorState) : null, cardRecord, sourceUrl);
            // Start logging and the save-request handler run together, and both are skipped when
            // SUPPRESS_START_LOGGING is on.
            if (!SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) settingsSource, ExperimentFlags.SUPPRESS_START_LOGGING, true)) {
                AutofillLogger.logStart(inspectorState, System.currentTimeMillis());
                SaveRequestHandler.handle(formContext, inspectorState);
            }
            final boolean flagsEnabled = inspectorState.getState(true).flags.enabled;
            final PaymentState sessionState = inspectorState.sessionState;
            final boolean savePromptEnabled = sessionState.fieldState.savePromptEnabled;
            // The record is resolved a second time after the start handling. A null result here
            // also yields CODE_02, even though the start work has already run.
            final CardRecord currentRecord = CardRecordResolver.resolve(inspectorState.defaultState, inspectorState.getSecondaryState());
            if (currentRecord == null) {
                autofillDecisionKey = new AutofillDecisionKey(Constants2.CODE_02, false);
            }
            else {
                final PaymentEligibility eligibility = PaymentEligibility.INSTANCE;
                final AutofillSession session = inspectorState.getState(true);
                final boolean showOptIn = inspectorState.sessionState.promptConfig.showOptIn;
                autofillDecisionKey = eligibility.evaluate(session.draft, currentRecord, inspectorState, session, flagsEnabled, savePromptEnabled, showOptIn, true);
            }
            // Logged for every resolved record, whether or not the decision is enabled.
            inspectorState.eventSink.log(settingsSource, "iab_autofill_payment_save_prompt", sessionState.promptConfig.logContext);
            Function1 function1;
            if (autofillDecisionKey.enabled) {
                // An unknown contact gets the combined card-and-contact prompt; a known or absent
                // contact gets the card-only prompt.
                if (contactEntryModel != null && !ContactMatcher.isKnownContact(contactEntryModel, inspectorState)) {
                    SaveWithContactPrompt.show(formContext, contactEntryModel, inspectorState, cardDetails);
                }
                else {
                    SavePromptLauncher.show(formContext, contactEntryModel, inspectorState, cardDetails);
                }
                // StateUpdate(1) is applied as soon as a prompt is launched, before the
                // completeness checks below.
                inspectorState.applyToStates(new StateUpdate(1));
                final FieldKeys fieldKeys = inspectorState.sessionState.fieldKeys;
                final SettingsSource currentSettings = inspectorState.settingsSource;
                // The extra PromptStateUpdate is applied only when the field keys are valid and
                // not blocked, the card details are complete and a contact was given. If any check
                // fails, the method returns with just StateUpdate(1) applied.
                if (!FieldValidator.isValid(currentSettings, fieldKeys, false) || FieldValidator.isBlocked(currentSettings, fieldKeys, false) || !CardDetailsFactory.isComplete(cardDetails) || contactEntryModel == null) {
                    return autofillDecisionKey;
                }
                function1 = new PromptStateUpdate(0);
            }
            else {
                final Number reasonNumber = autofillDecisionKey.reason;
                // A null reason is replaced by CODE_00 before its int value picks the branch.
                // Value 1 shows a dialog, 11 updates a stored card, 16 saves silently and 17
                // records a silent binding; any other value returns after the page-start logging.
                final Number reason = reasonNumber == null ? Constants2.CODE_00 : reasonNumber;
                PromptAnalytics.logPageStart(inspectorState.getState(true).draft.pageOrigin, inspectorState, inspectorState.getSecondaryState(), cardDetails, "PAGE_START");
                final int intValue = reason.intValue();
                if (intValue == 1) {
                    boolean withContact;
                    PaymentPromptType promptType;
                    // Hybrid is chosen only for a contact that isn't already known. No contact, or
                    // a known one, gives a card-only Payment prompt, and only the hybrid case
                    // passes contact values into PromptShownUpdate.
                    if (contactEntryModel != null) {
                        withContact = !ContactMatcher.isKnownContact(contactEntryModel, inspectorState);
                        if (withContact) {
                            promptType = PaymentPromptType.Hybrid;
                        }
                        else {
                            promptType = PaymentPromptType.Payment;
                        }
                    }
                    else {
                        withContact = false;
                        promptType = PaymentPromptType.Payment;
                    }
                    // The opt-out state picks a code. The opt-in dialog event is logged whenever
                    // that code's int value is not 1; otherwise the save dialog event is logged.
                    final String dialogEvent = (inspectorState.sessionState.fieldState.optOutState != OptOutState.OPT_IN ? Constants2.CODE_0C : Constants2.CODE_01).intValue() != 1
                            ? "SHOW_OPT_IN_DIALOG" : "SHOW_SAVE_DIALOG";
                    final Integer notShownReason = Constants2.CODE_01;
                    AutofillEventBuilder.log(promptType, inspectorState, dialogEvent);
                    final ContactValuesModel contactValues = withContact && contactEntryModel != null ? contactEntryModel.A00 : null;
                    inspectorState.applyToStates(new PromptShownUpdate(0, contactValues, promptType));
                    // If this prompt type can't be shown, the outcome is bound with CODE_01 and
                    // nothing is displayed; otherwise CODE_0U is bound before the dialog is built.
                    if (!PaymentEligibility.canShowPrompt(promptType, inspectorState)) {
                        PromptBinder.bindPrompt(formContext, inspectorState, notShownReason);
                        return autofillDecisionKey;
                    }
                    PromptBinder.bindPrompt(formContext, inspectorState, Constants2.CODE_0U);
                    PromptPresenter promptPresenter;
                    String title;
                    Pair2 positiveAction;
                    PromptAction dismissAction;
                    int cancelActionType;
                    // Both branches use the same title and button strings and differ only in
                    // action type codes: 1, 6 and 7 for the hybrid prompt, and 2, 8 and 9 for
                    // card-only. A null context returns after the prompt was already bound, with
                    // no dialog shown.
                    if (withContact && contactEntryModel != null) {
                        promptPresenter = inspectorState.promptPresenter;
                        final Context context = inspectorState.context;
                        if (context == null) {
                            return autofillDecisionKey;
                        }
                        title = context.getString(2131951969);
                        positiveAction = Pairs.of(context.getString(2131951972), new SaveCardAction(1, contactEntryModel, inspectorState, cardDetails, formContext));
                        dismissAction = new PromptAction(6, inspectorState, formContext);
                        cancelActionType = 7;
                    }
                    else {
                        promptPresenter = inspectorState.promptPresenter;
                        final Context context = inspectorState.context;
                        if (context == null) {
                            return autofillDecisionKey;
                        }
                        title = context.getString(2131951969);
                        positiveAction = Pairs.of(context.getString(2131951972), new SaveCardAction(2, contactEntryModel, inspectorState, cardDetails, formContext));
                        dismissAction = new PromptAction(8, inspectorState, formContext);
                        cancelActionType = 9;
                    }
                    promptPresenter.show(inspectorState, title, positiveAction, dismissAction, new PromptAction(cancelActionType, inspectorState, formContext), null);
                    return autofillDecisionKey;
                }
                if (intValue != 11) {
                    if (intValue != 16) {
                        if (intValue == 17) {
                            // The binding is recorded only when filtering the details by the
                            // policy's binding fields leaves a binding id and the entered details
                            // carry a credential id. Every path of this case returns without
                            // applying a state update.
                            final CardDetails bindingDetails = CardDetailsFactory.withFields(cardDetails, CardFieldPolicy.bindingFields(inspectorState.sessionState.cardPolicy.value));
                            if (bindingDetails != null) {
                                final String bindingId = bindingDetails.A0J;
                                if (bindingId != null) {
                                    final String credentialId = cardDetails.A0I;
                                    if (credentialId != null) {
                                        BindingSourceLogger.logBindingSource(inspectorState, Constants2.CODE_00, bindingId);
                                        SilentBindingTracker.getInstance().record(bindingId, credentialId, "IAB_AUTOFILL_SILENT_BINDING");
                                        return autofillDecisionKey;
                                    }
                                }
                                return autofillDecisionKey;
                            }
                        }
                        return autofillDecisionKey;
                    }
                    // Incomplete details are rebuilt from the session draft before the silent
                    // save.
                    if (!CardDetailsFactory.isComplete(cardDetails)) {
                        final AutofillSession session = inspectorState.getState(true);
                        cardDetails = CardDetailsFactory.build(session.draft, inspectorState, session, cardDetails);
                    }
                    // Both the default state and, when present, the secondary state are flagged
                    // dirty before the save, as the update case below also does.
                    inspectorState.defaultState.flags.dirty = true;
                    final AutofillSession secondaryState = inspectorState.getSecondaryState();
                    if (secondaryState != null) {
                        secondaryState.flags.dirty = true;
                    }
                    // Unlike the update case, this silent save passes no address-change or
                    // name-change codes.
                    SavePromptLauncher.showSilent(SaveMode.Silent, null, inspectorState, cardDetails, null, null, null);
                }
                else {
                    final String credentialId = cardDetails.A0I;
                    if (credentialId == null) {
                        return autofillDecisionKey;
                    }
                    final String credentialKey = cardDetails.A0K;
                    if (credentialKey == null) {
                        return autofillDecisionKey;
                    }
                    // The update case needs both a credential id and a key on the entered details.
                    // Both are copied onto the details filtered by the policy's update fields to
                    // form updatedDetails, and a missing value or a null filter result returns
                    // early.
                    final CardDetails storedDetails = CardDetailsFactory.withFields(cardDetails, CardFieldPolicy.updateFields(inspectorState.sessionState.cardPolicy.value));
                    if (storedDetails == null) {
                        return autofillDecisionKey;
                    }
                    final CardDetailsBuilder builder = new CardDetailsBuilder(storedDetails);
                    builder.credentialId = credentialId;
                    builder.credentialKey = credentialKey;
                    final CardDetails updatedDetails = new CardDetails(builder);
                    // Address eligibility decides whether the billing address is merged and
                    // whether an address-change code is sent. Without it, a save happens only when
                    // the name changed.
                    final boolean addressEligible = PromptFactory.isEligible(inspectorState, updatedDetails);
                    final String enteredName = cardDetails.A0E;
                    // The entered name is only kept when it differs from the stored one, ignoring whitespace.
                    String newName;
                    if (enteredName != null) {
                        newName = StringExtensions.normalize(enteredName);
                        if (newName != null && newName.length() > 0) {
                            final String normalizedName = StringExtensions.normalize(newName);
                            // Both names are normalized and have whitespace runs collapsed to one
                            // space before keying. For instance, "Ann  Lee" and "Ann Lee", when
                            // normalization leaves them as they are, reach toKey as the same
                            // string, so newName is cleared.
                            final String enteredKey = normalizedName != null ? StringKeys.toKey(Helpers.regex("\\s+").replace(normalizedName, " ")) : null;
                            final String storedName = storedDetails.A0E;
                            String storedNormalized;
                            String storedKey;
                            if (storedName != null && (storedNormalized = StringExtensions.normalize(storedName)) != null) {
                                storedKey = StringKeys.toKey(Helpers.regex("\\s+").replace(storedNormalized, " "));
                            }
                            else {
                                storedKey = null;
                            }
                            if (Preconditions.areEqual(enteredKey, storedKey)) {
                                newName = null;
                            }
                        }
                        else {
                            newName = null;
                        }
                    }
                    else {
                        newName = null;
                    }
                    CardDetails mergedDetails;
                    resolveDetails: {
                        // Not eligible and no name change means there is nothing to update, so the
                        // method returns before any dirty flag is set.
                        if (!addressEligible) {
                            if (newName == null) {
                                return autofillDecisionKey;
                            }
                            mergedDetails = updatedDetails;
                        }
                        else {
                            final Address billingAddress = PromptFactory.getAddress(inspectorState);
                            if (billingAddress == null) {
                                mergedDetails = updatedDetails;
                            }
                            else {
                                // part5Changed is true only when the billing part5 is non-null,
                                // not blank and different from the current address's part5. It
                                // decides below whether part6 is taken from billing.
                                String part5 = billingAddress.A05;
                                boolean part5Changed;
                                if (part5 != null) {
                                    final boolean blank = StringUtils2.isBlank(part5);
                                    part5Changed = true;
                                    if (!blank) {
                                        final Address currentAddress = updatedDetails.A00;
                                        if (part5.equals(currentAddress != null ? currentAddress.A05 : null)) {
                                            part5Changed = false;
                                        }
                                    }
                                    else {
                                        part5Changed = false;
                                    }
                                }
                                else {
                                    part5Changed = false;
                                }
                                final Address currentAddress = updatedDetails.A00;
                                final CardDetailsBuilder addressBuilder = new CardDetailsBuilder(updatedDetails);
                                String part0;
                                String part1;
                                String part2;
                                String part3;
                                String part4;
                                String part6;
                                String part7;
                                // With no current address, the billing address is copied whole.
                                // Otherwise parts 2 and 3 stay current; parts 0, 1, 4 and 5 prefer
                                // billing and fall back to current when null; part7 prefers a
                                // non-null billing value; part6 comes from billing only when part5
                                // changed. Example: current part5 "X" with part6 "Y", and billing
                                // part5 "Z" with part6 "W", give part5 "Z" and part6 "W". A
                                // billing part5 of "X" keeps part6 "Y".
                                if (currentAddress == null) {
                                    part0 = billingAddress.A00;
                                    part1 = billingAddress.A01;
                                    part2 = billingAddress.A02;
                                    part3 = billingAddress.A03;
                                    part4 = billingAddress.A04;
                                    part5 = billingAddress.A05;
                                    part6 = billingAddress.A06;
                                    part7 = billingAddress.A07;
                                }
                                else {
                                    final String current0 = currentAddress.A00;
                                    final String current1 = currentAddress.A01;
                                    part2 = currentAddress.A02;
                                    part3 = currentAddress.A03;
                                    final String current4 = currentAddress.A04;
                                    final String current5 = currentAddress.A05;
                                    part6 = currentAddress.A06;
                                    part7 = currentAddress.A07;
                                    part0 = billingAddress.A00;
                                    if (part0 == null) {
                                        part0 = current0;
                                    }
                                    // part5 still holds the billing value read above, so the
                                    // current value is used only when billing had none.
                                    if (part5 == null) {
                                        part5 = current5;
                                    }
                                    if (part5Changed) {
                                        part6 = billingAddress.A06;
                                    }
                                    part1 = billingAddress.A01;
                                    if (part1 == null) {
                                        part1 = current1;
                                    }
                                    part4 = billingAddress.A04;
                                    if (part4 == null) {
                                        part4 = current4;
                                    }
                                    final String billing7 = billingAddress.A07;
                                    if (billing7 != null) {
                                        part7 = billing7;
                                    }
                                }
                                addressBuilder.address = new Address(part0, part1, part2, part3, part4, part5, part6, part7);
                                mergedDetails = new CardDetails(addressBuilder);
                            }
                            // Without a name change, the address-merged details are final. The
                            // name builder below serves both the eligible path and the ineligible
                            // name-only path.
                            if (newName == null) {
                                break resolveDetails;
                            }
                        }
                        final CardDetailsBuilder nameBuilder = new CardDetailsBuilder(mergedDetails);
                        nameBuilder.cardholderName = newName;
                        mergedDetails = new CardDetails(nameBuilder);
                    }
                    // The dirty flags are set only once merged details exist, on the default state
                    // and on the secondary state when present.
                    inspectorState.defaultState.flags.dirty = true;
                    final AutofillSession secondaryState = inspectorState.getSecondaryState();
                    if (secondaryState != null) {
                        secondaryState.flags.dirty = true;
                    }
                    Integer addressChange;
                    // The address-change code is null when the card is not eligible. It is CODE_00
                    // when there is no billing address, when the recheck fails, or when a billing
                    // field among parts 0, 5, 1, 4 and 7 fills a null or blank current field; it
                    // is CODE_01 otherwise. Example: a current part0 of null with a billing part0
                    // of "12" gives CODE_00.
                    resolveAddressChange: {
                        if (!addressEligible) {
                            addressChange = null;
                        }
                        else {
                            final Address billingAddress = PromptFactory.getAddress(inspectorState);
                            fillsGap: {
                                // The gap test compares billing with updatedDetails, the details
                                // before address merging, not with the merged result.
                                if (billingAddress != null && PromptFactory.isEligible(inspectorState, updatedDetails)) {
                                    final Address currentAddress = updatedDetails.A00;
                                    final List<Pair2> pairs = Arrays.asList(new Pair2[]{Pairs.of(currentAddress != null ? currentAddress.A00 : null,
                                            billingAddress.A00), Pairs.of(currentAddress != null ? currentAddress.A05 : null, billingAddress.A05),
                                            Pairs.of(currentAddress != null ? currentAddress.A01 : null, billingAddress.A01),
                                            Pairs.of(currentAddress != null ? currentAddress.A04 : null, billingAddress.A04),
                                            Pairs.of(currentAddress != null ? currentAddress.A07 : null, billingAddress.A07)});
                                    if (!pairs.isEmpty()) {
                                        final Iterator<Pair2> iterator = pairs.iterator();
                                        while (iterator.hasNext()) {
                                            final Pair2 pair = Helpers.nextPair(iterator);
                                            final String currentValue = (String) pair.first;
                                            final String billingValue = (String) pair.second;
                                            if ((currentValue == null || StringUtils2.isBlank(currentValue)) && billingValue != null && !StringUtils2.isBlank(billingValue)) {
                                                break fillsGap;
                                            }
                                        }
                                    }
                                    addressChange = Constants2.CODE_01;
                                    break resolveAddressChange;
                                }
                            }
                            addressChange = Constants2.CODE_00;
                        }
                    }
                    // The name code is CODE_00 only when a changed name was applied, and null
                    // otherwise.
                    SavePromptLauncher.showSilent(SaveMode.Silent, null, inspectorState, mergedDetails, addressChange, newName != null ? Constants2.CODE_00 : null, null);
                }
                // Only cases 11 and 16 can reach this shared StateUpdate; the dialog, binding and
                // other cases return earlier.
                function1 = new StateUpdate(1);
            }
            inspectorState.applyToStates(function1);
            return autofillDecisionKey;
        }
        autofillDecisionKey = new AutofillDecisionKey(Constants2.CODE_02, false);
        return autofillDecisionKey;
    }

    /**
     * Has no return value. An empty normalized contact skips all save work and binds CODE_0L.
     * savePaymentPrompt is called at most once per invocation, always with the same normalized
     * entry, and its reply's reason and handled state decide whether contact handling goes on.
     */
    public static final void saveContactPrompt(final FormContext formContext, final ContactEntryModel contactEntryModel, final InspectorState inspectorState) {
        final ContactValuesModel normalizedValues = ContactSettings.normalize(contactEntryModel.A00);
        final boolean empty = ContactSettings.isEmpty(normalizedValues);
        String fragmentUrl = null;
        Integer outcome;
        if (!empty) {
            final ContactSourceType sourceType = ContactSourceType.Meta;
            final ContactEntryModel newEntry = new ContactEntryModel(normalizedValues, null, sourceType, null, null, null, null, null, null);
            final String pendingId = inspectorState.getState(true).contactDraft.pendingId;
            // A pending draft id that is not yet in knownIds is looked up among the saved entries
            // by A04. A match with the same values is resaved silently only when isEnabled is
            // false and SILENT_CONTACT_UPDATE is on. Because the id is added to knownIds first,
            // this path never resaves the same id twice.
            if (pendingId != null) {
                final ContactList contactList = inspectorState.sessionState.contactList;
                if (!contactList.knownIds.contains(pendingId)) {
                    // This is a linear search; found ends as null when no entry's A04 equals the
                    // pending id.
                    final Iterator iterator = contactList.entries.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!pendingId.equals(((ContactEntryModel) found).A04));
                    final ContactEntryModel existingEntry = (ContactEntryModel) found;
                    if (existingEntry != null && ContactSettings.isSame(existingEntry.A00, newEntry.A00)) {
                        final ContactEntryModel convertedEntry = ContactConverter.toModel(existingEntry);
                        if (convertedEntry != null && !InspectorState.isEnabled(inspectorState) && SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) inspectorState.settingsSource, ExperimentFlags.SILENT_CONTACT_UPDATE, true)) {
                            contactList.knownIds = SetFactory.add(pendingId, contactList.knownIds);
                            final ContactStore contactStore = inspectorState.contactStore;
                            final ContactSaveCallback callback = new ContactSaveCallback(inspectorState, 0);
                            final SaveMode saveMode = SaveMode.Silent;
                            final Integer taskReason = Constants2.CODE_01;
                            new ContactSaveTask(callback, convertedEntry, saveMode, contactStore, taskReason).start(new Void[0]);
                        }
                    }
                }
            }
            final PageInfo pageInfo = inspectorState.defaultState.pageInfo;
            final BrowserHost browserHost = inspectorState.browserHost;
            // The page URL on each session state is refreshed from the browser host, with an empty
            // string when there is no host or no URL; the secondary state reads the same host.
            if (browserHost != null) {
                fragmentUrl = ((BrowserLiteFragment) browserHost).A0w;
            }
            String secondaryUrl = "";
            pageInfo.pageUrl = fragmentUrl == null ? "" : fragmentUrl;
            final AutofillSession secondaryState = inspectorState.getSecondaryState();
            if (secondaryState != null) {
                final PageInfo secondaryPageInfo = secondaryState.pageInfo;
                final BrowserHost secondaryHost = inspectorState.browserHost;
                if (secondaryHost != null) {
                    final String url = ((BrowserLiteFragment) secondaryHost).A0w;
                    if (url != null) {
                        secondaryUrl = url;
                    }
                }
                secondaryPageInfo.pageUrl = secondaryUrl;
            }
            final AutofillDecisionKey evaluateContact = PaymentEligibility.INSTANCE.evaluateContact(formContext, newEntry, inspectorState, inspectorState.getState(true), inspectorState.sessionState.promptConfig.showOptIn, true);
            final EventSink eventSink = inspectorState.eventSink;
            final SettingsSource settingsSource = inspectorState.settingsSource;
            final PaymentState sessionState = inspectorState.sessionState;
            eventSink.log(settingsSource, "iab_autofill_contact_save_prompt", sessionState.promptConfig.logContext);
            SaveEvent saveEvent;
            // An eligible contact first goes through the payment flow, with reason CODE_00 when a
            // payment prompt is pending and CODE_01 otherwise. A reply reason equal to CODE_01
            // (null counts as CODE_00) ends here. An unhandled reply shows the contact save
            // prompt, and a handled one logs PROMPTED_SAVE with the draft's source id and upgrade
            // flag.
            if (evaluateContact.enabled) {
                final PromptSource source = formContext.source;
                final Integer paymentReason = sessionState.pendingPrompt != null ? Constants2.CODE_00 : Constants2.CODE_01;
                final String sessionId = formContext.sessionId;
                final AutofillDecisionKey savePaymentPrompt = savePaymentPrompt(new FormContext(source, paymentReason, sessionId), newEntry, inspectorState);
                final Integer defaultReason = Constants2.CODE_00;
                final Integer paymentDecisionReason = savePaymentPrompt.reason;
                if ((paymentDecisionReason == null ? defaultReason : paymentDecisionReason) == Constants2.CODE_01) {
                    return;
                }
                if (!PaymentEligibility.isHandled(savePaymentPrompt)) {
                    ContactSaveHelper.showSaveContactPrompt(formContext, newEntry, inspectorState);
                    return;
                }
                final SaveEventLogger saveEventLogger = inspectorState.saveEventLogger;
                saveEvent = saveEventLogger.create("PROMPTED_SAVE");
                saveEvent.sourceId = inspectorState.getState(true).draft.sourceId;
                saveEvent.upgrade = InspectorState.isEnabled(inspectorState);
                saveEventLogger.record(saveEvent);
                SaveEvent.log(inspectorState, saveEvent);
                return;
            }
            // A null reason counts as CODE_00, and any reason other than CODE_01 is bound right
            // away. Its int value then selects the path: 1 shows the contact dialog, 23 an update,
            // 24 an overwrite, and anything else stops.
            Integer decisionReason = evaluateContact.reason;
            if (decisionReason == null) {
                decisionReason = Constants2.CODE_00;
            }
            outcome = Constants2.CODE_01;
            if (decisionReason != outcome) {
                PromptBinder.bindPrompt(formContext, inspectorState, decisionReason);
            }
            final int intValue = decisionReason.intValue();
            if (intValue != 1) {
                Integer promptKind;
                if (intValue != 23) {
                    if (intValue != 24) {
                        return;
                    }
                    promptKind = Constants2.CODE_0N;
                }
                else {
                    promptKind = Constants2.CODE_0C;
                }
                // Update and overwrite are skipped entirely when isEnabled is true, after the
                // reason was already bound.
                if (InspectorState.isEnabled(inspectorState)) {
                    return;
                }
                final SaveEventLogger saveEventLogger = inspectorState.saveEventLogger;
                final Integer updateKind = Constants2.CODE_0C;
                saveEvent = saveEventLogger.create(promptKind == updateKind ? "PROMPTED_UPDATE" : "PROMPTED_OVERWRITE");
                saveEventLogger.record(saveEvent);
                final PromptSource source = formContext.source;
                final String sessionId = formContext.sessionId;
                // Here the payment flow always gets CODE_01 as its reason, unlike the eligible
                // path, which picks it from the pending prompt.
                final AutofillDecisionKey savePaymentPrompt = savePaymentPrompt(new FormContext(source, outcome, sessionId), newEntry, inspectorState);
                Integer mutationReason = Constants2.CODE_00;
                final Integer paymentDecisionReason = savePaymentPrompt.reason;
                if ((paymentDecisionReason == null ? mutationReason : paymentDecisionReason) == outcome) {
                    return;
                }
                // If the payment flow didn't handle the save and the entry has contact details,
                // the change is applied silently. The mutation is marked dismissed on each state,
                // its reason is set to CODE_00 for an update or CODE_01 for an overwrite, and a
                // silent save task starts with callback type 2. A handled reply only logs the
                // event recorded above.
                if (!PaymentEligibility.isHandled(savePaymentPrompt)) {
                    if (!InspectorState.isEnabled(inspectorState) && PaymentEligibility.hasContactDetails(newEntry)) {
                        final ContactMutation mutation = inspectorState.defaultState.contactMutation;
                        mutation.dismissed = true;
                        final AutofillSession secondaryMutationState = inspectorState.getSecondaryState();
                        if (secondaryMutationState != null) {
                            secondaryMutationState.contactMutation.dismissed = true;
                        }
                        setReason: {
                            if (promptKind != updateKind) {
                                if (promptKind != Constants2.CODE_0N) {
                                    break setReason;
                                }
                                mutationReason = outcome;
                            }
                            mutation.reason = mutationReason;
                            final AutofillSession secondaryReasonState = inspectorState.getSecondaryState();
                            if (secondaryReasonState != null) {
                                secondaryReasonState.contactMutation.reason = mutationReason;
                            }
                        }
                        final ContactStore contactStore = inspectorState.contactStore;
                        final ContactSaveCallback callback = new ContactSaveCallback(inspectorState, 2);
                        final SaveMode saveMode = SaveMode.Silent;
                        new ContactSaveTask(callback, newEntry, saveMode, contactStore, null).start(new Void[0]);
                    }
                    return;
                }
                SaveEvent.log(inspectorState, saveEvent);
                return;
            }
            // Reached only for reason 1. The save dialog event is logged before the payment flow
            // runs, and the contact dialog follows only if that flow neither replied CODE_01 nor
            // handled the save.
            ContactSaveHelper.initSessionId(inspectorState);
            final PaymentPromptType contact = PaymentPromptType.Contact;
            AutofillEventBuilder.log(contact, inspectorState, "SHOW_SAVE_DIALOG");
            final PromptSource source = formContext.source;
            final PaymentState currentSessionState = inspectorState.sessionState;
            final Integer paymentReason = currentSessionState.pendingPrompt != null ? Constants2.CODE_00 : outcome;
            final String sessionId = formContext.sessionId;
            final AutofillDecisionKey savePaymentPrompt = savePaymentPrompt(new FormContext(source, paymentReason, sessionId), newEntry, inspectorState);
            final Integer defaultReason = Constants2.CODE_00;
            final Integer paymentDecisionReason = savePaymentPrompt.reason;
            if ((paymentDecisionReason == null ? defaultReason : paymentDecisionReason) == outcome || PaymentEligibility.isHandled(savePaymentPrompt)) {
                return;
            }
            final ContactValuesModel contactValues = newEntry.A00;
            inspectorState.applyToStates(new PromptShownUpdate(0, contactValues, contact));
            // When the Contact prompt can't be shown, control falls out to the final bind with
            // CODE_01. When it can, CODE_0U is bound and a dialog with action types 2, 4 and 5 is
            // shown, but only with a non-null context.
            if (PaymentEligibility.canShowPrompt(contact, inspectorState)) {
                PromptBinder.bindPrompt(formContext, inspectorState, Constants2.CODE_0U);
                final PromptPresenter promptPresenter = inspectorState.promptPresenter;
                final Context context = inspectorState.context;
                if (context != null) {
                    promptPresenter.show(inspectorState, context.getString(2131951966),
                            Pairs.of(context.getString(2131951972), new SaveContactAction(2, inspectorState, formContext, newEntry)), new PromptAction(4, inspectorState, formContext),
                            new PromptAction(5, inspectorState, formContext), null);
                    return;
                }
                return;
            }
        }
        else {
            // An empty contact after normalization is bound as CODE_0L with no save work.
            outcome = Constants2.CODE_0L;
        }
        PromptBinder.bindPrompt(formContext, inspectorState, outcome);
    }
}
