/*
 * Runs one of three card actions, chosen by caseId, against the target object given to the
 * constructor. Case 0 starts a passkey assertion for the card selected in a PasskeyState. Case 1
 * marks a CardRefreshState as bound and hands the selected card's credential id to its onBind
 * callback. Any other id resolves, tokenizes or saves the card selected in a CardPaymentState.
 * Each branch first reads an observable flag and does nothing when it already holds true, then
 * sets it, so a repeated invoke while the action is pending is ignored. Every branch returns
 * Unit.INSTANCE, and results and failures leave through the state objects.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.bratetor.w3c.CardDetails;
import com.bratetor.w3c.W3CCardDetail;
import com.bratetor.w3c.security.SecurityProviderEphemeral;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 serves all three actions: caseId picks the branch in invoke, and target must be an
 * instance of the type that branch casts to, or the cast throws ClassCastException.
 */
public final class CardPaymentHandler extends Lambda implements Function0 {
    public final int caseId;
    public final Object target;

    public CardPaymentHandler(Object obj, int i) {
        super(0);
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        Object obj2 = this.target;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Passkey branch: validity works as a busy flag. When it already holds true the call
            // returns at once; otherwise it is set before any other work, so a second invoke
            // during the assertion does nothing.
            case 0: {
                PasskeyState passkeyState = (PasskeyState) obj2;
                ObservableValue validity = passkeyState.validity;
                Object value = validity.getValue();
                Boolean trueValue = CollectionUtils4.getTrue();
                if (!Preconditions.areEqual(value, trueValue)) {
                    validity.setValue(trueValue);
                    // The card is looked up in cardsMap by the current cardIndex converted with
                    // HashUtils3.toKey. cardsMap must hold an entry for that key, because
                    // credentialId is read from the result further down.
                    CardDetails cardDetails = (CardDetails) passkeyState.cardsMap.get(HashUtils3.toKey((Number) passkeyState.cardIndex.getValue()));
                    InspectorState inspectorState2 = passkeyState.state;
                    PromptTypeModel promptTypeModel = passkeyState.promptModel;
                    Integer num = Constants.MODE_N;
                    // The prompt model is applied and the stage logged before the credential
                    // check, so both happen even when the assertion is abandoned.
                    PromptHelper.apply(promptTypeModel, inspectorState2, cardDetails, num);
                    SessionHelper2.logStageDetails(inspectorState2, num, Constants.MODE_B, Constants.MODE_1, num, null);
                    // These two PaymentActionFunction instances and the TaskDispatcher7 differ
                    // only in the int they are built with. paymentActionFunction goes into the
                    // consent callback, and paymentActionFunction2 goes only into clickAction53.
                    PaymentActionFunction paymentActionFunction = new PaymentActionFunction(passkeyState, 18);
                    PaymentActionFunction paymentActionFunction2 = new PaymentActionFunction(passkeyState, 19);
                    TaskDispatcher7 taskDispatcher7 = new TaskDispatcher7(passkeyState, 2);
                    String str = cardDetails.credentialId;
                    // No assertion can start without a credential id. The error is reported,
                    // validity goes back to false so a later invoke passes the guard again, and
                    // onFailure notifies the state.
                    if (str == null) {
                        ErrorReporter4.report(inspectorState2.animator, "cannot perform passkey assertion because card credential id is null");
                        validity.setValue(false);
                        passkeyState.onFailure();
                    } else {
                        AbstractCollection allowedValues = cardDetails.allowedValues;
                        Set set;
                        // The allowed values become a Set. A null or empty collection, or a null
                        // result from toSet, falls back to EmptySet2.INSTANCE, so set is never
                        // null when it is handed to the task.
                        if (allowedValues == null || allowedValues.isEmpty() || (set = ListUtils4.toSet(allowedValues)) == null) {
                            set = EmptySet2.INSTANCE;
                        }
                        // The same flag holder goes to both the consent callback and
                        // clickAction52, so both work on one mutable holder. sessionParams carries
                        // a single entry, iab_session_id, taken from the inspector state.
                        FlagHolder20 flagHolder20 = ObjectHelpers.newZeroHolder();
                        ConsentResultCallback consentResultCallback = new ConsentResultCallback(0, inspectorState2, cardDetails, taskDispatcher7, paymentActionFunction, flagHolder20);
                        Map sessionParams = CollectionUtils.mapOf("iab_session_id", InspectorState.getSessionId(inspectorState2));
                        ClickAction5 clickAction5 = new ClickAction5(3, inspectorState2, taskDispatcher7);
                        ClickAction5 clickAction52 = new ClickAction5(taskDispatcher7, flagHolder20, 4);
                        AttachmentRenderSpec attachmentRenderSpec = new AttachmentRenderSpec(0, taskDispatcher7, inspectorState2);
                        ClickAction5 clickAction53 = new ClickAction5(2, inspectorState2, paymentActionFunction2);
                        Integer num2 = Constants.NONE;
                        // A second stage is logged, with NONE values, once all callbacks exist and
                        // before the context checks.
                        SessionHelper2.logStageDetails(inspectorState2, num2, Constants.MODE_C2, num2, num2, null);
                        Context context = inspectorState2.context;
                        // The assertion launches only if four checks pass: the context is
                        // non-null, the context is a FragmentActivity, a UserSession is registered
                        // for that activity's key, and an action handler is created. Each failed
                        // check resets validity to false and calls onFailure. Only the
                        // missing-context case also logs a stage first.
                        if (context != null) {
                            Preconditions.requireNotNull(set);
                            Preconditions.checkNotNull(sessionParams);
                            if (context instanceof FragmentActivity) {
                                FragmentActivity fragmentActivity = (FragmentActivity) context;
                                UserSession session = AccountCheckRegistry.INSTANCE.getSession(ViewUtils.getActivityKey(fragmentActivity));
                                if (session != null) {
                                    GarvoriaActionHandler2 actionHandler = GarvoriaActionHandler2.create(null, fragmentActivity, new ActionHandlerDefaults(), session, null);
                                    // The task receives every callback, the allowed set, the
                                    // session params, the context and the credential id, and runs
                                    // on the SecurityExecutor returned by
                                    // SecurityProviderEphemeral.provider. This path leaves
                                    // validity true.
                                    if (actionHandler != null) {
                                        ((SecurityExecutor) SecurityProviderEphemeral.provider.invoke()).execute(new LeaderboardAndPostScreen(actionHandler, clickAction53, consentResultCallback, clickAction5, attachmentRenderSpec, set, clickAction52, sessionParams, context, str, 0));
                                    } else {
                                        validity.setValue(false);
                                        passkeyState.onFailure();
                                    }
                                } else {
                                    validity.setValue(false);
                                    passkeyState.onFailure();
                                }
                            } else {
                                validity.setValue(false);
                                passkeyState.onFailure();
                            }
                        } else {
                            SessionHelper2.logStage(inspectorState2, Constants.MODE_J);
                            validity.setValue(false);
                            passkeyState.onFailure();
                        }
                    }
                }
                return unit;
            }
            // Refresh branch: bodyStyle is the busy flag here, and when it already holds true
            // nothing happens.
            case 1: {
                CardRefreshState cardRefreshState = (CardRefreshState) obj2;
                long refreshDelay = CardRefreshState.DEFAULT_DELAY;
                IntegerBox integerBox = cardRefreshState.bodyStyle;
                Object value2 = integerBox.getValue();
                Boolean trueValue2 = CollectionUtils4.getTrue();
                if (!Preconditions.areEqual(value2, trueValue2)) {
                    // The card comes from items, keyed by the errorStyle value. As in the passkey
                    // branch, the map must hold that key, because credentialId is read from the
                    // result before onBind is called.
                    CardDetails cardDetails2 = (CardDetails) cardRefreshState.items.get(HashUtils3.toKey((Number) cardRefreshState.errorStyle.getValue()));
                    // headerValue is forwarded only when emptyStyle holds true; otherwise onBind
                    // receives null. For example, with emptyStyle true and headerStyle holding a
                    // value, that value is passed on.
                    Object headerValue = Preconditions.areEqual(cardRefreshState.emptyStyle.getValue(), trueValue2) ? cardRefreshState.headerStyle.getValue() : null;
                    InspectorState inspectorState3 = cardRefreshState.layout;
                    Preconditions.checkIndex(inspectorState3, 0);
                    Integer num3 = Constants.MODE_N;
                    // A prompt outcome is sent first. Then bodyStyle is set true and footerStyle
                    // false through the handler's dispatcher. Only after that is onBind called
                    // with the credential id, the optional header and the renderer.
                    InspectorState.send(inspectorState3, PromptOutcomeBuilder.build(inspectorState3, num3, Constants.MODE_1, num3));
                    ((MainThreadDispatcher) ViewUtils.getDispatcher(cardRefreshState.handler)).dispatch(integerBox, trueValue2);
                    ((MainThreadDispatcher) ViewUtils.getDispatcher(cardRefreshState.handler)).dispatch(cardRefreshState.footerStyle, false);
                    cardRefreshState.onBind.invoke(cardDetails2.credentialId, headerValue, cardRefreshState.renderer);
                }
                return unit;
            }
            // Payment branch, used for every caseId other than 0 and 1: validity is the busy flag
            // again.
            default: {
                CardPaymentState cardPaymentState = (CardPaymentState) obj2;
                long paymentDelay = CardPaymentState.DEFAULT_DELAY;
                ObservableValue validity2 = cardPaymentState.validity;
                Object value5 = validity2.getValue();
                Boolean trueValue3 = true;
                if (!Preconditions.areEqual(value5, trueValue3)) {
                    // readIndex turns selectedIndex into a list position. A null card skips all
                    // work, including the result post, and leaves validity unchanged.
                    CardDetails cardDetails3 = (CardDetails) ListUtils4.getAt(cardPaymentState.cards, ParcelBooleanReader.readIndex(cardPaymentState.selectedIndex));
                    if (cardDetails3 != null) {
                        InspectorState inspectorState4 = cardPaymentState.state;
                        Number resolve = CardTypeResolver.resolve(inspectorState4, cardDetails3);
                        Object result = null;
                        // A missing CVV becomes an empty string, so the validity check and the
                        // tokenizer never receive null.
                        String value6 = (String) cardPaymentState.cvv.getValue();
                        if (value6 == null) {
                            value6 = "";
                        }
                        Integer resolve2 = CardTypeResolver.resolve(inspectorState4, cardDetails3);
                        Integer num3 = Constants.NONE;
                        boolean z;
                        // The secured path is taken only when the resolved type is the same
                        // Integer object as Constants.NONE and the card is secured. On that path a
                        // CVV that fails isValid returns before the busy flag is set, so the user
                        // can correct it and invoke again.
                        if (resolve2 == num3 && SecureScreens.isSecured(cardDetails3)) {
                            z = true;
                            if (!CardDetailsFactory.isValid(cardDetails3, value6)) {
                                return unit;
                            }
                        } else {
                            z = false;
                        }
                        // From here the action is committed: the selection is reset and validity
                        // is posted true. Every path through the labelled block below ends at the
                        // single postValue of result, which may be null.
                        CardPaymentState.resetSelection(cardPaymentState, num3);
                        validity2.postValue(trueValue3);
                        ObservableValue resultLiveData = cardPaymentState.resultLiveData;
                        FormContext formContext = cardPaymentState.formContext;
                        resolved:
                        {
                            if (z) {
                                // On the secured path the tokenize mode is MODE_Q when
                                // useAlternate is set, and MODE_P otherwise.
                                Integer num4 = cardPaymentState.useAlternate ? Constants.MODE_Q : Constants.MODE_P;
                                Preconditions.checkIndex(inspectorState4, 0);
                                Preconditions.ensureNotNull(formContext);
                                SectionFlags sectionFlags = inspectorState4.defaultState.flags;
                                SecureScreens secureScreens = SecureScreens.INSTANCE;
                                int intValue = resolve.intValue();
                                boolean isCredit = SecureScreens.isCredit(cardDetails3);
                                // Icon choice: a resolved type of 1 gives MODE_C for a credit card
                                // and MODE_1 otherwise, and any other type gives MODE_Y for credit
                                // and MODE_N otherwise. For example, type 0 with a non-credit card
                                // picks MODE_N. The non-secured path uses the same rule.
                                sectionFlags.cardType = CardTypeIcon.of(intValue != 1 ? isCredit ? Constants.MODE_Y : Constants.MODE_N : isCredit ? Constants.MODE_C : Constants.MODE_1);
                                // Tokenizing needs resolved details that carry a credential id. If
                                // either is missing, an error screen chosen from the card's
                                // network is shown and result stays null.
                                CardDetails details = CardDetailsResolver.resolveDetails(inspectorState4, cardDetails3);
                                if (details != null) {
                                    String str2 = details.credentialId;
                                    if (str2 != null) {
                                        if (cardDetails3.displayNumber == null && cardDetails3.maskedNumber == null) {
                                            String str6 = cardDetails3.cardNumber;
                                            if (str6 != null) {
                                                StringTruncator.truncate(str6, 4);
                                            }
                                        }
                                        // The CVV gathered above goes to the tokenizer along with
                                        // the resolved credential id and the chosen mode.
                                        result = CardTokenizer.tokenizeCard(formContext, inspectorState4, details, num4, str2, value6);
                                    } else {
                                        secureScreens.showError(formContext, SecureScreens.resolveScreen(cardDetails3.network), inspectorState4, cardDetails3);
                                    }
                                } else {
                                    secureScreens.showError(formContext, SecureScreens.resolveScreen(cardDetails3.network), inspectorState4, cardDetails3);
                                }
                            } else {
                                Preconditions.checkIndex(inspectorState4, 0);
                                Preconditions.requireNotNull(formContext);
                                SectionFlags sectionFlags2 = inspectorState4.defaultState.flags;
                                int intValue2 = resolve.intValue();
                                boolean isCredit2 = SecureScreens.isCredit(cardDetails3);
                                sectionFlags2.cardType = CardTypeIcon.of(intValue2 != 1 ? isCredit2 ? Constants.MODE_Y : Constants.MODE_N : isCredit2 ? Constants.MODE_C : Constants.MODE_1);
                                // Non-secured path: a resolved type of 0 hands the card to
                                // CardDetailsResolver.resolve. Any other type needs the card's own
                                // credential id, and without one result stays null.
                                if (intValue2 != 0) {
                                    String str4 = cardDetails3.credentialId;
                                    result = null;
                                    if (str4 != null) {
                                        // The label falls back in order: displayNumber, then
                                        // maskedNumber, then cardNumber truncated with a length of
                                        // 4, and null when all three are missing.
                                        String str5 = cardDetails3.displayNumber;
                                        if (str5 == null) {
                                            str5 = cardDetails3.maskedNumber;
                                            if (str5 == null) {
                                                String str6 = cardDetails3.cardNumber;
                                                if (str6 != null) {
                                                    str5 = StringTruncator.truncate(str6, 4);
                                                } else {
                                                    str5 = null;
                                                }
                                            }
                                        }
                                        String str7 = cardDetails3.secondaryLabel;
                                        String str8 = cardDetails3.network;
                                        // Mastercard cards, matched ignoring case, try a
                                        // credential-based tokenization first. Other networks send
                                        // a binding request and then create a virtual card.
                                        if (str8 != null && str8.equalsIgnoreCase("MASTERCARD")) {
                                            // Linear search for the first W3C card whose details
                                            // carry the same credential id; match ends as null
                                            // when none does.
                                            Iterator it = FormState2.iterateCards(inspectorState4);
                                            Object match;
                                            do {
                                                if (!it.hasNext()) {
                                                    match = null;
                                                    break;
                                                }
                                                match = it.next();
                                            } while (!str4.equals(((W3CCardDetail) match).details.credentialId));
                                            W3CCardDetail w3CCardDetail = (W3CCardDetail) match;
                                            noTokenizeStrategy:
                                            {
                                                // Credential tokenization runs only when all of
                                                // these hold: the match exists, it is mergeable, its
                                                // strategy list is non-empty with isTokenizeStrategy
                                                // reporting true, and its own network is Mastercard.
                                                // It then breaks straight to the result post.
                                                if (w3CCardDetail != null && CardMerger.isMergeable(w3CCardDetail)) {
                                                    CardDetails details2 = w3CCardDetail.details;
                                                    ImmutableList immutableList = details2.strategies;
                                                    if (immutableList != null && (!(immutableList instanceof Collection) || !immutableList.isEmpty())) {
                                                        Iterator it2 = immutableList.iterator();
                                                        do {
                                                            // If the strategies run out before a tokenize
                                                            // strategy is found, control leaves this block and
                                                            // falls through to the card-save path.
                                                            if (!it2.hasNext()) {
                                                                break noTokenizeStrategy;
                                                            }
                                                        } while (!CodepointJoiner.isTokenizeStrategy(it2));
                                                        String str = details2.network;
                                                        if (str != null && str.equalsIgnoreCase("MASTERCARD")) {
                                                            result = CardTokenizer.tokenizeCardWithCredential(formContext, inspectorState4, cardDetails3, str4);
                                                            break resolved;
                                                        }
                                                    }
                                                }
                                            }
                                            // Mastercard fallback: the scroll provider is released
                                            // and cleared before the save flow starts, and result
                                            // stays null.
                                            ScrollHelper scrollHelper = inspectorState4.scrollProvider;
                                            if (scrollHelper != null) {
                                                scrollHelper.release();
                                            }
                                            inspectorState4.scrollProvider = null;
                                            CardTokenizer.startCardSave(formContext, inspectorState4, cardDetails3, str4, str5, str7);
                                        } else {
                                            // The binding request is sent with MODE_P, NONE and
                                            // MODE_C. The virtual-card call reuses MODE_C and
                                            // MODE_P, in the opposite order.
                                            Integer num5 = Constants.MODE_P;
                                            Integer num6 = Constants.MODE_C;
                                            InspectorState.send(inspectorState4, BindingRequestFactory.create(inspectorState4, cardDetails3.bindingKey, cardDetails3.bindingData, num5, num3, num6, str8, null));
                                            result = CardTokenizer.createVirtualCardForExistingPhysical(formContext, inspectorState4, cardDetails3, num6, num5, str4, null);
                                        }
                                    }
                                } else {
                                    // Type 0 cards skip tokenization and take whatever
                                    // CardDetailsResolver.resolve returns.
                                    result = CardDetailsResolver.resolve(formContext, inspectorState4, cardDetails3, null);
                                }
                            }
                        }
                        // result is posted even when no branch set it, so observers of
                        // resultLiveData then see null.
                        resultLiveData.postValue(result);
                    }
                }
                return unit;
            }
        }
    }
}
