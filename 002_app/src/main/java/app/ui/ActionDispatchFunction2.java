/*
 * Implements one Function1 that carries an integer selector and three captured objects, and whose
 * invoke method switches on the selector to run one of many unrelated UI callbacks. Depending on
 * the case, it logs analytics for cards, search sections or product impressions, opens an in-app
 * browser through CollapseLauncher when a tapped text offset lands on a tagged span, updates
 * Compose state, forwards bubble and gesture events to callbacks, or fills template placeholders.
 * The type and meaning of first, second and third change per case, and even Context and
 * UserSession swap slots between cases. Callers must therefore pass constructor arguments in
 * exactly the order the chosen case casts them, or invoke fails with ClassCastException.
 * markExpanded is shared by cases 10 and 12.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.friendlysystem.domain.uicontract.ClipsFriendlyBubbleUiState;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatchFunction2 extends LambdaBase implements Function1 {
    /**
     * Chooses the branch of invoke; selectors 0 through 24 are handled, and any other value makes
     * invoke return null without touching the captured objects.
     */
    public final int classId;
    /**
     * The three captured objects are read only inside invoke and markExpanded, and their expected
     * types are set by the case that classId selects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionDispatchFunction2(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    // Raises the expand state to at least EXPANDING and records the ad label.
    public static void markExpanded(Object obj, ActionDispatchFunction2 function) {
        Preconditions.requireNonNull(obj);
        // Expects third to be a MutableState holding an ExpandState, second a SetHolder and first
        // an AdModel2; other types throw ClassCastException.
        MutableState mutableState = (MutableState) function.third;
        ExpandState expandState = (ExpandState) mutableState.getValue();
        ExpandState expandState2 = ExpandState.EXPANDING;
        Preconditions.requireNonNull(expandState);
        // Enum compareTo follows declaration order, so the state only moves forward: a value
        // declared before EXPANDING is raised to EXPANDING, while EXPANDING or any later value is
        // written back unchanged.
        if (expandState.compareTo(expandState2) >= 0) {
            expandState2 = expandState;
        }
        mutableState.setValue(expandState2);
        SetHolder setHolder = (SetHolder) function.second;
        String label = ((AdModel2) function.first).label;
        // The label goes into the ids set, whereas cases 11 and 13 add the same label to the keys
        // set instead.
        setHolder.ids.add(label);
    }

    @Override
    public final Object invoke(Object obj) {
        // Declared before the switch so that cases 4 and 8 share one launcher variable and case 6
        // can reuse listType across its two mappings.
        CollapseLauncher collapseLauncher;
        ThreadNavigator listType;
        switch (this.classId) {
            case 0:
                Preconditions.requireNonNull(obj);
                InsightsLogger insightsLogger = InsightsLogger.INSTANCE;
                // Logs the intro card with the entry count as a long and the headline run through
                // NumberParser.parseNumber; unlike most cases, it returns a boxed change flag
                // rather than Unit.
                insightsLogger.logEvent(CardEventType.INTRO_CARD, (AnalyticsLogger10) this.first, (UserSession) this.second, null, InteropUtils.sizeAsLong(((CommunityIntroCardModel) this.third).entries), null, NumberParser.parseNumber(((CommunityIntroCardModel) this.third).headline), ((CommunityIntroCardModel) this.third).actionUrl, null);
                return ChangeTracker2.boxChangeFlag(95);
            case 1:
                Preconditions.requireNonNull(obj);
                // The callback comes from third, its first argument is an int read from the state
                // in first, and its second is the current value of the double snapshot state in
                // second.
                IndexedValueCallback callback = ListFactory3.getFunctionValue(this.third);
                Integer stateIntValue = ComposerFlags.stateIntValue((StateHolder5) this.first);
                ParcelableSnapshotMutableDoubleState doubleState = (ParcelableSnapshotMutableDoubleState) ((DoubleStateHolder) this.second);
                callback.invoke(stateIntValue, ((StateValue2) SnapshotKit.readStateValue(doubleState, doubleState.A00)).value);
                return ChangeTracker2.boxChangeFlag(265);
            case 2:
                // Here obj is a character offset into the annotated text, and the page opens only
                // when a span tagged "learn_more_span" covers that offset and carries a non-null
                // value.
                int asIndex0 = CollectionUtils4.asIndex(obj);
                ResultWrapper7 findSpanByKey = BooleanUtils.findSpanByKey((AnnotatedText) this.first, "learn_more_span", asIndex0);
                if (findSpanByKey == null || findSpanByKey.value == null) {
                    return Unit.INSTANCE;
                }
                // In this case third holds the Context and second holds the session, the reverse
                // of the slot order used in cases 4, 8 and 14.
                Context context = (Context) this.third;
                UserSession userSession = (UserSession) this.second;
                new CollapseLauncher(context, IABOrganicContext.A0G, userSession, AiTermsType.DIRECT_LINK, ConstantsTable.lookupString(16), false).launch();
                return Unit.INSTANCE;
            case 3:
                int asIndex = CollectionUtils4.asIndex(obj);
                OptionItem2 optionItem2 = (OptionItem2) this.first;
                // The payload in first is forwarded unless the option is disabled and no span from
                // the state-held text in third covers the offset; an enabled option always
                // forwards.
                if (!optionItem2.enabled && ListUtils4.firstOrNull(((AnnotatedText) ObjectHelpers.getStateValue(this.third)).findSpans(StringLookup.lookupString(147), asIndex, asIndex)) == null) {
                    return Unit.INSTANCE;
                }
                ((Function1) this.second).invoke(optionItem2.payload);
                return Unit.INSTANCE;
            case 4:
            case 8:
                // Here obj is the URL string to open, and cases 4 and 8 share this branch, so both
                // selectors behave identically.
                String gameUrl = (String) obj;
                Preconditions.checkIndex(gameUrl, 0);
                Context gameContext = (Context) this.first;
                UserSession userSession2 = (UserSession) this.second;
                collapseLauncher = new CollapseLauncher(gameContext, IABOrganicContext.A0G, userSession2, AiTermsType.BARCELONA_GAME_SCORE, gameUrl, false);
                // The source tag is set before launch so the launch carries the module name
                // derived from third.
                String moduleName2 = ComposeModifierHelpers.getModuleName2(this.third);
                collapseLauncher.sourceTag = moduleName2;
                collapseLauncher.launch();
                return Unit.INSTANCE;
            case 5:
                int asIndex2 = CollectionUtils4.asIndex(obj);
                ResultWrapper7 findSpanByKey2 = BooleanUtils.findSpanByKey((AnnotatedText) this.first, "learn_more", asIndex2);
                if (findSpanByKey2 == null || findSpanByKey2.value == null) {
                    return Unit.INSTANCE;
                }
                Context context2 = (Context) this.third;
                UserSession userSession3 = (UserSession) this.second;
                new CollapseLauncher(context2, IABOrganicContext.A0G, userSession3, AiTermsType.DIRECT_LINK, StringTable4.lookupString(135), false).launch();
                return Unit.INSTANCE;
            case 6:
                InboxThreadRow inboxThreadRow = (InboxThreadRow) obj;
                Preconditions.requireNonNull(inboxThreadRow);
                Long l = inboxThreadRow.timestamp;
                // A row without a timestamp is ignored, so nothing is logged or sent for it.
                if (l == null) {
                    return Unit.INSTANCE;
                }
                FollowingGraphViewModel followingGraphViewModel = (FollowingGraphViewModel) this.second;
                FollowingItem followingItem = (FollowingItem) this.first;
                CommunityController communityController = (CommunityController) this.third;
                // The timestamp string serves as the single id for both the selection log and the
                // list that is sent.
                String longToString = ViewUtils.longToString(l);
                ChatEventLogger chatEventLogger = ChatEventLogger.INSTANCE;
                UserSession userSession4 = followingGraphViewModel.userSession;
                ActionBarConfigurable orCreateGroupState = FollowingGraphViewModel.getOrCreateGroupState(followingGraphViewModel, followingItem);
                // Ordinal 0 maps to FOLLOWER_LIST, ordinal 1 to FOLLOWING_LIST and any other
                // ordinal to UNKNOWN; the second switch repeats the same mapping for sendList.
                switch (followingItem.ordinal()) {
                    case 0:
                        listType = ThreadNavigator.FOLLOWER_LIST;
                        break;
                    case 1:
                        listType = ThreadNavigator.FOLLOWING_LIST;
                        break;
                    default:
                        listType = ThreadNavigator.UNKNOWN;
                        break;
                }
                chatEventLogger.logSelection(listType.getTypeValue(), orCreateGroupState, userSession4, longToString);
                switch (followingItem.ordinal()) {
                    case 0:
                        listType = ThreadNavigator.FOLLOWER_LIST;
                        break;
                    case 1:
                        listType = ThreadNavigator.FOLLOWING_LIST;
                        break;
                    default:
                        listType = ThreadNavigator.UNKNOWN;
                        break;
                }
                // sendList receives a one-element list, so exactly one id is sent per tapped row.
                communityController.sendList(listType, Collections.singletonList(longToString));
                return Unit.INSTANCE;
            case 7:
                Preconditions.requireNonNull(obj);
                SerpSection serpSection = (SerpSection) this.third;
                // Reports the community highlights tab with the section's unit id, query and item
                // count; case 9 is the same except that it uses the trends tab and a different
                // flag.
                HighlightsLogger.logHighlightsUnitLoaded(SerpTab.COMMUNITY_SERP_HIGHLIGHTS_TAB, (AnalyticsLogger10) this.first, (UserSession) this.second, serpSection.unitId, serpSection.query, serpSection.items.size());
                return ChangeTracker2.boxChangeFlag(1139);
            case 9:
                Preconditions.requireNonNull(obj);
                SerpSection serpSection2 = (SerpSection) this.third;
                HighlightsLogger.logHighlightsUnitLoaded(SerpTab.TRENDS_SERP, (AnalyticsLogger10) this.first, (UserSession) this.second, serpSection2.unitId, serpSection2.query, serpSection2.items.size());
                return ChangeTracker2.boxChangeFlag(1156);
            case 10:
                // Cases 10 and 12 share the forward-only expand update and differ only in the
                // change flag they return.
                markExpanded(obj, this);
                return ChangeTracker2.boxChangeFlag(1214);
            case 11:
                Preconditions.requireNonNull(obj);
                // third is checked through requireValue before the label is added to keys, so a
                // failing check stops the set update.
                ComposeUtils3.requireValue(this.third);
                ((SetHolder) this.second).keys.add(((AdModel2) this.first).label);
                return ChangeTracker2.boxChangeFlag(1215);
            case 12:
                markExpanded(obj, this);
                return ChangeTracker2.boxChangeFlag(1216);
            case 13:
                Preconditions.requireNonNull(obj);
                ComposeUtils3.requireValue(this.third);
                ((SetHolder) this.second).keys.add(((AdModel2) this.first).label);
                return ChangeTracker2.boxChangeFlag(1217);
            case 14:
                String helpUrl = (String) obj;
                Preconditions.checkIndex(helpUrl, 0);
                // The guidelines tap is logged before the help page opens. In this case first is
                // the Context and third is the session.
                CommunityImpressionHandler.trackEventWithDefaults(CommunityVoteEvent.GUIDELINES_TAP, (CommunityImpressionHandler) this.second, null, null, 30);
                Context context3 = (Context) this.first;
                UserSession userSession5 = (UserSession) this.third;
                AiTermsType aiTermsType2 = AiTermsType.BARCELONA_UPCOMING_COMMUNITY_HELP_CENTER;
                CollapseLauncher collapseLauncher2 = new CollapseLauncher(context3, IABOrganicContext.A0G, userSession5, aiTermsType2, helpUrl, false);
                collapseLauncher2.launch();
                return Unit.INSTANCE;
            case 15:
                int asIndex3 = CollectionUtils4.asIndex(obj);
                ResultWrapper7 findSpanByKey3 = BooleanUtils.findSpanByKey((AnnotatedText) this.third, "feed_owner", asIndex3);
                // The owner id from first is passed to the function in second only when a
                // "feed_owner" span with a non-null value covers the offset and the id itself is
                // non-null.
                if (findSpanByKey3 != null && findSpanByKey3.value != null) {
                    String ownerId = ((CardLayoutModel) this.first).ownerId;
                    if (ownerId != null) {
                        ObjectHelpers.invokeFunction1(this.second, ownerId);
                    }
                }
                return Unit.INSTANCE;
            case 16:
                int asIndex6 = CollectionUtils4.asIndex(obj);
                // When a span matching the looked-up tag covers the offset, a fixed help page
                // opens; both paths return Unit.
                if (!((AnnotatedText) this.first).findSpans(StringLookup.lookupString(242), asIndex6, asIndex6).isEmpty()) {
                    Context context4 = (Context) this.third;
                    UserSession userSession6 = (UserSession) this.second;
                    new CollapseLauncher(context4, IABOrganicContext.A0G, userSession6, AiTermsType.AI_TERMS, "https://help.dalnera.com/1364603294876703", false).launch();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 17:
                RegexMatch regexMatch = (RegexMatch) obj;
                Preconditions.requireNonNull(regexMatch);
                // The first argument of the regex match is taken as the placeholder key, which
                // selects the value to render.
                String str = (String) CollectionUtils4.unwrapValue(regexMatch.getArgs());
                int hashCode = str.hashCode();
                Object obj2;
                // The switch on hashCode is only a fast pre-check, and each branch still confirms
                // the key with equals, so a colliding key falls back to defaultValue. For example,
                // "Time" passes both checks and renders second.
                if (hashCode != -1950496919) {
                    if (hashCode != -1492015416) {
                        if (hashCode == 2606829 && str.equals("Time")) {
                            obj2 = this.second;
                        } else {
                            obj2 = ((UploadRequest3) this.third).defaultValue;
                        }
                    } else {
                        if (str.equals(StringTable3.lookupString(440))) {
                            // This key returns the request name directly, skipping the length
                            // limit applied below.
                            return ((UploadRequest3) this.third).name;
                        }
                        obj2 = ((UploadRequest3) this.third).defaultValue;
                    }
                } else if (str.equals(StringTable.lookupString(833))) {
                    obj2 = this.first;
                } else {
                    obj2 = ((UploadRequest3) this.third).defaultValue;
                }
                // An optional number at argument index 3 limits the output. For example, key
                // "Time" with argument "5" passes String.valueOf(second) and 5 to truncateTo,
                // while a missing or unparseable number returns the full string, which is "null"
                // if the value is null.
                Number parseNumberOrNull = NumberParser.parseNumberOrNull(ObjectHelpers.getStringAt(regexMatch.getArgs(), 3));
                return parseNumberOrNull == null ? String.valueOf(obj2) : StringUtils2.truncateTo(String.valueOf(obj2), parseNumberOrNull.intValue());
            case 18:
                ClipsFriendlyBubbleUiState uiState = (ClipsFriendlyBubbleUiState) this.third;
                BubbleCallbacks bubbleCallbacks = (BubbleCallbacks) this.first;
                UserSession userSession9 = (UserSession) this.second;
                // Immersive replies do nothing. Other replies submit the text converted by
                // parseLongOrZero as a one-element list, together with the index and the mapped
                // source.
                if (uiState.replyType != FeedLayoutMode.IMMERSIVE_REPLY) {
                    String str2 = uiState.text;
                    List list = Collections.singletonList(UiHelpers2.parseLongOrZero(str2));
                    int index = uiState.index;
                    BubbleAlignment source = uiState.source;
                    // The sender id is passed only when the source is SENDER or the bubble is from
                    // the user; otherwise it is null.
                    bubbleCallbacks.onSubmit(ClipsSourceMapper.map(source), (source == BubbleAlignment.SENDER || uiState.fromSelf) ? uiState.senderId : null, list, index);
                    // The tracking event is logged only when a trackingId exists, using the reply
                    // key and the raw text.
                    if (uiState.trackingId != null) {
                        ClipsTracker clipsTracker = ClipsTracker.getInstance(userSession9);
                        ClipsTracker.logEvent(ClipsEvent.FRIENDLY_BUBBLE, clipsTracker, uiState.replyKey, str2);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 19:
                BubbleEvent bubbleEvent = (BubbleEvent) obj;
                Preconditions.requireNonNull(bubbleEvent);
                GestureContext gestureContext = (GestureContext) this.second;
                BubbleCallbacks callbacks = gestureContext.callbacks;
                // The event is cast to BubbleTapEvent without a check, so any other BubbleEvent
                // subtype throws ClassCastException.
                BubbleTapEvent tapEvent = (BubbleTapEvent) bubbleEvent;
                UserSession userSession10 = gestureContext.userSession;
                ActionBarConfigurable module = gestureContext.module;
                FragmentActivity activity = (FragmentActivity) this.first;
                ClipsFriendlyBubbleUiState gestureUiState = gestureContext.uiState;
                Object captured = this.third;
                // The same module object fills two parameters, and third is wrapped in a new
                // ActionDispatchLambda with selector 24 for the callback to call later.
                callbacks.onBubbleAction(activity, module, userSession10, module, tapEvent, gestureUiState, new ActionDispatchLambda(captured, 24));
                return Unit.INSTANCE;
            case 20:
                GestureContext gestureContext2 = (GestureContext) this.second;
                // Dispatches the gesture with the build context from third, the ui state stored on
                // the gesture context, and an animation target resolved from the placeable in
                // first.
                GestureContext.dispatchGesture((BuildContext) this.third, gestureContext2.uiState, gestureContext2, BooleanUtils.resolveAnimTarget((ComputedPlaceable) this.first));
                return Unit.INSTANCE;
            case 21:
                AnnotatedText annotatedText3 = (AnnotatedText) this.first;
                int asIndex4 = CollectionUtils4.asIndex(obj);
                // Takes the first span of any tag at the offset and uses its value, cast to
                // String, as the URL to open.
                ResultWrapper7 resultWrapper7 = (ResultWrapper7) ListUtils4.firstOrNull(annotatedText3.findSpan(asIndex4, asIndex4));
                if (resultWrapper7 == null) {
                    return Unit.INSTANCE;
                }
                Context context5 = (Context) this.third;
                UserSession userSession7 = (UserSession) this.second;
                new CollapseLauncher(context5, IABOrganicContext.A0G, userSession7, AiTermsType.SETTINGS_FOOTER_LINK, (String) resultWrapper7.value, false).launch();
                return Unit.INSTANCE;
            case 22:
                int asIndex5 = CollectionUtils4.asIndex(obj);
                ResultWrapper7 findSpanByKey4 = BooleanUtils.findSpanByKey((AnnotatedText) this.first, "URL", asIndex5);
                // Only a missing span stops this case; the span value is cast to String and passed
                // as the URL without its own null check.
                if (findSpanByKey4 == null) {
                    return Unit.INSTANCE;
                }
                Fragment fragment = (Fragment) this.third;
                UserSession userSession8 = (UserSession) this.second;
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so this case needs an attached fragment.
                FragmentActivity requireActivity = fragment.requireActivity();
                CollapseLauncher collapseLauncher3 = new CollapseLauncher(requireActivity, IABOrganicContext.A0G, userSession8, AiTermsType.SHOPPING_PIVOTS_LEARN_MORE, (String) findSpanByKey4.value, false);
                collapseLauncher3.sourceTag = "why_seeing_this_product";
                collapseLauncher3.launch();
                return Unit.INSTANCE;
            case 23:
                Preconditions.checkIndex(obj, 0);
                MutableState mutableState3 = (MutableState) this.first;
                // The flag in first makes the impression log run once, and it is set before
                // logging, so a later invocation, or a failure inside the try block, never logs
                // again.
                if (!HashUtils3.isFlagSet(mutableState3)) {
                    CollectionUtils4.setBoolFlag(mutableState3, true);
                    ProductItemCardSectionContent productItemCardSectionContent = (ProductItemCardSectionContent) CollectionUtils4.unwrapObject(this.third);
                    ShoppingCardContext cardContext = (ShoppingCardContext) CollectionUtils4.unwrapObject(this.second);
                    Preconditions.checkIndex(productItemCardSectionContent, 0);
                    Preconditions.checkIndex(cardContext, 1);
                    try {
                        AnalyticsEvent3 loadingResult = ResultFactory.loadingResult(ShoppingLogger.DEFAULT_ID, false);
                        loadingResult.setValue(cardContext.cursor);
                        ShoppingLogger.logCard(loadingResult, productItemCardSectionContent, cardContext, "card_impression");
                        loadingResult.put("shopping_has_product_id", String.valueOf(!StringUtils2.isBlank(productItemCardSectionContent.productId)));
                        loadingResult.put("shopping_has_title", String.valueOf(!StringUtils2.isBlank(productItemCardSectionContent.title)));
                        String str3 = productItemCardSectionContent.currency;
                        // Each flag starts true so that a null field counts as blank. For example,
                        // a null badgeText records "shopping_has_price" as "false", and " " gives
                        // the same result.
                        boolean z2 = true;
                        if (str3 != null) {
                            z2 = StringUtils2.isBlank(str3);
                        }
                        loadingResult.put("shopping_has_brand", String.valueOf(!z2));
                        String str4 = productItemCardSectionContent.badgeText;
                        boolean z3 = true;
                        if (str4 != null) {
                            z3 = StringUtils2.isBlank(str4);
                        }
                        loadingResult.put("shopping_has_price", String.valueOf(!z3));
                        String str5 = productItemCardSectionContent.priceText;
                        boolean z4 = true;
                        if (str5 != null) {
                            z4 = StringUtils2.isBlank(str5);
                        }
                        loadingResult.put("shopping_has_sale_price", String.valueOf(!z4));
                        loadingResult.put("shopping_image_url_scheme", ShoppingLogger.getUrlScheme(productItemCardSectionContent.imageUrl));
                        loadingResult.put("shopping_product_url_scheme", ShoppingLogger.getUrlScheme(productItemCardSectionContent.subtitle));
                        // The unavailability flag is recorded as its boolean text, for example
                        // "true".
                        loadingResult.put("shopping_is_unavailable", String.valueOf(productItemCardSectionContent.isUnavailable));
                        loadingResult.log();
                    } catch (Throwable th) {
                        // Logging failures are ignored.
                    }
                }
                // The same boxed result is returned whether or not this call logged.
                return BooleanUtils.boxResult(655);
            case 24:
                AnalyticsEvent3 loadingResult2 = ResultFactory.loadingResult(MarkdownComposer.DEFAULT_TEXT_STYLE, ComposeUtils3.getBooleanFlow(this.first));
                loadingResult2.setValue((AnalyticsModule) CollectionUtils4.unwrapObject(this.third));
                // Records the length of the annotated text in second as the "chars" field, while
                // the event value comes from the module in third.
                loadingResult2.put("chars", String.valueOf(((AnnotatedText) CollectionUtils4.unwrapObject(this.second)).length()));
                loadingResult2.log();
                return UnitResult.INSTANCE;
            default:
                return null;
        }
    }
}
