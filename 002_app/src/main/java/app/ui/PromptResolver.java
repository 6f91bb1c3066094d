/*
 * Runs one of two actions chosen by variant. Variant 0 takes an InspectorState and a FormContext
 * and decides whether a payment autofill prompt appears and which kind: a plain autofill prompt, a
 * consolidated CVV prompt, an ads-billing prompt, a variant-chosen card prompt, a card list or a
 * default card prompt. It logs a skip code whenever it stops without showing anything. Every other
 * variant loads query data through a MediaItem12, walks its nested models through a per-tree
 * cache, and returns an EmailCapturePromo, PromoData, EmptyPromo or NoPromo. Variant 0 reads and
 * writes flags held on the inspector's session states.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptSessionModel;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.facebook.graphql.modelutil.GraphQLData;
import com.bratetor.w3c.CardDetails;
import com.bratetor.w3c.W3CCardDetail;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One instance carries one of two unrelated actions. Because context and subject are typed Object,
 * the creator must pair variant 0 with a FormContext context and an InspectorState subject. Any
 * other variant needs an AccountInfo context and a MediaItem12 subject, or the casts in invoke
 * throw ClassCastException.
 */
public final class PromptResolver extends LambdaBase implements Function0 {
    public final int variant;
    public final Object subject;
    public final Object context;

    /**
     * Arguments arrive as variant, context, subject, and nothing checks them. Swapping the last
     * two at a call site compiles and only fails when invoke casts them.
     */
    public PromptResolver(int variant, Object context, Object subject) {
        super(0);
        this.variant = variant;
        this.subject = subject;
        this.context = context;
    }

