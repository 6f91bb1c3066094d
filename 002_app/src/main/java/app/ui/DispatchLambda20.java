/*
 * Runs one of thirty-two UI callbacks, chosen by the integer kind, behind a single-argument
 * Function1, so one class can serve many unrelated event handlers. Each branch casts the argument
 * p and the five captured objects to the types that branch expects. It then calls captured
 * callbacks, writes Compose MutableState values, logs analytics or launches coroutines on a
 * captured scope. Most branches return Unit.INSTANCE; a few return a CallbackResult, an
 * ActionResult or a CodeTable entry, and the default branch returns a float. Whoever builds an
 * instance must pass captures whose order and types match the chosen kind, because a mismatch only
 * fails as a ClassCastException when invoke runs.
 */
package app.ui;

import android.graphics.Color;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DispatchLambda20 extends LambdaBase implements Function1 {
    /**
     * Kinds 0 to 30 each have their own branch in invoke; any other value, including negatives,
     * runs the default branch.
     */
    public final int kind;
    /**
     * The captureN names follow the constructor's parameter positions, not the order in which the
     * fields are declared.
     */
    public final Object capture2;
    public final Object capture4;
    public final Object capture1;
    public final Object capture0;
    public final Object capture3;

    public DispatchLambda20(int kind, Object capture0, Object capture1, Object capture2, Object capture3, Object capture4) {
        // Passes 1 to LambdaBase, the same number of parameters that invoke takes.
        super(1);
        this.kind = kind;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.capture1 = capture1;
        this.capture0 = capture0;
        this.capture3 = capture3;
    }

    @Override
    public final Object invoke(Object p) {
        // Each case reads only the captures it needs and casts them on the spot, so the same field
        // holds a different type from one kind to the next.
        switch (this.kind) {
            case 0: {
                // The link is reported to capture1 before it is routed, so that callback sees the
                // resolved target first; the resolved value is wrapped through InteropUtils here,
                // unlike kind 1.
                String link = CollectionUtils4.asString(p);
                Function1 onTerms = (Function1) this.capture1;
                TermsLinkRouter router = TermsLinkRouter.INSTANCE;
                onTerms.invoke(InteropUtils.wrap(TermsLinkRouter.resolve(link)));
                // The router gets the capture4 target, the capture2 Function0, capture3, and an
                // ActionDispatcher30 built from capture0 with tag 35; kinds 1 and 2 differ only in
                // that tag.
                router.routeTermsLink((TermsTarget) this.capture4, link, (Function0) this.capture2,
                        new ActionDispatcher30(this.capture0, 35), (Function1) this.capture3);
                return Unit.INSTANCE;
            }
            case 1: {
                String link = CollectionUtils4.asString(p);
                Function1 onTerms = (Function1) this.capture1;
                TermsLinkRouter router = TermsLinkRouter.INSTANCE;
                // Same flow as kind 0, except the resolved target reaches capture1 unwrapped and
                // the dispatcher tag is 36.
                onTerms.invoke(TermsLinkRouter.resolve(link));
                router.routeTermsLink((TermsTarget) this.capture4, link, (Function0) this.capture2,
                        new ActionDispatcher30(this.capture0, 36), (Function1) this.capture3);
                return Unit.INSTANCE;
            }
            case 2: {
                String link = CollectionUtils4.asString(p);
                TermsLinkRouter router = TermsLinkRouter.INSTANCE;
                // The ordinal of the resolved link chooses the mode given to capture1's
                // onSelected: 0 gives DEFAULT_MODE, 1 SECONDARY_MODE, 2 TERTIARY_MODE.
                int ordinal = TermsLinkRouter.resolve(link).ordinal();
                switch (ordinal) {
                    case 0: {
                        ActionDispatcher dispatcher = (ActionDispatcher) this.capture1;
                        Integer mode = Constants2.DEFAULT_MODE;
                        dispatcher.onSelected(mode);
                        break;
                    }
                    case 1: {
                        ActionDispatcher dispatcher = (ActionDispatcher) this.capture1;
                        Integer mode = Constants2.SECONDARY_MODE;
                        dispatcher.onSelected(mode);
                        break;
                    }
                    case 2: {
                        ActionDispatcher dispatcher = (ActionDispatcher) this.capture1;
                        Integer mode = Constants2.TERTIARY_MODE;
                        dispatcher.onSelected(mode);
                        break;
                    }
                    // For any higher ordinal no mode is selected, but the link is still routed
                    // below.
                    default:
                        break;
                }
                router.routeTermsLink((TermsTarget) this.capture4, link, (Function0) this.capture2,
                        new ActionDispatcher30(this.capture0, 38), (Function1) this.capture3);
                return Unit.INSTANCE;
            }
            case 3: {
                ShareLibraryKind mentions = (ShareLibraryKind) p;
                Preconditions.requireNonNull(mentions);
                // When capture2's boolean state is already true the whole branch is skipped, so no
                // selection update and no share task happen.
                if (!ComposeUtils3.getBooleanState(this.capture2)) {
                    // capture3 is set true before the selection update and before the task is
                    // handed to capture0.
                    ComposeUtils3.setStateTrue(this.capture3);
                    CloseFriendsViewModel uiViewModel = (CloseFriendsViewModel) this.capture1;
                    // The selection label comes from the enum constant's name, resolved through
                    // StringResolver2, and is sent as a one-element list.
                    String label = StringResolver2.resolveName(mentions.name());
                    CloseFriendsViewModel.updateSelection(uiViewModel, Constants2.SECONDARY_MODE, Constants2.LIST_MODE,
                            Collections.singletonList(label));
                    Function1 fn3 = (Function1) this.capture0;
                    Object target = this.capture4;
                    // The task carries tag 5, the capture4 target and the chosen value, and is
                    // passed to the capture0 callback rather than run here.
                    fn3.invoke(new ShareActionTask(5, target, mentions));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ActionEvent4 event = (ActionEvent4) p;
                Preconditions.requireNonNull(event);
                MutableState dialogState = (MutableState) this.capture2;
                float unusedSpacing = LayoutDefaults.DEFAULT_SPACING;
                // Both capture2 and capture0 are cleared before the code is examined, so they end
                // up null for every code, including the ignored ones.
                dialogState.setValue(null);
                ComposeUtils2.setMutableState(this.capture0, null);
                int action = event.code;
                Object handler;
                // Code 0 sends capture4 to capture3, code 1 sends it to capture1, and any other
                // code returns after only clearing the two states.
                if (action != 0) {
                    if (action != 1) {
                        return Unit.INSTANCE;
                    }
                    handler = this.capture1;
                } else {
                    handler = this.capture3;
                }
                ((Function1) handler).invoke(this.capture4);
                return Unit.INSTANCE;
            }
            case 5: {
                BadgeModel5 item2 = (BadgeModel5) p;
                Preconditions.checkIndex(item2, 0);
                ActionDispatcher4 dispatcher3 = (ActionDispatcher4) this.capture2;
                CardSheetState state = (CardSheetState) (CardSheetInput) this.capture3;
                // The tap is sent through capture2 with the sheet state's sourceId before the
                // analytics log below, both for the same item.
                dispatcher3.sendEvent(item2, state.sourceId, "topical_su", null, null, false, false);
                RecommendedEntityType type3 = RecommendedEntityType.COMMUNITY_TOPIC;
                BadgeModel5 previousItem = (BadgeModel5) this.capture1;
                String entrySource;
                // The entry source falls back to an empty string when capture1 is null or its
                // title is null, while the subtitle below may stay null.
                if (previousItem == null || (entrySource = previousItem.title) == null) {
                    entrySource = "";
                }
                String entrySource4 = previousItem != null ? previousItem.subtitle : null;
                // The tap count comes from state.count through numberIntOrZero and is logged as
                // COMMUNITY_TOPIC along with both entry sources.
                int count = ComposerFlags.numberIntOrZero(state.count);
                UserSession session = (UserSession) this.capture4;
                RecommendedEntityLogger.logTap(type3, (AnalyticsLogger10) this.capture0, session, entrySource, entrySource4, count);
                return Unit.INSTANCE;
            }
            case 6: {
                long secondsVal = CollectionUtils4.asLong(p);
                // The long argument goes into capture1 first; then capture2 takes the holder's
                // value and capture3 takes the carousel items that capture4's view model returns
                // for the holder's key.
                CoreUtils.setLongValue((MutableState) this.capture1, secondsVal);
                MutableState valueState = (MutableState) this.capture2;
                ItemHolder holder = (ItemHolder) this.capture0;
                valueState.setValue(holder.value);
                ((MutableState) this.capture3).setValue(((TrayViewModel) this.capture4).getCarouselItems(holder.key));
                return Unit.INSTANCE;
            }
            case 7: {
                long size = ((OffsetValue) p).packed;
                // capture0 is set true before the float is computed and stored.
                ComposeUtils3.setStateTrue(this.capture0);
                // The stored value is longToFloat(size) minus toIntValue(capture3) times the upper
                // 32 bits of capture4's bits; with 50, 1 and 200 the state receives 50 - 200 =
                // -150.
                CoreUtils.setFloatValue((MutableState) this.capture1,
                        CollectionUtils4.longToFloat(size) - BooleanUtils.toIntValue(this.capture3)
                                * (int) (((PackedLong) (Scope3) this.capture4).bits >> 32));
                // capture2 is consumed only after the float has been written.
                CollectionUtils4.consume(this.capture2);
                return Unit.INSTANCE;
            }
            case 8: {
                Preconditions.requireNonNull(p);
                // capture2 is consumed before the event is logged, whereas kind 10 consumes it
                // afterwards.
                CollectionUtils4.consume(this.capture2);
                InsightsLogger logger = InsightsLogger.INSTANCE;
                UserSession session = (UserSession) this.capture4;
                AnalyticsLogger10 analyticsLogger = (AnalyticsLogger10) this.capture0;
                TagAttachment attachment = (TagAttachment) this.capture3;
                // The event carries the number of tags and the boxed attachment id; the clickable
                // value is sent as null when capture1 is null.
                Long tagCount = InteropUtils.sizeAsLong(attachment.tags);
                EventType eventType = EventType.SPORT_EVENT;
                Long attachmentId = ObjectHelpers.boxLong(attachment.id);
                ClickableState clickableState = (ClickableState) this.capture1;
                logger.logEvent(eventType, analyticsLogger, session, clickableState != null ? clickableState.getValue() : null,
                        tagCount, attachmentId, null, null, null);
                // Unlike most branches, this one returns a CallbackResult built from
                // LayoutInflaterUtils.create(427).
                return new CallbackResult(LayoutInflaterUtils.create(427));
            }
            case 9: {
                String text2 = CollectionUtils4.asString(p);
                // The text goes to capture2 synchronously, before the chat continuation is
                // launched on capture4's scope with captures 0, 3 and 1.
                ObjectHelpers.invokeFunction1(this.capture2, text2);
                CoroutineScopeHolder owner = (CoroutineScopeHolder) this.capture4;
                Object tabs = this.capture1;
                Object moduleName = this.capture0;
                Object filePath = this.capture3;
                CollectionUtils4.launch(new ChatActionContinuation(moduleName, filePath, tabs, text2, null, 1), owner);
                return Unit.INSTANCE;
            }
            case 10: {
                Preconditions.requireNonNull(p);
                InsightsLogger logger2 = InsightsLogger.INSTANCE;
                UserSession session = (UserSession) this.capture4;
                AnalyticsLogger10 analyticsLogger = (AnalyticsLogger10) this.capture0;
                TagAttachmentAlt attachment = (TagAttachmentAlt) this.capture3;
                // Same logging as kind 8, but for a TagAttachmentAlt under TV_PREMIERE, with
                // capture2 consumed after the log and a different code in the result.
                Long tagCount = InteropUtils.sizeAsLong(attachment.tags);
                EventType eventType = EventType.TV_PREMIERE;
                Long attachmentId = ObjectHelpers.boxLong(attachment.id);
                ClickableState clickableState = (ClickableState) this.capture1;
                logger2.logEvent(eventType, analyticsLogger, session, clickableState != null ? clickableState.getValue() : null,
                        tagCount, attachmentId, null, null, null);
                CollectionUtils4.consume(this.capture2);
                return new CallbackResult(LayoutInflaterUtils.create(438));
            }
            case 11: {
                ActionEvent4 event = (ActionEvent4) p;
                Preconditions.requireNonNull(event);
                int action3 = event.code;
                // Integer.MAX_VALUE marks the custom date range entry
                if (action3 == Integer.MAX_VALUE) {
                    // Only an AbsoluteDateRange source yields a range; any other source sends -1
                    // for both bounds to capture2.
                    CaptureListenerK source = ((ViewStateHolder) CollectionUtils4.unwrap(this.capture3)).source;
                    AbsoluteDateRange range;
                    if (source instanceof AbsoluteDateRange) {
                        range = (AbsoluteDateRange) source;
                    } else {
                        range = null;
                    }
                    ((BiCallback) this.capture2)
                            .invoke(range != null ? range.start.toEpochDay() : -1L,
                                    range != null ? range.end.toEpochDay() : -1L);
                    return Unit.INSTANCE;
                }
                // Every other code is looked up in ConnectorRecord.ALL; the result is used without
                // a null check, so the code must have a matching record.
                ConnectorRecord record = (ConnectorRecord) ConnectorRecord.ALL.get(action3);
                InsightsLogger2 logger3 = InsightsLogger2.INSTANCE;
                UserSession session = (UserSession) this.capture1;
                // The record id is logged against capture1's session before the preset range is
                // applied to the capture4 selector.
                logger3.log((AnalyticsLogger10) this.capture0, session, record.id);
                InsightsMetricSelector timestampWrapper = (InsightsMetricSelector) this.capture4;
                InsightsMetricSelector.select(new PresetRange(record), timestampWrapper);
                return Unit.INSTANCE;
            }
            case 12: {
                TappableItem item = (TappableItem) p;
                Preconditions.requireNonNull(item);
                String key = item.key;
                MutableState uiState = (MutableState) this.capture2;
                // The MAP_PIN_TAP action is logged only when the tapped key differs from the
                // current state and a capture3 logger exists; tapping the selected pin again logs
                // nothing.
                if (!ListFactory3.stateEqualsString(uiState, key)) {
                    RecommenderLogger logger2 = (RecommenderLogger) this.capture3;
                    if (logger2 != null) {
                        logger2.logAction(ItemAction.MAP_PIN_TAP, item.index);
                    }
                }
                // indexOf uses equals, so an item missing from the capture1 list leaves the state
                // untouched and starts no dispatch.
                int idx = ((List) this.capture1).indexOf(item);
                if (idx >= 0) {
                    uiState.setValue(key);
                    CoroutineScopeHolder coroutineScope4 = (CoroutineScopeHolder) this.capture0;
                    // For an item at position 3 the state takes its key and dispatchAt gets index
                    // 3 with the scope from capture0.
                    BooleanUtils.dispatchAt(this.capture4, coroutineScope4, idx, 9);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                String selected2 = (String) p;
                Preconditions.checkIndex(selected2, 0);
                // Scans the current history items in order and keeps the first suggestion whose
                // question text equals the selected string.
                Iterator iterator7 = ((MaisaHistoryState) ((LoadMoreController) this.capture0).stateFlow.getValue()).items.iterator();
                Object obj7 = null;
                while (iterator7.hasNext()) {
                    Object next = iterator7.next();
                    if (selected2.equals(((MaisaSuggestion) next).question.text)) {
                        obj7 = next;
                        break;
                    }
                }
                MaisaSuggestion suggestion2 = (MaisaSuggestion) obj7;
                // The title stays null when no suggestion matches, and the question is still
                // selected with that null title.
                String title2 = suggestion2 != null ? MaisaComposables.resolveTitle(suggestion2) : null;
                ((DefaultViewState) this.capture1).selectQuestion((UserSession) CollectionUtils4.unwrap(this.capture3), selected2, title2,
                        (BiCallback) this.capture4);
                // capture2 is set false only after the selection has been handed to capture1.
                LambdaFactory.setBoolState(this.capture2, false);
                return Unit.INSTANCE;
            }
            case 14: {
                // The ordinal is read through enumOrdinalAtSlot; 0 and 1 share one path, 2 and 3
                // each have their own, and anything else throws.
                int action = ModifierChain2.enumOrdinalAtSlot((ShareModerationAction) p, 0);
                switch (action) {
                    case 0:
                    case 1: {
                        BiCallback listener3 = (BiCallback) this.capture0;
                        // The id comes from the first draft of the thread, so the thread must have
                        // at least one item; a null id is sent as an empty string.
                        String id4 = ((DraftState5) ((ThreadState3) this.capture4).items.get(0)).getId();
                        listener3.invoke(id4 != null ? id4 : "", LayoutInflaterUtils.create(778));
                        return Unit.INSTANCE;
                    }
                    case 2:
                        // capture2 is consumed before capture3.
                        CollectionUtils4.consume(this.capture2);
                        CollectionUtils4.consume(this.capture3);
                        return Unit.INSTANCE;
                    case 3: {
                        Function1 listener2 = (Function1) this.capture1;
                        String id3 = ((DraftState5) ((ThreadState3) this.capture4).items.get(0)).getId();
                        listener2.invoke(id3 != null ? id3 : "");
                        return Unit.INSTANCE;
                    }
                    default:
                        throw CollectionUtils4.illegalState();
                }
            }
            case 15: {
                Object controller = this.capture0;
                Object data = this.capture1;
                ScopeSingleton holder = ScopeSingleton.INSTANCE;
                SuspendTask4 task2 = new SuspendTask4(controller, data, null, 29);
                // The task is launched on DispatchersHolder with the default start mode, so invoke
                // returns without waiting for it.
                CoroutineLauncher.launch(DispatchersHolder.INSTANCE, task2, holder, StartMode.DEFAULT);
                // Consumes capture3 when the onboarding state is enabled and capture2 otherwise.
                CollectionUtils4.consume(((OnboardingFlow) this.capture4).state.enabled ? this.capture3 : this.capture2);
                // Returns the CodeTable entry for 31 instead of Unit.
                return CodeTable.getCode(31);
            }
            case 16: {
                ProfileAction event = (ProfileAction) p;
                Preconditions.checkIndex(event, 0);
                // The checks run in a fixed order: banner dismiss, open URL, settings, then the
                // four card actions; any other event throws.
                if (event.equals(BannerDismissAction.INSTANCE)) {
                    ProfileViewModel vm3 = (ProfileViewModel) this.capture4;
                    ProfileBannerState bannerState = ListFactory3.getProfileBannerState(vm3);
                    // With no banner state the dismiss event does nothing except return Unit.
                    if (bannerState != null) {
                        String dismissText = bannerState.bannerText;
                        UserSession session2 = vm3.userSession;
                        ActionBarConfigurable actionBar = vm3.actionBar;
                        // Routing uses the view model's navigator, action bar and session with
                        // SECONDARY_MODE and a toast event carrying the banner text.
                        ProfileRouter.route(vm3.navigator, actionBar, session2, Constants2.SECONDARY_MODE,
                                new DraftToastEvent(dismissText, 2), false);
                    }
                    return Unit.INSTANCE;
                }
                if (event instanceof OpenUrlAction) {
                    ProfileViewModel vm2 = (ProfileViewModel) this.capture4;
                    String url = ((OpenUrlAction) event).url;
                    Preconditions.checkIndex(url, 0);
                    UserSession session = vm2.userSession;
                    ActionBarConfigurable actionBar = vm2.actionBar;
                    ProfileBannerState bannerState2 = ListFactory3.getProfileBannerState(vm2);
                    String bannerText = bannerState2 != null ? bannerState2.bannerText : null;
                    ProfileNavigator navigator2 = vm2.navigator;
                    ProfileLinkType type2 = ProfileLinkType.OPEN_EXTERNAL_URL;
                    // The URL is written onto the OPEN_EXTERNAL_URL constant itself, so that
                    // constant carries whatever URL the latest call stored.
                    type2.url = url;
                    Placement placement = Placement.BANNER;
                    Integer mode = Constants2.SECONDARY_MODE;
                    // With a null navigator no route happens, but the event still counts as
                    // handled.
                    if (navigator2 != null) {
                        ProfileRouter.routeLink(type2, placement, navigator2, actionBar, session, mode, bannerText, url);
                    }
                    return Unit.INSTANCE;
                }
                if (event.equals(SettingsAction.INSTANCE)) {
                    ((ProfileViewModel) this.capture4).bannerController.dismiss();
                    return Unit.INSTANCE;
                }
                BiCallback onClick;
                CardDetailModel card;
                int sectionIndex;
                // Each card action picks its own callback: primary uses capture3, secondary
                // capture1, tertiary capture0, quaternary capture2; all pass their card and
                // position to openCard.
                if (event instanceof PrimaryAction) {
                    onClick = (BiCallback) this.capture3;
                    PrimaryAction action = (PrimaryAction) event;
                    card = action.card;
                    sectionIndex = action.position;
                } else if (event instanceof SecondaryAction) {
                    onClick = (BiCallback) this.capture1;
                    SecondaryAction action = (SecondaryAction) event;
                    card = action.card;
                    sectionIndex = action.position;
                } else if (event instanceof TertiaryAction) {
                    onClick = (BiCallback) this.capture0;
                    TertiaryAction action = (TertiaryAction) event;
                    card = action.card;
                    sectionIndex = action.position;
                } else {
                    if (!(event instanceof QuaternaryAction)) {
                        throw CollectionUtils4.illegalState();
                    }
                    onClick = (BiCallback) this.capture2;
                    QuaternaryAction action = (QuaternaryAction) event;
                    card = action.card;
                    sectionIndex = action.position;
                }
                ComposeUtils.openCard(card, onClick, sectionIndex);
                return Unit.INSTANCE;
            }
            case 17: {
                MutableState item = (MutableState) this.capture2;
                // Goes on only while hasChanged reports false for capture2; that same state is
                // then set true before the effect launches, so later calls skip until it changes
                // elsewhere.
                if (!HashUtils3.hasChanged(item)) {
                    InteropUtils.setStateTrue(item);
                    MutableState uiState2 = (MutableState) this.capture0;
                    // The argument is stored in capture0 before the coroutine starts, so the
                    // effect, which gets that state, can read it.
                    uiState2.setValue(p);
                    CoroutineScopeHolder coroutineScope3 = (CoroutineScopeHolder) this.capture1;
                    Object resolver2 = this.capture3;
                    Object record2 = this.capture4;
                    CollectionUtils4.launch(new BannerActionEffect(item, uiState2, record2, resolver2, null, 23), coroutineScope3);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                CommunityTemplateCardAttachment entry2 = (CommunityTemplateCardAttachment) p;
                Preconditions.requireNonNull(entry2);
                CommunityResult tokenizer2 = (CommunityResult) this.capture0;
                SerpItem retriever = (SerpItem) this.capture2;
                // The card comes from the unwrapped capture4 UI state; both callbacks are checked
                // by Preconditions before any use.
                CommunityCardEntry group4 = ((SerpUiState) CollectionUtils4.unwrap(this.capture4)).source;
                Function1 onRelatedPlacesItemClick = (Function1) this.capture1;
                Function1 onRelatedPlacesItemLongClick = (Function1) this.capture3;
                Preconditions.requireFirst(onRelatedPlacesItemClick);
                Preconditions.requireSecond(onRelatedPlacesItemLongClick);
                // An ItemOtherEvent fires the click callback with the attachment, and only when
                // the card matches the event's value.
                if (retriever instanceof ItemOtherEvent) {
                    if (SerpScreenHelpersKt.isCommunityCardMatch(group4, entry2, ((ItemOtherEvent) retriever).value)) {
                        onRelatedPlacesItemClick.invoke(entry2);
                    }
                    return Unit.INSTANCE;
                }
                if (retriever instanceof ItemClickEvent) {
                    ActivityModel activityModel3 = ((ItemClickEvent) retriever).value;
                    if (SerpScreenHelpersKt.isCommunityCardMatch(group4, entry2, activityModel3)) {
                        // On a matching click event, the attachment and card are recorded on
                        // capture0 before the long-click callback gets the activity model.
                        tokenizer2.lastAttachment = entry2;
                        tokenizer2.lastCard = group4;
                        onRelatedPlacesItemLongClick.invoke(activityModel3);
                    }
                    return Unit.INSTANCE;
                }
                // NoItem or null does nothing; any other retriever type throws.
                if (!Preconditions.areEqual(retriever, NoItem.INSTANCE) && retriever != null) {
                    throw CollectionUtils4.illegalState();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Preconditions.requireNonNull(p);
                CoroutineScopeHolder holder = (CoroutineScopeHolder) this.capture1;
                Object garvoriaAppId2 = this.capture4;
                Object alsUserId = this.capture3;
                // The coroutine is launched before capture2 gets the argument and capture0's id,
                // so it may still be running when the callback runs.
                CollectionUtils4.launch(new MultiEntryCoroutine(alsUserId, garvoriaAppId2, null, 40), holder);
                ((BiCallback) this.capture2).invoke(p, ((MetaEntry) this.capture0).id);
                return Unit.INSTANCE;
            }
            case 20: {
                int color = CollectionUtils4.toInt(p);
                MutableState huePercent = (MutableState) this.capture2;
                float[] hsv = new float[3];
                // The hue comes from ColorConverter.toHsv, while saturation and value come from
                // Android's Color.colorToHSV; for opaque pure red, colorToHSV gives saturation 1
                // and value 1.
                ColorConverter.toHsv(color, hsv);
                CoreUtils.setFloatValue(huePercent, hsv[0]);
                MutableState saturationPercent = (MutableState) this.capture4;
                float[] hsv2 = new float[3];
                Color.colorToHSV(color, hsv2);
                CoreUtils.setFloatValue(saturationPercent, hsv2[1]);
                MutableState brightness2 = (MutableState) this.capture0;
                float[] hsv3 = new float[3];
                Color.colorToHSV(color, hsv3);
                CoreUtils.setFloatValue(brightness2, hsv3[2]);
                // capture3 gets the hue read back from capture2 after it was written, so both
                // states hold the same hue.
                CoreUtils.setFloatValue((MutableState) this.capture3, ActionStateHelper.readFloatState(huePercent));
                ((BiCallback) this.capture1).invoke(color, ColorPalettes.Palette);
                return Unit.INSTANCE;
            }
            case 21: {
                long c = ((OffsetValue) p).packed;
                List presets = (List) this.capture2;
                int count3 = presets.size();
                // With no presets nothing happens and no selection state changes.
                if (count3 > 0) {
                    PackedLong bounds = (PackedLong) (Scope3) this.capture1;
                    // Bucket width is the upper 32 bits of capture1's bits divided by the preset
                    // count; for a width of 300 and 3 presets each bucket is 100 wide.
                    float bucketWidth = (float) (int) (bounds.bits >> 32) / count3;
                    float touchX = CollectionUtils4.longToFloat(c);
                    // The tap position is clamped to a valid index; with buckets 100 wide, touchX
                    // 250 selects index 2 and touchX 900 clamps to the last index.
                    int idx2 = CoerceKt.coerceInInt((int) (touchX / bucketWidth), 0, count3 - 1);
                    Double value8 = ((Measurement2) presets.get(idx2)).score;
                    float bucketCenter = idx2 * bucketWidth + bucketWidth / 2.0F;
                    // Only 90 percent of the bucket counts horizontally: for index 2 the center is
                    // 250 and the half width 45, so x must fall between 205 and 295.
                    float halfTouchWidth = bucketWidth * 0.9F / 2.0F;
                    // A tap only hits a bar that has a score and lies within its bounds
                    boolean hit = false;
                    if (value8 != null) {
                        float barTop;
                        SnapshotStateList barProgress = (SnapshotStateList) this.capture0;
                        if (idx2 < barProgress.size()) {
                            // The bar top is the lower 32 bits of capture1's bits scaled by one
                            // minus that bar's progress; a height of 200 at progress 0.5 gives
                            // 100.
                            barTop = (int) (bounds.bits & 0xffffffffL) * (1.0F - UiHelpers2.getValueAsFloat(barProgress.get(idx2)));
                        } else {
                            // When the progress list is shorter than the presets, the full height
                            // is used as the bar top.
                            barTop = (int) (bounds.bits & 0xffffffffL);
                        }
                        // The lower 32 bits of c, as returned by bitAnd, must be at least the bar
                        // top for the tap to hit.
                        hit = touchX >= bucketCenter - halfTouchWidth && touchX <= bucketCenter + halfTouchWidth
                                && CollectionUtils4.bitAnd(c, 4294967295L) >= barTop;
                    }
                    MutableState selectedBucket = (MutableState) this.capture3;
                    InitTrigger initTrigger = InitTrigger.$redex_init_class;
                    if (hit) {
                        Number currentSelected = ViewMathUtils.readNumberState(selectedBucket);
                        // Hitting the bucket that is already selected clears the selection and
                        // sets capture4 false; hitting another bucket selects it and sets capture4
                        // true.
                        if (currentSelected != null && currentSelected.intValue() == idx2) {
                            selectedBucket.setValue(null);
                            LambdaFactory.setBoolState(this.capture4, false);
                        } else {
                            ModifierChain2.setIntState(selectedBucket, idx2);
                            LambdaFactory.setBoolState(this.capture4, true);
                        }
                    } else if (selectedBucket.getValue() != null) {
                        LambdaFactory.setBoolState(this.capture4, false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                float p2 = CollectionUtils4.toFloat(p);
                MutableState state = (MutableState) this.capture0;
                // Runs only while hasChanged reports true for capture0, and sets it false at the
                // end, so one change handles one value.
                if (HashUtils3.hasChanged(state)) {
                    float result = UiHelpers2.invokeForFloat((Function1) this.capture4, p2);
                    // capture3 is notified only when the mapped result is not nearly equal to
                    // capture2's current float; capture1 is consumed either way.
                    if (!SearchField.isNearlyEqual(result, ViewMathUtils.toFloatValue(this.capture2))) {
                        InteropUtils.invokeFloatCallback(this.capture3, result);
                    }
                    CollectionUtils4.consume(this.capture1);
                    InteropUtils.setStateFalse(state);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                long event2 = ((OffsetValue) p).packed;
                CoroutineScopeHolder origin3 = (CoroutineScopeHolder) this.capture0;
                Object value7 = this.capture4;
                Object viewModel2 = this.capture2;
                Object legacyDelegate2 = this.capture3;
                // The task is launched before the packed offset reaches capture1, so capture1 runs
                // without waiting for it.
                CollectionUtils4.launch(new ActionTask10(legacyDelegate2, value7, viewModel2, null, 48), origin3);
                ComposeUtils.invokeWithLong((Function1) this.capture1, event2);
                return Unit.INSTANCE;
            }
            case 24: {
                Preconditions.checkIndex(p, 0);
                ChartTouchListener listener = (ChartTouchListener) this.capture1;
                ChartTarget target;
                MutableState visibility;
                // With a capture1 listener the chart is bound to it; otherwise the Analytics2
                // sheet in capture2 is hidden for the same target.
                if (listener != null) {
                    target = (ChartTarget) this.capture3;
                    visibility = (MutableState) this.capture0;
                    // hasChanged is read before visibility is set false below, so the bind or hide
                    // sees the state as it was before clearing.
                    boolean changed = HashUtils3.hasChanged(visibility);
                    ChartTouchListener.bind(target, listener, Constants2.DEFAULT_MODE, null, null, null, null, false, false, changed);
                } else {
                    Analytics2 sheet = (Analytics2) this.capture2;
                    target = (ChartTarget) this.capture3;
                    visibility = (MutableState) this.capture0;
                    sheet.setVisible(target, false, false, HashUtils3.hasChanged(visibility));
                }
                Clock2 clock = (Clock2) this.capture4;
                // Stores SystemClock.elapsedRealtime, the milliseconds since boot including sleep,
                // in the capture4 clock.
                clock.setTimestamp(SystemClock.elapsedRealtime());
                CollectionUtils4.setBooleanState(visibility, false);
                Object sheetRef = this.capture2;
                // The result wraps the same listener, sheet, clock, visibility and target in a
                // ChartStateAction with tag 7.
                return new CallbackResult(new ChartStateAction(7, listener, sheetRef, clock, visibility, target));
            }
            case 25: {
                InsightsTab tab = (InsightsTab) p;
                Preconditions.checkIndex(tab, 0);
                MutableState refreshingTab2 = (MutableState) this.capture3;
                DataSnapshot current2 = (DataSnapshot) refreshingTab2.getValue();
                // A snapshot with a null label leaves early, without touching capture1 or starting
                // a reload.
                if (current2 != null && current2.label == null) {
                    return Unit.INSTANCE;
                }
                InsightsViewModel vm5 = (InsightsViewModel) this.capture4;
                Object dataSource2 = this.capture2;
                ResultMapper2 sort3 = new ResultMapper2(dataSource2, 14);
                Object scope = this.capture0;
                ListLambdaB clearConfig2 = new ListLambdaB(21, scope, tab, refreshingTab2, dataSource2);
                AudioMixingState state4 = (AudioMixingState) vm5.stateFlow.getValue();
                int tabOrdinal = tab.ordinal();
                Set retries;
                RetryUnit[] candidates = null;
                // Collect the sections of the tab that failed to load
                if (tabOrdinal == 0) {
                    // Each overview section still in ScreenBState adds its retry unit; with the
                    // second and fifth failed, the retry set is TOP_EPISODES and CONTINUATION.
                    OverviewSection overview = state4.timeline;
                    candidates = new RetryUnit[]{
                            overview.first instanceof ScreenBState ? RetryUnit.OVERVIEW_METRIC_TILES : null,
                            overview.second instanceof ScreenBState ? RetryUnit.OVERVIEW_TOP_EPISODES : null,
                            overview.third instanceof ScreenBState ? RetryUnit.OVERVIEW_TOP_SOURCES : null,
                            overview.fourth instanceof ScreenBState ? RetryUnit.OVERVIEW_VIEWS_OVER_TIME : null,
                            overview.fifth instanceof ScreenBState ? RetryUnit.OVERVIEW_CONTINUATION : null};
                } else if (tabOrdinal == 1) {
                    candidates = null;
                } else if (tabOrdinal == 2) {
                    AudienceSection audience = state4.metadataState;
                    candidates = new RetryUnit[]{
                            audience.primary instanceof ScreenBState ? RetryUnit.AUDIENCE_FOLLOWER_BREAKDOWN : null,
                            audience.secondary instanceof ScreenBState ? RetryUnit.AUDIENCE_DETAILS : null};
                } else {
                    // Tabs with an ordinal above 2 throw, before any loading starts.
                    throw CollectionUtils4.illegalState();
                }
                if (tabOrdinal == 1) {
                    if (state4.playbackState.state instanceof ScreenBState) {
                        // For ordinal 1 only the playback state is checked, giving one engagement
                        // unit or the empty set.
                        retries = Collections.singleton(RetryUnit.ENGAGEMENT_TILES);
                    } else {
                        retries = EmptySet2.INSTANCE;
                    }
                } else {
                    ArrayList list = new ArrayList<>();
                    // Null entries are dropped, so only failed sections reach the immutable retry
                    // set.
                    StringHelpers.filterNonNullTo(list, candidates);
                    retries = ListUtils4.toImmutableSet(list);
                }
                Cancellable7 job5;
                // Each tab has its own loader: details for ordinal 0, breakdown for 1, summary for
                // 2.
                if (tabOrdinal != 0) {
                    if (tabOrdinal != 1) {
                        job5 = vm5.summaryLoadable;
                    } else {
                        job5 = vm5.breakdownLoadable;
                    }
                } else {
                    job5 = vm5.detailsLoadable;
                }
                boolean shouldLoad;
                // A reload starts only when some section failed and that tab's loader is missing
                // or no longer active, so repeated taps during a load add no new load.
                if (!retries.isEmpty() && (job5 == null || !job5.isActive())) {
                    if (tabOrdinal != 0) {
                        if (tabOrdinal != 1) {
                            InsightsViewModel.loadSummary(state4.metadataState.config, vm5, true);
                        } else {
                            InsightsViewModel.loadBreakdown(state4.playbackState.primaryRef, vm5, true);
                        }
                    } else {
                        InsightsViewModel.loadDetails(state4.timeline.config, vm5, true);
                    }
                    // The request holds the tab and its failed units; it is mapped through
                    // ResultMapper2 over capture2, and only a non-null result goes on to
                    // clearConfig2.
                    ListRequest req2 = new ListRequest();
                    req2.tab = tab;
                    req2.tabs = retries;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Object request2 = sort3.invoke(req2);
                    if (request2 != null) {
                        clearConfig2.invoke(request2);
                    }
                    shouldLoad = true;
                } else {
                    shouldLoad = false;
                }
                ((MutableState) this.capture1).setValue(shouldLoad ? tab : null);
                return Unit.INSTANCE;
            }
            case 26: {
                MutableState recomposeState = (MutableState) this.capture2;
                // If hasChanged is false, capture0 is set true and ToggleAction launches with both
                // states; otherwise only capture4 is set true.
                if (!HashUtils3.hasChanged(recomposeState)) {
                    MutableState recomposeState1 = (MutableState) this.capture0;
                    InteropUtils.setStateTrue(recomposeState1);
                    CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) this.capture1;
                    Object viewModel = this.capture3;
                    CollectionUtils4.launch(new ToggleAction(recomposeState, recomposeState1, viewModel, null, 10), coroutineScope);
                    return Unit.INSTANCE;
                }
                ComposeUtils3.setStateTrue(this.capture4);
                return Unit.INSTANCE;
            }
            case 27: {
                Preconditions.requireNonNull(p);
                Function1 listener2 = (Function1) this.capture4;
                MutableState state2 = (MutableState) this.capture3;
                // capture3's value is read again for the second callback, so a change made by the
                // first callback reaches capture2.
                listener2.invoke(state2.getValue());
                ((BiCallback) this.capture2).invoke(p, state2.getValue());
                CoroutineScopeHolder coroutineScope2 = (CoroutineScopeHolder) this.capture0;
                // Launching happens last, after both callbacks have run.
                SuspendLambdaImpl2.launchDefault(this.capture1, coroutineScope2, 48);
                return Unit.INSTANCE;
            }
            case 28: {
                ShareTrimChoice mode2 = (ShareTrimChoice) p;
                Preconditions.requireNonNull(mode2);
                ((ShareTrimState) this.capture4).selected.setValue(mode2);
                int ordinal = mode2.ordinal();
                Function1 callback;
                Object valueHolder;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CollectionUtils4.illegalState();
                    }
                    callback = (Function1) this.capture2;
                    valueHolder = this.capture0;
                } else {
                    callback = (Function1) this.capture3;
                    valueHolder = this.capture1;
                }
                CoreUtils.invokeInt(callback, ComposerFlags.stateIntValue((StateHolder31) valueHolder));
                return Unit.INSTANCE;
            }
            case 29: {
                MutableState stateNotifier = (MutableState) this.capture2;
                stateNotifier.getValue();
                MutableState task7 = (MutableState) this.capture3;
                // When hasChanged is true, capture2 is cleared and capture1 and capture3 both take
                // the same Boolean from newBoolean.
                if (HashUtils3.hasChanged(task7)) {
                    stateNotifier.setValue(null);
                    MutableState scrollState = (MutableState) this.capture1;
                    Boolean justStartedScrolling = ComposeUtils.newBoolean();
                    scrollState.setValue(justStartedScrolling);
                    task7.setValue(justStartedScrolling);
                }
                // Returns ActionResult 8 whether or not the states changed.
                return new ActionResult(8);
            }
            case 30: {
                BoardState state5 = (BoardState) p;
                Preconditions.checkIndex(state5, 0);
                // Acts only when the argument is the very same object held in capture4's state;
                // any other board is ignored.
                if (state5 == ObjectHelpers.getStateValue(this.capture4)) {
                    Presenter fallbackBoardManager2 = (Presenter) this.capture3;
                    if (fallbackBoardManager2 != null) {
                        BoardConfig config = ViewMathUtils.getIrpValue(fallbackBoardManager2.stateRef);
                        // A failure is reported when the fallback config has a lead or its tail is
                        // a FallbackLayout.
                        if (config.lead != null || config.tail instanceof FallbackLayout) {
                            Presenter.reportFailure(fallbackBoardManager2, "presentation_failed");
                        }
                    }
                    ActiveBoardTracker tracker6 = (ActiveBoardTracker) this.capture2;
                    // The counter restarts when the board changes, so the first call for a new
                    // board gives attempt 1 and repeats on the same board count up.
                    if (state5 != tracker6.board) {
                        tracker6.board = state5;
                        tracker6.count = 0;
                    }
                    tracker6.count++;
                    // The diff is lazy, so InboxTask only runs when the second attempt asks for
                    // it.
                    SynchronizedLazy diff2 = LazyFactory.create(new InboxTask(12, state5, tracker6));
                    int attempt = tracker6.count;
                    BoardUpdate update;
                    // First attempt waits, a second one applies pending changes, anything else resets
                    if (attempt == 1) {
                        update = UpdateNone.INSTANCE;
                    } else if (attempt <= 2 && !((Map) diff2.getValue()).isEmpty()) {
                        Map tmp = (Map) diff2.getValue();
                        Preconditions.checkIndex(tmp, 0);
                        UpdateMap map4 = new UpdateMap();
                        update = map4;
                        map4.values = tmp;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        update = UpdateReset.INSTANCE;
                    }
                    if (update.equals(UpdateNone.INSTANCE)) {
                        Clock2 clock = (Clock2) this.capture1;
                        // Waiting only advances the capture1 clock by one tick.
                        clock.setTimestamp(clock.getTimestamp() + 1L);
                    } else if (update instanceof UpdateMap) {
                        StateHolder31 cacheKey3 = (StateHolder31) this.capture0;
                        StateFlow2 defaultConfig = SeaglassBoardUtils.DEFAULT_CONFIG;
                        BaseViewModel reason3 = (BaseViewModel) cacheKey3.getValue();
                        Map diff3 = ((UpdateMap) update).values;
                        Preconditions.requireNonNull(diff3);
                        ScopeHandle scope = ScopeProvider2.scopeOf(reason3);
                        // SyncAction runs in the scope of capture0's view model with the diff
                        // taken from the update.
                        CollectionUtils4.launch(new SyncAction(reason3, diff3, null, 35), scope);
                    } else {
                        if (!update.equals(UpdateReset.INSTANCE)) {
                            throw CollectionUtils4.illegalState();
                        }
                        StateHolder31 cacheKey4 = (StateHolder31) this.capture0;
                        StateFlow2 defaultConfig = SeaglassBoardUtils.DEFAULT_CONFIG;
                        BoardScope scope2 = (BoardScope) cacheKey4.getValue();
                        // The scope is flagged dirty before the default-dispatcher launch, so that
                        // launch sees the flag set.
                        ViewUtils.setFlag(scope2.dirty, true);
                        CoroutineStateMachine3.launchOnDefault(scope2, ScopeProvider2.scopeOf(scope2), 67);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Used for every kind outside 0 to 30; the argument is a movement amount as a
                // float.
                float f = CollectionUtils4.toFloat(p);
                CompositeAnimation compositeAnimation2 = (CompositeAnimation) this.capture4;
                boolean isInTransition2 = ComposeUtils3.getBooleanState(this.capture0);
                PendingAnimation pendingAnimation = compositeAnimation2.pending;
                if (pendingAnimation != null) {
                    // A pending animation is reset, attached, committed and finished in that order
                    // before any movement is measured.
                    CompositeAnimation.reset(compositeAnimation2);
                    CompositeAnimation.attach(compositeAnimation2, pendingAnimation);
                    CompositeAnimation.commit(compositeAnimation2);
                    CompositeAnimation.finish(compositeAnimation2);
                }
                BoardPageStyle pageStyle2 = compositeAnimation2.pageStyle;
                float consumed;
                if (pageStyle2 == null) {
                    // Without a page style nothing is consumed, but the navigator below is still
                    // updated.
                    consumed = 0.0F;
                } else {
                    IntrinsicResult spec = compositeAnimation2.spec;
                    BoardPageStyle sizedStyle = pageStyle2.withSize(IntrinsicResult.widthOf(spec), IntrinsicResult.heightOf(spec));
                    consumed = 0.0F;
                    MutableDurationScale transform = spec.duration;
                    float contentScale = transform.getDurationScale();
                    if (!isInTransition2) {
                        // Outside a transition the movement is measured only when the duration
                        // scale is not positive.
                        if (!(contentScale > 0.0F)) {
                            consumed = IntrinsicResult.measure(spec, sizedStyle, f);
                        }
                    } else {
                        // The transition takes at most the remaining scale: with scale 1.0 and f
                        // 0.4 it takes 0.4, leaving 0.6 and nothing for the top.
                        float transitionAmount = CoerceKt.coerceInFloat(f, 0.0F, contentScale);
                        transform.setDurationScale(transform.getDurationScale() - transitionAmount);
                        float topFraction = f - transitionAmount;
                        MutableDurationScale bottomScale = spec.offset;
                        bottomScale.setDurationScale(BoardPageStyle.applyScale(sizedStyle, bottomScale.getDurationScale()));
                        float measured;
                        // Measuring happens only once the scale has run out; while any scale
                        // remains measured stays 0.
                        if (transform.getDurationScale() > 0.0F) {
                            measured = 0.0F;
                        } else {
                            measured = IntrinsicResult.measure(spec, sizedStyle, topFraction);
                        }
                        float residualMovement = topFraction - measured;
                        float nextScale = transform.getDurationScale() - residualMovement * 0.5F;
                        // Any next scale below 0.5, or NaN, snaps to 0, so a scale of 0.6 is kept
                        // and 0.4 ends the transition.
                        transform.setDurationScale(nextScale < 0.0F || !(nextScale >= 0.5F) ? 0.0F : nextScale);
                        if (transform.getDurationScale() > 0.0F) {
                            float baseOffset = transform.getDurationScale();
                            float padding = sizedStyle.getOffset();
                            float remainingScale = sizedStyle.baseWidth * sizedStyle.ratio;
                            // The bottom offset is the padding plus the scale over the remaining
                            // width; when that width is 0 or less, only the padding is used.
                            bottomScale.setDurationScale(padding + (!(remainingScale <= 0.0F) ? baseOffset * (1.0F / remainingScale) : 0.0F));
                        }
                        // The sum equals transitionAmount plus topFraction, which is f, so in a
                        // transition the whole movement is reported as consumed.
                        consumed = transitionAmount + measured + residualMovement;
                    }
                }
                BoardNavigator controller2 = (BoardNavigator) this.capture1;
                // The navigator moves by capture3's scale times capture2's int value, whatever was
                // consumed above.
                float scaledMovement = IntrinsicResult.scaleOf((IntrinsicResult) this.capture3) * BooleanUtils.toIntValue(this.capture2);
                GestureState2 state7 = controller2.state;
                float lastOffset2 = controller2.offset;
                BoardNavigator.update(controller2, state7.computeOffset(state7.anchor, scaledMovement, lastOffset2));
                // The float is boxed, since invoke returns Object, unlike the Unit returned by
                // most kinds.
                return consumed;
            }
        }
    }
}
