/*
 * Bundles many unrelated one-argument callbacks into one Function1, choosing which to run by the
 * helperId given at construction. Each callback reads the same three captured objects and one
 * captured string, casts them to the types its case needs, and then works on the argument passed
 * to invoke. The cases cover text-field clamping and input filtering, list and section building,
 * navigation, preference counters, connector selection and event logging. Most cases return Unit.
 * Some return a disposable or another result object, and an unrecognised helperId returns null.
 * All captured values are final and set once in the constructor, so the same instance can be
 * invoked repeatedly.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.icu.text.BreakIterator;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnera.barcelona.hatch.harness.impl.BcnMuseBlockCommand;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalHistoryDetailsSheetKey;
import com.meta.hatch.ui.ideas.sharefeedback.HatchIdeaFeedbackWriteSheetKey;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * The arity of 1 passed to the superclass matches the single argument that invoke accepts as a
 * Function1.
 */
public final class LambdaDispatcher9 extends ArityLambda implements Function1 {
    /**
     * The field names do not describe what the fields hold. Every case casts context, session and
     * state to its own types, so the same field can hold a text state in one case and an activity
     * in another.
     */
    public final Object context;
    /**
     * Selects the branch that invoke runs. Values from 0 to 32 have cases, and any other value
     * makes invoke return null.
     */
    public final int helperId;
    public final String key;
    public final Object session;
    public final Object state;