    /**
     * Variant 0 works by side effects and returns Unit.INSTANCE on every exit. The other variant
     * returns a promo object, so a caller reading the result must know which variant it built.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                InspectorState inspectorState = (InspectorState) this.subject;
                FormContext promptContext = (FormContext) this.context;
                PaymentState paymentState = inspectorState.sessionState;
                AutofillFieldState autofillFieldState = paymentState.fieldState;
                SourceState paymentSource = paymentState.source;
                // The sameState result is threaded through the whole branch. It selects the
                // session state that getState returns and is passed to each flag lookup and card
                // filter. It also becomes 1 or 0 for checkIndex, setFlagOn and the mode
                // comparison, so all of these follow the same choice.
                boolean equal = ParcelObjectReader.sameState(autofillFieldState, paymentSource);
                FormState3 formState3 = inspectorState.settingsSource;
                boolean promptComplexFlowEnabled = inspectorState.getState(equal).settings.complexFlowEnabled;
                Integer promptState;
                // promptState becomes ONE whenever PromptOverride is active. Otherwise it is ZERO
                // only if all four hold: the PROMPT flag is off or the field config is disabled,
                // complex flow is off, AutofillGate reports no override for the payment source,
                // and shouldPrompt is false. Example: flag on and config enabled makes the first
                // test false, so the state is ONE even with everything else unset.
                if (!PromptOverride.isActive(inspectorState)) {
                    // The settings source must be present before it is cast to FeatureFlags for
                    // the PROMPT lookup.
                    Checks.requireNonNull(formState3);
                    if ((!FeatureFlags.isEnabled((FeatureFlags) formState3, AutofillFieldKey.PROMPT, equal) || !autofillFieldState.config.enabled) && !promptComplexFlowEnabled && !AutofillGate.hasOverride(formState3, paymentSource) && !PromptConditions.shouldPrompt(inspectorState)) {
                        promptState = IntConstants.ZERO;
                    } else {
                        promptState = IntConstants.ONE;
                    }
                } else {
                    promptState = IntConstants.ONE;
                }
                // ONE goes straight to the plain autofill prompt after eligibility logging. The
                // AutofillGate evaluation and the card prompts below run only for ZERO.
                if (promptState == IntConstants.ONE) {
                    EligibilityLogger.logIfEligible(inspectorState);
                    AutofillPromptHelper.showPrompt(promptContext, inspectorState);
                } else {
                    java.util.Map siteParams = inspectorState.getState(equal).settings.siteParams;
                    inspectorState.getState(equal);
                    // The gate evaluates a Payment prompt against the current state's siteParams.
                    // When it declines, the plain autofill prompt is still shown and the no-prompt
                    // reasons are logged. When it accepts, the card-based prompts below are tried
                    // instead.
                    PromptDecision promptDecision = AutofillGate.evaluate(PaymentPromptType.Payment, inspectorState, siteParams);
                    if (!promptDecision.shouldPrompt) {
                        EligibilityLogger.logIfEligible(inspectorState);
                        AutofillPromptHelper.showPrompt(promptContext, inspectorState);
                        // The no-prompt analytics are gated by the current state's noPromptLogged
                        // flag. The block ends by writing that flag on defaultState, and also on
                        // the active state when getActiveState returns one.
                        if (!inspectorState.getState(equal).settings.noPromptLogged) {
                            PromptAnalytics.logReasons(inspectorState, promptDecision.reasons);
                            PromptAnalytics.logReasonMap(inspectorState, "NO_PROMPT_AUTOFILL_REASONS_FOR_INTERNAL_SETTINGS", inspectorState.getState(equal).settings.internalReasons);
                            Integer num = IntConstants.ZERO;
                            // Iterating backward from the end of history.sessions makes the first
                            // hit the most recent entry whose type.state is ZERO and whose status
                            // is ONE. If the start is reached first, previous is set to null.
                            // Example: for sessions [A matching, B not matching], the loop skips B
                            // and returns A.
                            ListIterator reverseIterator = ContextUtils.reverseIterator(inspectorState.getState(equal).history.sessions);
                            Object previous;
                            // Latest session entry with the matching state and status
                            while (true) {
                                if (reverseIterator.hasPrevious()) {
                                    previous = reverseIterator.previous();
                                    PromptSessionModel promptSessionModel = (PromptSessionModel) previous;
                                    if (promptSessionModel.type.state == num && promptSessionModel.status == IntConstants.ONE) {
                                        break;
                                    }
                                } else {
                                    previous = null;
                                    break;
                                }
                            }
                            PromptSessionModel entry = (PromptSessionModel) previous;
                            PaymentPromptType paymentPromptType = null;
                            if (entry != null) {
                                paymentPromptType = entry.type.promptType;
                            }
                            // The event's promptCategory is the logName of that entry's
                            // promptType. It is null when no entry matched or when the entry's
                            // promptType is null.
                            AutofillEventLogger event = AutofillEventBuilder.create(inspectorState, "NO_PROMPTED_AUTOFILL", null);
                            event.promptCategory = paymentPromptType != null ? paymentPromptType.logName : null;
                            AutofillEventLogger.log(inspectorState, event);
                            inspectorState.defaultState.settings.noPromptLogged = equal;
                            SessionState2 sessionState2 = inspectorState.getActiveState();
                            if (sessionState2 != null) {
                                sessionState2.settings.noPromptLogged = equal;
                            }
                        }
                    } else {
                        // Outside consolidated mode, the filtered card list is checked up front.
                        // When it is empty, skip code TWENTY is logged and the action returns
                        // before the promptShown check. In consolidated mode this early check is
                        // skipped and filtering happens later.
                        if (!AutofillGate.isConsolidated(inspectorState)) {
                            FormState3 formState32 = inspectorState.settingsSource;
                            FormState2 formState2 = paymentState.cardState;
                            Checks.requireNonNull(formState32);
                            Checks.checkIndex(formState2, equal ? 1 : 0);
                            if (CardDetailPolicy.filterCards(formState32, formState2, equal).isEmpty()) {
                                Analytics2.logSkipped(promptContext, inspectorState, IntConstants.TWENTY, null);
                                return Unit.INSTANCE;
                            }
                        }
                        // A prompt already shown for the current state blocks another one: skip
                        // code TWENTY_SEVEN is logged and nothing is shown.
                        if (inspectorState.getState(equal).settings.promptShown) {
                            Analytics2.logSkipped(promptContext, inspectorState, IntConstants.TWENTY_SEVEN, null);
                        } else {
                            // In consolidated mode, a card qualifies for the CVV prompt only if
                            // CardEligibility accepts it and its networks collection is non-null
                            // and non-empty. With no qualifying cards, control falls through to
                            // the filtered-card path below rather than returning.
                            if (AutofillGate.isConsolidated(inspectorState)) {
                                AbstractCollection cardDetailsList = CardDetailPolicy.toCardList(inspectorState.sessionState.cardState.cards);
                                ArrayList cvvEligibleCards = Factories.newArrayList();
                                for (Object item : cardDetailsList) {
                                    CardDetails cardDetails = (CardDetails) item;
                                    if (CardEligibility.isEligible(cardDetails)) {
                                        AbstractCollection networks = cardDetails.networks;
                                        if (networks != null && !networks.isEmpty()) {
                                            cvvEligibleCards.add(item);
                                        }
                                    }
                                }
                                if (!cvvEligibleCards.isEmpty()) {
                                    List cardDetailsList2 = CardDetailPolicy.sortCards(inspectorState, cvvEligibleCards);
                                    // A prompt state is logged before the scan is attempted, so it
                                    // is recorded even when show returns null.
                                    SessionHelper2.logPromptState(inspectorState, IntConstants.ZERO, IntConstants.THIRTY_SEVEN, IntConstants.ZERO, IntConstants.ZERO, null);
                                    // The builder and the screen model get the same sorted list
                                    // and the same two MutableBox instances, so both see the same
                                    // values. The int box starts at 0 and the boolean box at
                                    // false. Both handlers are built around the builder before the
                                    // screen is attached to it.
                                    CardPromptBuilder builder = new CardPromptBuilder();
                                    builder.inspector = inspectorState;
                                    builder.cards = cardDetailsList2;
                                    MutableBox transactionId = ParcelIntReader.boxInt(0);
                                    builder.indexBox = transactionId;
                                    MutableBox flagBox = ExperimentReader.boxBoolean(false);
                                    builder.flagBox = flagBox;
                                    builder.promptType = new PromptTypeModel(PaymentPromptType.Payment, PaymentSource.Default, IntConstants.ZERO, IntConstants.ZERO);
                                    CardPaymentHandler selectHandler = new CardPaymentHandler(builder, 0);
                                    PaymentActionFunction actionHandler = new PaymentActionFunction(builder, 17);
                                    PaymentScreenModelFactory screenModel = new PaymentScreenModelFactory();
                                    screenModel.inspector = inspectorState;
                                    screenModel.cards = cardDetailsList2;
                                    screenModel.indexBox = transactionId;
                                    screenModel.flagBox = flagBox;
                                    screenModel.onSelect = selectHandler;
                                    screenModel.onAction = actionHandler;
                                    builder.screen = screenModel;
                                    // On a null scan result, skip code EIGHT and a second prompt
                                    // state with ReasonCodes.of(ZERO) are logged, and the action
                                    // ends. Otherwise the shown flag is set on the default
                                    // settings, the Payment prompt is logged as shown, and the CVV
                                    // prompt is presented. In both cases the filtered-card path
                                    // below is not reached.
                                    ScanResult scanResult = ScanHelper.show(inspectorState, builder);
                                    if (scanResult == null) {
                                        Analytics2.logSkipped(promptContext, inspectorState, IntConstants.EIGHT, null);
                                        SessionHelper2.logPromptState(inspectorState, IntConstants.ZERO, IntConstants.THIRTY_SEVEN, IntConstants.ZERO, IntConstants.TWELVE, ReasonCodes.of(IntConstants.ZERO));
                                        return Unit.INSTANCE;
                                    }
                                    InspectorState.setFlagOn(inspectorState.defaultState.settings, inspectorState, equal ? 1 : 0);
                                    PromptShownLogger.log(PaymentPromptType.Payment, inspectorState, IntConstants.TWENTY_THREE);
                                    CvvPromptPresenter.present(promptContext, inspectorState, scanResult);
                                    return Unit.INSTANCE;
                                }
                            }
                            // This path filters cardState against the settings source, then orders
                            // the surviving cards with sortCards. Every prompt chosen below is
                            // built from this list or a subset of it. An empty list logs skip code
                            // TWENTY.
                            FormState3 formState33 = inspectorState.settingsSource;
                            PaymentState paymentState2 = inspectorState.sessionState;
                            FormState2 formState22 = paymentState2.cardState;
                            Checks.requireNonNull(formState33);
                            Checks.checkIndex(formState22, equal ? 1 : 0);
                            List cardDetailsList3 = CardDetailPolicy.sortCards(inspectorState, CardDetailPolicy.filterCards(formState33, formState22, equal));
                            if (!cardDetailsList3.isEmpty()) {
                                AutofillFieldState autofillFieldState2 = paymentState2.fieldState;
                                // The event name defaults to PROMPTED_AUTOFILL. It becomes
                                // PROMPTED_PREFETCH if the mode ordinal equals 1 when equal is
                                // true, or 0 when equal is false. Otherwise, ordinal 2 with
                                // reOptInPending gives PROMPTED_RE_OPT_IN. Example: equal true,
                                // ordinal 2 and reOptInPending true give PROMPTED_RE_OPT_IN; equal
                                // false and ordinal 0 give PROMPTED_PREFETCH.
                                String str = "PROMPTED_AUTOFILL";
                                int ordinal = autofillFieldState2.mode.ordinal();
                                if (ordinal != (equal ? 1 : 0)) {
                                    if (ordinal == 2 && autofillFieldState2.reOptInPending) {
                                        str = "PROMPTED_RE_OPT_IN";
                                    }
                                } else {
                                    str = "PROMPTED_PREFETCH";
                                }
                                AutofillEventLogger builder2 = AutofillEventBuilder.create(inspectorState, str, null);
                                builder2.inspectorEnabled = InspectorState.isEnabled(inspectorState);
                                builder2.promptCategory = "PAYMENT_AUTOFILL";
                                SessionState2 sessionState3 = inspectorState.defaultState;
                                // The serialized details are built from the settings source,
                                // formInfo, cardState and defaultState, not from the state picked
                                // by getState.
                                builder2.promptDetails = AnalyticsSessionHelper.serialize(PromptFactory.buildDetails(formState33, paymentState2.formInfo, formState22, sessionState3));
                                AutofillEventLogger.log(inspectorState, builder2);
                                // The event, the tracker record and the shown log all run before
                                // the branch on the first card. They are therefore emitted even
                                // when a later branch only logs skip code EIGHT or NINE.
                                PromptTracker.record(new PromptTypeModel(PaymentPromptType.Payment, null, IntConstants.ZERO, IntConstants.ZERO), inspectorState, IntConstants.ONE);
                                ConfigSource5 animatorConfig = inspectorState.animator;
                                SessionState2 sessionState22 = inspectorState.getState(equal);
                                PromptLogger.logShown(formState33, paymentState2.promptHost, promptContext, new PromptTypeModel(PaymentPromptType.Payment, null, IntConstants.ZERO, IntConstants.ZERO), sessionState22, animatorConfig, "showConsolidatedPaymentAutofillPrompt");
                                List list = formState22.cards;
                                Checks.checkIndex(list, 0);
                                // Only the first raw card in cardState.cards decides the branch. A
                                // non-empty detailText routes to the ads-billing prompt. Otherwise
                                // PromptVariant (when enabled) or the eligibility checks choose
                                // among card prompts built from the sorted list.
                                W3CCardDetail firstCard = (W3CCardDetail) ListUtils5.firstOrNull(list);
                                String str2;
                                if (firstCard != null && (str2 = firstCard.detailText) != null && str2.length() != 0) {
                                    // The ads-billing prompt needs shownCount below 3 and the
                                    // ads-billing flag on. A shownCount of 2 qualifies, while 3
                                    // logs skip code NINE instead.
                                    if (inspectorState.sessionState.fieldState.shownCount < 3 && FeatureFlags.isEnabled((FeatureFlags) inspectorState.settingsSource, AdsBillingKey.ENABLED, equal)) {
                                        AdsBillingPromptBuilder abBuilder = new AdsBillingPromptBuilder();
                                        abBuilder.inspector = inspectorState;
                                        abBuilder.cards = cardDetailsList3;
                                        PromptTypeModel promptType = new PromptTypeModel(PaymentPromptType.Payment, PaymentSource.AdsBilling, IntConstants.ZERO, IntConstants.ZERO);
                                        abBuilder.promptType = promptType;
                                        boolean isBottomSheet = FeatureFlags.isEnabled((FeatureFlags) inspectorState.settingsSource, PromptStyleKey.BOTTOM_SHEET, equal);
                                        AdsBillingHandler adsSelectHandler = new AdsBillingHandler(abBuilder, 0);
                                        PaymentActionFunction adsActionHandler = new PaymentActionFunction(abBuilder, 4);
                                        SwitchSettingScreen screen = new SwitchSettingScreen();
                                        screen.inspector = inspectorState;
                                        screen.cards = cardDetailsList3;
                                        screen.onSelect = adsSelectHandler;
                                        screen.onAction = adsActionHandler;
                                        screen.bottomSheet = isBottomSheet;
                                        abBuilder.screen = screen;
                                        // A null scan result logs skip code EIGHT. Otherwise the
                                        // shown flag is set and the ads-billing prompt is
                                        // presented.
                                        ScanResult adsScanResult = ScanHelper.show(inspectorState, abBuilder);
                                        if (adsScanResult == null) {
                                            Analytics2.logSkipped(promptContext, inspectorState, IntConstants.EIGHT, null);
                                        } else {
                                            InspectorState.setFlagOn(inspectorState.defaultState.settings, inspectorState, equal ? 1 : 0);
                                            PaymentPromptHelper.present(promptContext, inspectorState, adsScanResult);
                                        }
                                    } else {
                                        Analytics2.logSkipped(promptContext, inspectorState, IntConstants.NINE, null);
                                    }
                                } else if (PromptVariant.isEnabled(inspectorState)) {
                                    // select is given the first sorted card. Result 1 shows the
                                    // card list, 2 shows the card picker starting at 0 with false,
                                    // and any other value shows the default prompt with the full
                                    // sorted list.
                                    Integer selectedVariant = PromptVariant.select(inspectorState, (CardDetails) ListUtils5.first(cardDetailsList3), equal);
                                    switch (selectedVariant.intValue()) {
                                        case 1:
                                            CardListPrompt.show(promptContext, inspectorState, cardDetailsList3);
                                            break;
                                        case 2:
                                            CardPickerPrompt.show(promptContext, inspectorState, cardDetailsList3, 0, false);
                                            break;
                                        default:
                                            DefaultCardPrompt.show(promptContext, inspectorState, cardDetailsList3, equal);
                                            break;
                                    }
                                } else {
                                    // Two passes narrow the sorted list: first to the cards
                                    // accepted by CardEligibility, then to those among them that
                                    // have a matching vault card.
                                    ArrayList cvvEligibleCards2 = Factories.newArrayList();
                                    for (Object obj : cardDetailsList3) {
                                        if (CardEligibility.isEligible((CardDetails) obj)) {
                                            cvvEligibleCards2.add(obj);
                                        }
                                    }
                                    ArrayList configEligibleIssuerCards = Factories.newArrayList();
                                    Iterator eligibleIterator = cvvEligibleCards2.iterator();
                                    while (eligibleIterator.hasNext()) {
                                        Object obj2 = eligibleIterator.next();
                                        if (VaultCardMatcher.hasMatchingVaultCard(inspectorState, (CardDetails) obj2)) {
                                            configEligibleIssuerCards.add(obj2);
                                        }
                                    }
                                    // The list of eligible cards is shown only when at least one
                                    // card is eligible and one of two conditions holds: an issuer
                                    // match is required and at least one eligible card matches, or
                                    // consent is granted. Otherwise the default prompt gets the
                                    // whole sorted list. Example: two eligible cards, issuer match
                                    // required, none matching and consent not granted give the
                                    // default prompt.
                                    if (!cvvEligibleCards2.isEmpty() && ((ConsentPolicy.requiresIssuerMatch(inspectorState, equal) && !configEligibleIssuerCards.isEmpty()) || ConsentPolicy.isGranted(inspectorState, equal))) {
                                        CardListPrompt.show(promptContext, inspectorState, cvvEligibleCards2);
                                    } else {
                                        DefaultCardPrompt.show(promptContext, inspectorState, cardDetailsList3, equal);
                                    }
                                }
                            } else {
                                Analytics2.logSkipped(promptContext, inspectorState, IntConstants.TWENTY, null);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;

            default:
                ServiceLocator4.ensureModule(636);
                AccountInfo accountInfo = (AccountInfo) this.context;
                // The loaded data becomes a root model, and each nested object below is reached
                // from its parent's tree: selection, promo info, then fields, text, itas and
                // points. A missing object at any level on the way to promo info ends in NoPromo
                // at the bottom.
                GraphQLData selfUser = ((MediaItem12) this.subject).loadData(-207364209, "itas-android");
                EmptyArgs emptyArgs = EmptyArgs.INSTANCE;
                FieldReader2 c = ResultFactory.readTree(selfUser, -697007876);
                QueryParams queryParams = BundleUtils2.createParams("itas-android", emptyArgs, -697007876);
                ContentItem rootQuery = new RootQueryModel(queryParams, c);
                FieldReader2 rootTree = rootQuery.tree;
                Class rootClass = rootQuery.getClass();
                // Child models are cached on the tree; a sentinel marks a cached null
                Object selectionValue = rootTree.getCachedValue(283678192, rootClass);
                // On a miss, the child tree is read and wrapped only when present. The result,
                // null included, is handed to putCachedValue, so a later read on the same tree
                // skips getTree. The same steps repeat for each nested field below.
                SelectionModel selectionModel = null;
                if (selectionValue != null) {
                    if (selectionValue == NullSentinel.INSTANCE) {
                        selectionValue = null;
                    }
                } else {
                    FieldReader2 selectionTree = rootTree.getTree(283678192);
                    if (selectionTree != null) {
                        selectionModel = new SelectionModel(null, selectionTree);
                    }
                    selectionValue = selectionModel;
                    rootTree.putCachedValue(rootClass, selectionModel, 283678192);
                }
                ContentItem reelsPromoSelection = (ContentItem) selectionValue;
                if (reelsPromoSelection != null) {
                    FieldReader2 selectionTree = reelsPromoSelection.tree;
                    Class selectionClass = reelsPromoSelection.getClass();
                    Object infoValue = selectionTree.getCachedValue(1599949067, selectionClass);
                    PromoInfoModel infoModel = null;
                    if (infoValue != null) {
                        if (infoValue == NullSentinel.INSTANCE) {
                            infoValue = null;
                        }
                    } else {
                        FieldReader2 infoTree = selectionTree.getTree(1599949067);
                        if (infoTree != null) {
                            infoModel = new PromoInfoModel(null, infoTree);
                        }
                        infoValue = infoModel;
                        selectionTree.putCachedValue(selectionClass, infoModel, 1599949067);
                    }
                    ContentItem promoInfo = (ContentItem) infoValue;
                    if (promoInfo != null) {
                        FieldReader2 promoTree = promoInfo.tree;
                        // The promo continues only when its type list contains
                        // IAB_PROMO_ADS_AUTOFILL. A null list, or a list of other types, leads to
                        // NoPromo.
                        AbstractCollection promoTypes = promoTree.getEnumModelList(PromoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1178408536);
                        if (promoTypes != null && promoTypes.contains(PromoType.IAB_PROMO_ADS_AUTOFILL)) {
                            Class promoClass = promoInfo.getClass();
                            Object fieldsValue = promoTree.getCachedValue(1254742938, promoClass);
                            PromoFieldsModel fieldsModel = null;
                            if (fieldsValue != null) {
                                if (fieldsValue == NullSentinel.INSTANCE) {
                                    fieldsValue = null;
                                }
                            } else {
                                FieldReader2 fieldsTree = promoTree.getTree(1254742938);
                                if (fieldsTree != null) {
                                    fieldsModel = new PromoFieldsModel(null, fieldsTree);
                                }
                                fieldsValue = fieldsModel;
                                promoTree.putCachedValue(promoClass, fieldsModel, 1254742938);
                            }
                            PromoFieldsModel fieldHolders = (PromoFieldsModel) fieldsValue;
                            Enum trigger = null;
                            if (fieldHolders != null) {
                                trigger = fieldHolders.tree.getEnumObject(PromoTrigger.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1846923445);
                            }
                            // With the EMAIL_CAPTURE_SIGN_UP trigger, an EmailCapturePromo is
                            // returned only when the trimmed title is non-null and non-empty and
                            // the boolean is present. imageUrl takes the text read into pointText
                            // when it is not blank, and subtitle takes the trimmed second text
                            // when it is non-empty; either may be null. If the checks fail, the
                            // result is NoPromo, because this branch never reaches the PromoData
                            // path.
                            if (trigger == PromoTrigger.EMAIL_CAPTURE_SIGN_UP) {
                                Enum trigger2 = fieldHolders.tree.getEnumObject(PromoTrigger.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1846923445);
                                ContentItem cta = fieldHolders.getContent();
                                String promptTitle = cta != null ? cta.tree.getStringObject(1041519816) : null;
                                ContentItem pointValue = fieldHolders.getContent();
                                Boolean bool = pointValue != null ? pointValue.tree.getBooleanValue(-1079412006) : null;
                                ContentItem ctaText = fieldHolders.getContent();
                                String pointText = ctaText != null ? ctaText.tree.getStringObject(574223090) : null;
                                ContentItem pointText2 = fieldHolders.getContent();
                                String secondPointText = pointText2 != null ? pointText2.tree.getStringObject(-1813576497) : null;
                                if (trigger2 == PromoTrigger.EMAIL_CAPTURE_SIGN_UP && promptTitle != null) {
                                    String trim3 = StringHelper.trimmed(promptTitle);
                                    if (trim3 != null) {
                                        int length = trim3.length();
                                        if (!(length == 0 || bool == null)) {
                                            String trim = null;
                                            String imgUrl = pointText == null || StringChecks.isBlank(pointText) ? null : pointText;
                                            if (secondPointText != null) {
                                                String trim2 = StringHelper.trimmed(secondPointText);
                                                if (trim2 != null && trim2.length() != 0) {
                                                    trim = trim2;
                                                }
                                            }
                                            EmailCapturePromo fuB = new EmailCapturePromo();
                                            fuB.title = trim3;
                                            fuB.checked = bool.booleanValue();
                                            fuB.imageUrl = imgUrl;
                                            fuB.subtitle = trim;
                                            return fuB;
                                        }
                                    }
                                }
                            } else {
                                // For other triggers, an itas child whose text at this key equals
                                // "email" under equalsText ends with NoPromo before any texts are
                                // gathered.
                                Object itasValue = promoTree.getCachedValue(-1350646880, promoClass);
                                ItasModel itasModel = null;
                                if (itasValue != null) {
                                    if (itasValue == NullSentinel.INSTANCE) {
                                        itasValue = null;
                                    }
                                } else {
                                    FieldReader2 itasTree = promoTree.getTree(-1350646880);
                                    if (itasTree != null) {
                                        itasModel = new ItasModel(null, itasTree);
                                    }
                                    itasValue = itasModel;
                                    promoTree.putCachedValue(promoClass, itasModel, -1350646880);
                                }
                                ContentItem itas = (ContentItem) itasValue;
                                String trigger3 = itas != null ? itas.tree.getStringObject(1406770015) : null;
                                if (trigger3 != null) {
                                    if (StringChecks.equalsText(trigger3, "email", false)) {
                                        return NoPromo.INSTANCE;
                                    }
                                }
                                String imgUrl2 = null;
                                String promptTitle2 = null;
                                String pointText3 = null;
                                String pointText4 = null;
                                // Override texts are read only for the PROMO_BOTTOMSHEET trigger
                                // with the experiment flag on. They fill promptTitle2, imgUrl2,
                                // pointText3 and pointText4, which take precedence below.
                                // fieldHolders is dereferenced here only after the trigger test
                                // passed, so it is non-null at this point.
                                if ((fieldHolders != null ? fieldHolders.tree.getEnumObject(PromoTrigger.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1846923445) : null) == PromoTrigger.PROMO_BOTTOMSHEET) {
                                    ConfigSource3 configSource = ExperimentGate3.getSource(accountInfo, false);
                                    if (BundleUtils2.readFlag(ConfigScope.SCOPE, configSource, 36322508361253175L)) {
                                        FieldReader2 fieldsTree = fieldHolders.tree;
                                        Class fieldsClass = fieldHolders.getClass();
                                        Object textValue = fieldsTree.getCachedValue(22834916, fieldsClass);
                                        PromoTextModel textModel = null;
                                        if (textValue != null) {
                                            if (textValue == NullSentinel.INSTANCE) {
                                                textValue = null;
                                            }
                                        } else {
                                            FieldReader2 textTree = fieldsTree.getTree(22834916);
                                            if (textTree != null) {
                                                textModel = new PromoTextModel(null, textTree);
                                            }
                                            textValue = textModel;
                                            fieldsTree.putCachedValue(fieldsClass, textModel, 22834916);
                                        }
                                        ContentItem title = (ContentItem) textValue;
                                        if (title != null) {
                                            FieldReader2 titleTree = title.tree;
                                            promptTitle2 = titleTree.getStringObject(974647069);
                                            imgUrl2 = titleTree.getStringObject(-1221270899);
                                            pointText3 = titleTree.getStringObject(201257165);
                                            pointText4 = titleTree.getStringObject(-1867567750);
                                        }
                                    }
                                }
                                String pointInfoText = null;
                                if (itas != null) {
                                    FieldReader2 itasTree = itas.tree;
                                    Class itasClass = itas.getClass();
                                    // The points list is cached as an ImmutableList of PointModel,
                                    // and only the first point's text becomes the default
                                    // pointInfoText. A null tree list caches null and leaves
                                    // pointInfoText null.
                                    Object pointsValue = itasTree.getCachedValue(949135447, itasClass);
                                    if (pointsValue != null) {
                                        if (pointsValue == NullSentinel.INSTANCE) {
                                            pointsValue = null;
                                        }
                                    } else {
                                        AbstractCollection pointTrees = itasTree.getTreeList(949135447);
                                        if (pointTrees != null) {
                                            AbstractCollection points = CollectionUtils.newListFor(pointTrees);
                                            Iterator iterator = pointTrees.iterator();
                                            while (iterator.hasNext()) {
                                                FieldReader2 pointTree = ParcelObjectReader.nextTree(iterator, 0);
                                                points.add(new PointModel(null, pointTree));
                                            }
                                            pointsValue = ImmutableList.copyOf(points);
                                        } else {
                                            pointsValue = null;
                                        }
                                        itasTree.putCachedValue(itasClass, pointsValue, 949135447);
                                    }
                                    ImmutableList pointList = (ImmutableList) pointsValue;
                                    if (pointList != null) {
                                        ContentItem pointValue2 = (ContentItem) ListUtils5.firstOrNull(pointList);
                                        if (pointValue2 != null) {
                                            pointInfoText = pointValue2.tree.getStringObject(-1520072261);
                                        }
                                    }
                                }
                                String promptTitle3 = promoTree.getStringObject(-2063968831);
                                String nickNameText = promoTree.getStringObject(2073190252);
                                // A non-blank promptTitle2 overrides the first point's text;
                                // without either, EmptyPromo is returned. Example: a blank
                                // promptTitle2 with point text present keeps the point text, while
                                // both missing gives EmptyPromo.
                                if (promptTitle2 != null && !StringChecks.isBlank(promptTitle2)) {
                                    pointInfoText = promptTitle2;
                                } else if (pointInfoText == null) {
                                    return EmptyPromo.INSTANCE;
                                }
                                // Each field prefers its non-blank override and falls back to the
                                // promo's own text. titleText uses imgUrl2, else the promo string
                                // read into promptTitle3. subtitleText uses pointText3, else
                                // nickNameText. extraText is set only from a non-blank pointText4
                                // and has no fallback.
                                String titleText = imgUrl2 != null && !StringChecks.isBlank(imgUrl2) ? imgUrl2 : promptTitle3;
                                String subtitleText = pointText3 != null && !StringChecks.isBlank(pointText3) ? pointText3 : nickNameText;
                                String extraText = pointText4 == null || StringChecks.isBlank(pointText4) ? null : pointText4;
                                PromoData fu = new PromoData();
                                fu.pointText = pointInfoText;
                                fu.title = titleText;
                                fu.subtitle = subtitleText;
                                fu.extraText = extraText;
                                return fu;
                            }
                        }
                    }
                }
                // Reached when a lookup above comes back null, the promo type is absent, or the
                // email-capture checks fail.
                return NoPromo.INSTANCE;
        }
    }
}