    /**
     * The arguments are stored out of order compared with the locals in invoke: obj becomes
     * context (local obj4), obj2 becomes session (local obj3), and obj3 becomes state (local
     * obj2).
     */
    public LambdaDispatcher9(Object obj, Object obj2, Object obj3, String str, int i) {
        super(1);
        this.helperId = i;
        this.context = obj;
        this.session = obj2;
        this.state = obj3;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Copies the fields into locals once, so every case below refers to obj2 for state, obj3
        // for session, obj4 for context and str for key.
        int helperId = this.helperId;
        Object obj2 = this.state;
        Object obj3 = this.session;
        String str = this.key;
        Object obj4 = this.context;
        switch (helperId) {
            case 0: {
                TextMeasureResult textLayoutResult = (TextMeasureResult) obj;
                Preconditions.checkIndex(textLayoutResult, 0);
                ObjectHelpers.invokeFunction1(obj3, textLayoutResult);
                // Clamps a stored int state against the measured text, and only while the boolean
                // state held in obj4 reads false. The argument is handed to the obj3 callback
                // whether or not the clamp runs.
                if (!ComposeUtils3.getBooleanState(obj4)) {
                    MutableState mutableState = (MutableState) obj2;
                    int intState = ComposeHelpers2.readIntState(mutableState);
                    int length = str.length();
                    // With no laid-out lines, only the sentinel -1 changes, becoming -2; any other
                    // stored value is kept as it is.
                    if (!textLayoutResult.hasLayoutLines()) {
                        if (intState == -1) {
                            intState = -2;
                        }
                    } else {
                        ParagraphLayout paragraphs = textLayoutResult.lineIndex;
                        // The clamp limit is the offset reported for the last line minus the key's
                        // length, floored at 0. For example, a last-line offset of 40 and a
                        // 12-character key give a limit of 28.
                        int lastOffset = paragraphs.offsetForLine(paragraphs.lineCount - 1, true) - length;
                        if (lastOffset < 0) {
                            lastOffset = 0;
                        }
                        // A negative stored value jumps straight to the limit. Otherwise the value
                        // drops by one and is capped at the limit and floored at 0: with a limit
                        // of 28, a stored 30 becomes 28 and a stored 10 becomes 9.
                        if (intState < 0) {
                            intState = lastOffset;
                        } else {
                            intState = Math.min(intState - 1, lastOffset);
                            if (intState < 0) {
                                intState = 0;
                            }
                        }
                    }
                    ComposeModifierHelpers.setStateInt(mutableState, intState);
                }
                break;
            }
            case 1: {
                // When the argument is true, the holder's function receives the holder's name
                // together with the selection and composition of the current text value. When it
                // is false, the function is called with nulls and an empty range, but only if this
                // callback's key equals that name, so other holders are left alone.
                if (CollectionUtils4.asBoolean(obj)) {
                    StateHolder31 holder = (StateHolder31) obj4;
                    float spacing = LayoutDimens.spacing;
                    Function3 function3 = (Function3) holder.getValue();
                    String string2 = ((Holder3) obj3).name;
                    TextInputValue value = (TextInputValue) obj2;
                    function3.invoke(string2, new NoTimeout(value.selection), value.composition);
                    break;
                }
                if (Preconditions.areEqual(str, ((Holder3) obj3).name)) {
                    StateHolder31 holder = (StateHolder31) obj4;
                    float spacing = LayoutDimens.spacing;
                    Function3 function3 = (Function3) holder.getValue();
                    long unspecified = NoTimeout.EMPTY;
                    function3.invoke(null, new NoTimeout(unspecified), null);
                }
                break;
            }
            case 2: {
                // Sends the argument as a direct-link message carrying the captured key, then
                // selects the tag of the captured attachment.
                String string3 = CollectionUtils4.asString(obj);
                ((MessageSender) obj4).sendMessage(AiTermsType.DIRECT_LINK, null, string3, str, null, null);
                ((PostTagController) obj3).selectTag(((TagAttachment) obj2).tag);
                break;
            }
            case 3: {
                String string = CollectionUtils4.asString(obj);
                // Finds the first picker item whose id equals the argument. When none matches, the
                // whole case does nothing.
                Iterator iterator = ComposeUtils2.getStateList(((ItemPicker) obj3).state.items).iterator();
                Object match = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (string.equals(((TappableItem) next).id)) {
                        match = next;
                        break;
                    }
                }
                if (match != null) {
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) obj2;
                    EntryDraft draft = (EntryDraft) obj4;
                    EntryDraft copy;
                    // Rebuilds the draft with the captured key as its last field. A null draft is
                    // passed on as null rather than skipped.
                    if (draft != null) {
                        String label = draft.label;
                        EntrySource source = draft.source;
                        String subtitle = draft.subtitle;
                        String description = draft.description;
                        copy = EntryDraft.create(source, draft.title, label, subtitle, description, draft.extra, str);
                    } else {
                        copy = null;
                    }
                    suspendFunction2.invoke(match, copy);
                }
                break;
            }
            case 4: {
                String string4 = (String) obj;
                Preconditions.requireNonNull(string4);
                InputRule inputRule = (InputRule) obj3;
                boolean isDigitsRule = inputRule instanceof DigitsRule;
                // Under a digits rule the input keeps only its digit characters and is then cut to
                // the rule's maximum length. For example, "12-34a5" with a maximum of 4 becomes
                // "1234". Any other rule passes the text through unchanged.
                if (isDigitsRule) {
                    StringBuilder stringBuilder = ObjectHelpers.newStringBuilder();
                    int length = string4.length();
                    for (int i = 0; i < length; i++) {
                        char current = string4.charAt(i);
                        if (Character.isDigit(current)) {
                            stringBuilder.append(current);
                        }
                    }
                    string4 = StringTruncator.truncate(stringBuilder.toString(), ((DigitsRule) inputRule).maxLength);
                }
                // Nothing is reported when the filtered text equals the current value (the key),
                // which avoids redundant updates. Otherwise obj4 always receives the new text, and
                // obj2 receives it only for a digits rule whose check accepts it.
                if (!Preconditions.areEqual(string4, str)) {
                    ObjectHelpers.invokeFunction1(obj4, string4);
                    if (isDigitsRule && InputRuleChecks.isValidFor(inputRule, string4)) {
                        ObjectHelpers.invokeFunction1(obj2, string4);
                    }
                }
                break;
            }
            case 5: {
                EmptyResult3 result = (EmptyResult3) obj;
                Preconditions.requireNonNull(result);
                EventLogger10.record(280);
                Activity activity = (Activity) obj4;
                UserSession userSession = ((BcnMuseBlockCommand) obj3).userSession;
                // Falls back to null when the activity is not a FragmentActivity, so the launcher
                // is given both forms of the same activity.
                FragmentActivity fragmentActivity = activity instanceof FragmentActivity
                        ? (FragmentActivity) activity : null;
                LinkedAccount linkedAccount = (LinkedAccount) obj2;
                SessionStateFactory sessionState = SessionStateFactory.forSession(userSession);
                Preconditions.requireNonNullValue(sessionState);
                // The listener starts in the PENDING state and is wired to the argument as its
                // sink and to the session-derived state as its channel, before the confirmation
                // flow is launched with the captured key.
                BlockConfirmationListener listener = new BlockConfirmationListener();
                listener.sink = result;
                listener.channel = sessionState;
                listener.status = new AtomicReference<>(ConfirmationState.PENDING);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Preconditions.requireNonNull(activity);
                Preconditions.requireNonEmpty(str);
                BlockConfirmationLauncher.launch(activity, fragmentActivity, userSession, linkedAccount, listener, "bcn_hatch_harness", str);
                break;
            }
            case 6: {
                Preconditions.requireNonNull(obj);
                // Stops without checking when no activity can be resolved from the captured
                // context.
                Activity activity = ActivityResolver.resolve((Context) obj4);
                if (activity == null) break;
                IntegrityContext integrityContext = (IntegrityContext) obj3;
                ActionBarConfigurable configurable = (ActionBarConfigurable) obj2;
                // The argument is passed to the integrity check as the value of the
                // magic_recs_candidate_id entry.
                Map mapOf = MapFactory2.mapOf("magic_recs_candidate_id", obj);
                Preconditions.requireNonNullValue(configurable);
                Preconditions.requireNonNullMap(mapOf);
                UserSession userSession = integrityContext.session;
                new IntegrityDelegate(userSession, configurable).check(activity, str, null, null, mapOf, LayoutInflaterUtils.getString(554));
                break;
            }
            case 7: {
                Preconditions.checkIndex(obj, 0);
                // Logs the upsell event, then bumps a persisted impression counter. The counter
                // defaults to 0, so the first run stores 1. This case returns a prompt result
                // instead of Unit.
                UpsellEventLogger2.INSTANCE.logEvent((ModuleInfo) obj4, (UserSession) obj3, Constants2.DEFAULT_SOURCE, str, EmptyList2.EMPTY);
                BannerState bannerState = (BannerState) obj2;
                PreferenceStore store = bannerState.store;
                int impressionCount = store.getInt("meta_ai_permalink_nux_impression_count", 0) + 1;
                PreferenceEditor editor = store.edit();
                editor.putInt("meta_ai_permalink_nux_impression_count", impressionCount);
                editor.apply();
                return new SuspendResult(new NuxPromptAction(bannerState, 41));
            }
            case 8:
                // Cases 8, 19 and 27 build the same disposer from the captured values and differ
                // only in the final integer passed to it.
                return new PushUpsellDisposer(obj2, obj3, obj4, str, 0);
            case 9: {
                ItemListBuilder builder = ComposeUtils2.asCheckedValue(obj);
                // Builds a fixed list: an identity row, a types header, then for each item type a
                // type row followed by one row per frequency, and finally a channels header and a
                // push row.
                builder.addItem("identity", "identity", "identity", ComposableLambdaFactory.create(new GarvoriaScreenAction(str, obj4, 22), 1315444105));
                builder.addItem("section_header", "types_header", "types_header", TraceFactories.logFactory);
                for (ItemType itemType : (List<ItemType>) ItemType.ALL) {
                    String string5 = itemType.name();
                    String name = StringUtils.concat("type_", string5);
                    builder.addItem("type", name, name, ComposableLambdaFactory.create(new LambdaDispatcher6(itemType, 8), 592815282));
                    for (Frequency frequency : (Iterable<Frequency>) Frequency.ALL) {
                        // Each frequency key joins the type name and the frequency name, so every
                        // type and frequency pair gets its own key, in the form
                        // frequency_<type>_<frequency>.
                        String freq = StringUtils.concat4("frequency_", string5, "_", frequency.name());
                        builder.addItem("frequency", freq, freq, ComposableLambdaFactory.create(new FrequencyLambda(2, obj2, itemType, frequency, obj4), -335694001));
                    }
                }
                builder.addItem("section_header", "channels_header", "channels_header", TraceFactories.traceFactory);
                builder.addItem("push", "push", "push", ComposableLambdaFactory.create(new LeadAdsComposeLambda(14, obj3, obj4), -799770576));
                break;
            }
            case 10: {
                Preconditions.requireNonNull(obj);
                UserSession userSession = (UserSession) obj3;
                ModuleInfo moduleInfo = (ModuleInfo) obj4;
                String moduleName2 = moduleInfo.getModuleName();
                Preconditions.requireNonNull(moduleName2);
                NuxType nuxType;
                // The hash switch only narrows the candidates. Each branch then confirms with
                // equals against a table string, and any mismatch or unknown module name falls
                // back to FEED.
                switch (moduleName2.hashCode()) {
                    case -1285273559:
                        nuxType = moduleName2.equals(StringTable2.getString(92)) ? NuxType.POST_ACTIVITY : NuxType.FEED;
                        break;
                    case -685017571:
                        nuxType = moduleName2.equals(StringTable.getString(2230)) ? NuxType.PERMALINK : NuxType.FEED;
                        break;
                    case 1203318461:
                        nuxType = moduleName2.equals(StringTable.getString(573)) ? NuxType.PERMALINK : NuxType.FEED;
                        break;
                    default:
                        nuxType = NuxType.FEED;
                        break;
                }
                NuxLogger.log(nuxType, moduleInfo, userSession, str, ((AuthorSource) obj2).name);
                // This case returns the created item instead of Unit.
                return ComposerHelpers.createItem(1097);
            }
            case 11: {
                MediaModel4 media = (MediaModel4) obj;
                Preconditions.checkIndex(media, 0);
                ItemVariant variant = ItemVariant.DEFAULT;
                MatchedItem matchedItem = new MatchedItem(media);
                Boolean isPinned = false;
                // Builds a single default participant row around the argument's media, with no pin
                // and every flag set to false, to seed the permalink feed items.
                ParticipantRow participantRow = new ParticipantRow(null, null, variant, matchedItem, null, isPinned, null, null, null, EmptyList2.EMPTY,
                        false, false, false, false, false, false, false, false, false);
                LinkedAccount linkedAccount = (LinkedAccount) obj2;
                UserSession userSession = ((ReplyApprovalsRepository) obj3).userSession;
                String mediaId = media.info.id;
                List items = (List) obj4;
                // The list size is read before addAll, so the builder receives the count of items
                // already present.
                int size = items.size();
                FeedConfigHolder configHolder = new FeedConfigHolder();
                configHolder.sessionConfig = new SessionConfig(userSession, false);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                FeedSourceConfig sourceConfig = new FeedSourceConfig(FeedSource.Permalink, null, null, null, null, null, false, false);
                items.addAll(FeedItemBuilder.INSTANCE.buildItems(configHolder, HeaderVariant.DEFAULT, LoadingState19.INSTANCE, sourceConfig, participantRow,
                        userSession, media, linkedAccount, Constants2.NONE, str, mediaId, size));
                break;
            }
            case 12: {
                TextInputValue newValue = (TextInputValue) obj;
                Preconditions.checkIndex(newValue, 0);
                TextInputValue oldValue = (TextInputValue) obj2;
                String text = newValue.annotated.text;
                // Blank input is cleared; otherwise it is trimmed unless the previous value has a selection
                if (StringChecks.isBlank(text)) {
                    newValue = new TextInputValue("", NoTimeout.EMPTY);
                } else if (TextInputHelpers.selectionLength(oldValue) == 0) {
                    String trimmed = StringChecks.trim(text).toString();
                    int trimmedLength = trimmed.length();
                    newValue = new TextInputValue(trimmed, SpanPacker.pack(trimmedLength, trimmedLength));
                }
                String oldText = oldValue.annotated.text;
                String newText = newValue.annotated.text;
                int length = newText.length();
                int codePointCount = newText.codePointCount(0, length);
                // Input beyond 50 code points keeps only as many whole characters of the inserted part as fit
                if (codePointCount > 50 && codePointCount > oldText.codePointCount(0, oldText.length())) {
                    long selection = oldValue.selection;
                    String prefix = oldText.substring(0, NoTimeout.start(selection));
                    String suffix = oldText.substring(NoTimeout.end(selection));
                    int prefixLength = prefix.length();
                    int suffixLength = suffix.length();
                    // The new text must still start with the old text before the selection and end
                    // with the old text after it. Only then can the middle be treated as the
                    // inserted part; otherwise the old value is kept.
                    if (length >= prefixLength + suffixLength && newText.startsWith(prefix) && newText.endsWith(suffix)) {
                        String inserted = newText.substring(prefixLength, length - suffixLength);
                        // Remaining room is 50 minus the code points around the insertion. For
                        // example, a 10-point prefix and a 38-point suffix leave 2.
                        int remaining = 50 - prefix.codePointCount(0, prefixLength) - suffix.codePointCount(0, suffixLength);
                        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                        characterInstance.setText(inserted);
                        int next = characterInstance.next();
                        int cut = 0;
                        // Walks the character boundaries of the inserted text and stops at the
                        // last boundary that still fits, so combined characters and surrogate
                        // pairs are never split. With room for 2, a 5-character paste keeps 2.
                        while (next != -1 && inserted.codePointCount(0, next) <= remaining) {
                            cut = next;
                            next = characterInstance.next();
                        }
                        // When not even one whole character fits, cut stays 0 and the old value is
                        // restored unchanged.
                        if (cut != 0) {
                            String limited = StringUtils.concat3(prefix, inserted.substring(0, cut), suffix);
                            // The caret is placed right after the kept part of the insertion: with
                            // a 10-character prefix and 2 kept characters, it lands at 12.
                            int cursor = prefixLength + cut;
                            oldValue = new TextInputValue(limited, SpanPacker.pack(cursor, cursor));
                        }
                    }
                    newValue = oldValue;
                }
                // The final value is always written to the state, but the text callback runs only
                // when the text differs from the captured key.
                ComposeUtils2.setMutableState(obj4, newValue);
                String resultText = newValue.annotated.text;
                if (!Preconditions.areEqual(resultText, str)) {
                    ObjectHelpers.invokeFunction1(obj3, resultText);
                }
                break;
            }
            case 13: {
                ItemListBuilder builder = ComposeUtils2.asCheckedValue(obj);
                SubListableList subList = (SubListableList) obj2;
                ItemContentType contentType = ComposeUtils2.contentType(378);
                ItemDispatcher dispatcher = ImageUrlFactory.createDispatcher(249);
                ComposeContentLambda9 composeContentLambda9 = new ComposeContentLambda9(31, obj4, obj3, subList);
                // Adds one keyed group of items for the captured sublist under the captured key,
                // with the content lambda built from the context, the session and the sublist.
                builder.addKeyedItems(str, contentType, dispatcher, ComposableLambdaFactory.create(composeContentLambda9, -964658961), subList);
                break;
            }
            case 14: {
                String string6 = CollectionUtils4.asString(obj);
                FragmentActivity activity = (FragmentActivity) obj4;
                // Shows nothing when no activity is captured.
                if (activity != null) {
                    ToastHelper2.show(activity, (UserSession) obj3, (AiTermsType) obj2, string6, str);
                }
                break;
            }
            case 15: {
                boolean accepted = CollectionUtils4.asBoolean(obj);
                LeadAdsMultiStepFormFragment leadAdsMultiStepFormFragment = (LeadAdsMultiStepFormFragment) obj3;
                ConditionalQuestionViewModel viewModel = leadAdsMultiStepFormFragment.getViewModel();
                String answer;
                // Accepting uses the suggested answer held in the key. Keeping uses the answer the
                // question already has, and either way the answer must not be null.
                if (accepted) {
                    answer = str;
                } else {
                    answer = ((LeadGenFormBaseQuestion) obj2).answer;
                }
                Preconditions.requireNonNull(answer);
                EmailTypoState emailTypoState = viewModel.typoState;
                emailTypoState.answer = answer;
                emailTypoState.isValid = accepted;
                // The suggestion is written back to the question only on accept, so keeping leaves
                // the original answer in place.
                if (accepted) {
                    LeadGenFormBaseQuestion question = emailTypoState.question;
                    if (question != null) {
                        question.answer = answer;
                    }
                }
                ContentInfo contentInfo = viewModel.contentInfo;
                contentInfo.logger.logEvent(contentInfo.name, contentInfo.category,
                        accepted ? "email_typo_correction_bottom_sheet_use_suggestion"
                        : "email_typo_correction_bottom_sheet_keep_original", "click");
                ConditionalQuestionViewModel updatedViewModel = leadAdsMultiStepFormFragment.getViewModel();
                updatedViewModel.typoState.decision = accepted ? "accept" : "keep";
                // On accept, the question is inserted into the adapter at the pager's current
                // position. This step is skipped when the pager or the adapter is absent.
                if (accepted) {
                    ViewPager2 viewPager2 = leadAdsMultiStepFormFragment.viewPager;
                    if (viewPager2 != null) {
                        ItemAdapterBase itemAdapterBase = leadAdsMultiStepFormFragment.itemAdapter;
                        if (itemAdapterBase != null) {
                            itemAdapterBase.listHelper.insert(obj2, viewPager2.A00, 1);
                        }
                    }
                }
                // The captured sheet object is disposed on both paths, after the decision has been
                // logged and stored.
                CollectionUtils4.dispose(obj4);
                break;
            }
            case 16: {
                if (str != null) {
                    StateFlowFacade stateFlowEntry = ((HatchShoppingCartViewModel) obj2).cartState;
                    Object state;
                    // Retries until the cart state accepts the copy built from the value just
                    // read. An update that races with another writer is computed again instead of
                    // being lost.
                    do {
                        state = stateFlowEntry.getValue();
                    } while (!stateFlowEntry.acceptPreInit(state, CartState.copyWithMask(null, (CartState) state, 2047)));
                    ((ActionDispatcher7) obj3).dispatchAction((Context) obj4, str);
                }
                // A null key skips both the cart update and the dispatch, but a disposable is
                // still returned.
                return new NoOpDisposable(15);
            }
            case 17: {
                NavigationController navigationController = (NavigationController) obj2;
                String currentId = null;
                ProductKey currentKey = navigationController.getCurrentKey();
                if (currentKey instanceof HatchApprovalHistoryDetailsSheetKey) {
                    currentId = ((HatchApprovalHistoryDetailsSheetKey) currentKey).id;
                }
                // Goes back only when the top screen is the approval-history details sheet for
                // this key, obj4 is null, and the dismiss status is SUCCESS.
                if (Preconditions.areEqual(currentId, str) && obj4 == null
                        && ((DismissState) CollectionUtils4.unwrapValue(obj3)).status == ThreadKey3.SUCCESS) {
                    navigationController.navigateBack();
                }
                return new NoOpDisposable(23);
            }
            case 18: {
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) obj;
                Preconditions.checkIndex(sink, 0);
                StateHolder31 stateHolder31 = (StateHolder31) obj2;
                // The state holder is read again before each section, so each section works from
                // the latest value.
                DismissState dismissState = (DismissState) stateHolder31.getValue();
                MethodRefAdapter2 methodRefAdapter2 = new MethodRefAdapter2(obj3, 41);
                NavigationController navigationController = (NavigationController) obj4;
                CacheTimeout cacheTimeout = new CacheTimeout(navigationController, 76);
                // The open-approvals section is added only when pending items exist.
                if (!dismissState.pendingItems.isEmpty()) {
                    SuspendFunction2 openHeader = ApprovalsSectionFunctions.openHeader;
                    SectionBuilderLambda sectionBuilderLambda2 = new SectionBuilderLambda(26, cacheTimeout, dismissState, methodRefAdapter2);
                    HatchSectionLayouts.addSectionItems(sink, Modifier3.Companion, "open_approvals_header", "section_header", sectionBuilderLambda2, openHeader, null,
                            false, false);
                }
                DismissState actionedState = (DismissState) stateHolder31.getValue();
                ActionHandler9 actionHandler9 = new ActionHandler9(navigationController, str, 19);
                if (!actionedState.actionedItems.isEmpty()) {
                    SuspendFunction2 actionedHeader = ApprovalsSectionFunctions.actionedHeader;
                    // The actioned section is told whether pending items are present above it.
                    boolean hasPending = ComposeModifierHelpers.isNotEmptyList(actionedState.pendingItems);
                    RenderTask renderTask = new RenderTask(34, actionHandler9, actionedState);
                    HatchSectionLayouts.addSectionItems(sink, Modifier3.Companion, "actioned_approvals_header", "section_header", renderTask, actionedHeader,
                            null, false, hasPending);
                }
                DismissState footerState = (DismissState) stateHolder31.getValue();
                ViewCallback2 retryCallback = new ViewCallback2(obj3, 41);
                ViewCallback2 loadMoreCallback = new ViewCallback2(obj3, 42);
                ThreadKey3 status = footerState.status;
                BadgeContent content;
                String itemKey;
                String contentType;
                // The footer is a retry item on ERROR. On SUCCESS it is a load-more item while
                // there is a next page or a load is running. Otherwise the break leaves the switch
                // and no footer is added.
                if (status == ThreadKey3.ERROR) {
                    content = ComposableLambdaFactory.create(new ComposeContentRenderer(retryCallback, 23), 664656499);
                    itemKey = "approvals_error";
                    contentType = "status";
                } else {
                    if (status != ThreadKey3.SUCCESS || !footerState.hasNextPage && !footerState.isLoadingMore) {
                        break;
                    }
                    content = ComposableLambdaFactory.create(new LoadMoreRenderer(23, loadMoreCallback, footerState), -1825754532);
                    itemKey = "approvals_load_more";
                    contentType = StringLookup3.lookupString(21);
                }
                sink.addHeaderItem(itemKey, contentType, content);
                break;
            }
            case 19:
                return new PushUpsellDisposer(obj2, obj3, obj4, str, 1);
            case 20:
                // Dispatches only when the resolved link is present. A disposable is returned
                // either way.
                if (((ResolvedLinkState) CollectionUtils4.unwrapValue(obj2)).link != null) {
                    ((ActionDispatcher7) obj3).dispatchAction((Context) obj4, str);
                }
                return new NoOpDisposable(25);
            case 21:
                ((ActionDispatcher7) obj3).dispatchAction((Context) obj4, str);
                ((NavigationController) obj2).trimStack(Integer.MAX_VALUE);
                return new NoOpDisposable(29);
            case 22: {
                // The sheet key carries the captured key as its id, and the same key is also
                // passed to the returned lambda.
                HatchIdeaFeedbackWriteSheetKey sheetKey = new HatchIdeaFeedbackWriteSheetKey();
                sheetKey.id = str;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return new IdeaFeedbackLambda(sheetKey, obj4, obj2, obj3, str, 1);
            }
            case 23: {
                Audience3 screen = (Audience3) obj4;
                // Missing screen, surface or subsurface objects are logged as null instead of
                // failing.
                String screenName = screen != null ? screen.name : null;
                Source3 surface = (Source3) obj3;
                String surfaceName = surface != null ? surface.name : null;
                Action4 subsurface = (Action4) obj2;
                Logger9.logInfo("HatchScreenErrorState", "Error screen shown: screen=%s surface=%s subsurface=%s message=%s", screenName, surfaceName,
                        subsurface != null ? subsurface.name : null, str);
                return new NoOpDisposable(33);
            }
            case 24: {
                ListenerRegistry5 registry = (ListenerRegistry5) obj;
                Preconditions.requireNonNull(registry);
                // Emits one selection callback built from all three captured objects and the key.
                SelectionCallback selectionCallback = new SelectionCallback(obj4, obj3, obj2, str, 21);
                ComposeModifierHelpers.emitIndexedValue(registry, selectionCallback, 1778189554);
                break;
            }
            case 25: {
                ((AnalyticsLogger) obj2).logEvent(ActionType7.PROVIDER_SELECTED, MapFactory2.mapOf("provider", str));
                ConnectorViewModel connectorViewModel = (ConnectorViewModel) obj3;
                String entryId = ((ConnectorEntry) obj4).id;
                Preconditions.requireNonNull(entryId);
                StateFlowFacade connectorState = connectorViewModel.connectorState;
                ConnectorParams params = (ConnectorParams) connectorState.getValue();
                boolean isLoading = params.isLoading;
                // The selection is toggled only while the connector is neither loading nor
                // finished and the current page contains this entry's id. In any other case the
                // state is left untouched.
                if (!isLoading) {
                    boolean isFinished = params.isFinished;
                    if (!isFinished) {
                        ConnectorPage page = params.page;
                        if (page != null) {
                            List items = page.items;
                            if (items != null && !items.isEmpty()) {
                                boolean found = false;
                                for (Object item : items) {
                                    if (entryId.equals(((ConnectorEntry) item).id)) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    Set selectedIds = params.selectedIds;
                                    // The entry is removed if it is already selected and added
                                    // otherwise, and the other fields are carried over into the
                                    // published state.
                                    Set updatedIds = selectedIds.contains(entryId) ? SetUtils.removeElement(entryId, selectedIds)
                                            : SetUtils.addElement(entryId, selectedIds);
                                    connectorState.publish(new ConnectorParams(params.config, page, params.query, updatedIds, isFinished,
                                            params.isRefreshing, params.isExpanded, isLoading, params.isSaving));
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 26: {
                ListenerRegistry5 registry = (ListenerRegistry5) obj;
                Preconditions.requireNonNull(registry);
                StateHolder31 stateHolder31 = (StateHolder31) obj3;
                Function3 function;
                // A finished connector registers only the FINISHED callback. A page with entries
                // registers one listener per entry and skips the trailing callback through the
                // break. An empty or missing page registers EMPTY.
                if (ComposeUtils2.readConnectorState(stateHolder31).isFinished) {
                    function = ConnectorCallbacks.FINISHED;
                } else {
                    ConnectorPage page = ComposeUtils2.readConnectorState(stateHolder31).page;
                    if (page != null && page.items != null && !page.items.isEmpty()) {
                        ConnectorPage currentPage = ComposeUtils2.readConnectorState(stateHolder31).page;
                        List entries;
                        if (currentPage == null || (entries = currentPage.items) == null) {
                            entries = EmptyList2.EMPTY;
                        }
                        for (Object entry : entries) {
                            registry.addListener(ComposableLambdaFactory.create(new ConnectorItemLambda(entry, obj4, obj2, stateHolder31, str, 10), 231450498));
                        }
                        break;
                    }
                    function = ConnectorCallbacks.EMPTY;
                }
                registry.addListener(function);
                break;
            }
            case 27:
                return new PushUpsellDisposer(obj2, obj3, obj4, str, 2);
            case 28:
                ((ActionDispatcher7) obj3).dispatchAction((Context) obj4, str);
                // Disposes the captured object after dispatching, and then returns a fresh
                // disposable.
                CollectionUtils4.dispose(obj2);
                return new NoOpDisposable(34);
            case 29: {
                try {
                    WebNavigator navigator = (WebNavigator) obj3;
                    Context context = (Context) obj4;
                    Set allowedSchemes = LegalUrlResolver.ALLOWED_SCHEMES;
                    Preconditions.requireNonNullValue(context);
                    Uri uri = null;
                    try {
                        // When parsing throws a SecurityException or an
                        // UnsupportedOperationException, the uri stays null and the raw key is
                        // opened instead.
                        uri = UriParser.parse(str);
                    } catch (SecurityException | UnsupportedOperationException unused) {
                    }
                    String url;
                    // The raw key is also used when the resolved URL comes back null.
                    if (uri == null || (url = LegalUrlResolver.resolve(context, uri).toString()) == null) {
                        url = str;
                    }
                    navigator.openUrl(url);
                } catch (IllegalArgumentException e) {
                    Logger9.logError("HatchLegalWebPage", "No handler for legal page URL", e);
                }
                CollectionUtils4.dispose(obj2);
                return new NoOpDisposable(35);
            }
            case 30: {
                ListenerRegistry5 registry = (ListenerRegistry5) obj;
                Preconditions.requireNonNull(registry);
                // Emits two values in order: a dispatch built from the session, the context and
                // the key, then a switch built from the context and the state.
                ComposeModifierHelpers.emitIndexedValue(registry, new ComposeDispatchLambda(obj3, obj4, str, 28), 1092706037);
                ComposeModifierHelpers.emitIndexedValue(registry, new SwitchLambda32(33, obj4, obj2), -793060500);
                break;
            }
            case 31: {
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) obj;
                Preconditions.requireNonNull(sink);
                MutableState expandedState = (MutableState) obj4;
                long groupColor = PageComponentsKt.highlightColor;
                boolean expanded = ChangeTracker.hasChanged(expandedState);
                List items = (List) obj3;
                int size = items.size();
                // While collapsed, at most 3 items are shown. For example, 5 items show 3 while
                // collapsed and all 5 once expanded.
                int maxItems = !expanded ? Math.min(size, 3) : size;
                SectionHeaderFactory sectionHeaderFactory2 = new SectionHeaderFactory(items, 47);
                TagSwitchFunction function4 = new TagSwitchFunction(192);
                DispatchLambda27 composableObj = new DispatchLambda27(items, 34);
                sink.addListItems(sectionHeaderFactory2, function4, ComposableLambdaFactory.create(composableObj, 1563552659), maxItems);
                // The show-more header appears only while collapsed and with more than 3 items. It
                // captures the expanded state so that it can toggle it.
                if (!ChangeTracker.hasChanged(expandedState) && items.size() > 3) {
                    BadgeContent showMore = ComposableLambdaFactory.create(new ComposeDispatchLambda(obj2, expandedState, str, 30), -2101435355);
                    String itemKey = StringTable2.getString(437);
                    sink.addHeaderItem(itemKey, itemKey, showMore);
                }
                break;
            }
            case 32:
                ((EventLogger7) obj4).logEvent((MediaModel4) obj2, (EventPayload2) obj3, str, 0);
                break;
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
