/*
 * Runs one of many UI tap and callback actions, picked by kind in invoke. Four untyped arguments
 * are cast to whatever types the chosen case needs. Several cases replace the state in an
 * AtomicStateFlow with a getValue/compareAndSet loop that rebuilds the state and retries until no
 * other writer has changed it in between. Other cases log an event, launch a coroutine in a
 * UiScope, set Compose state, or open a screen or modal. Every case returns Unit.INSTANCE.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.profile.multiplelinks.model.UserBioLink;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.modal.ModalActivity;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class SheetTapHandler extends LambdaBase implements Function0 {
    /**
     * The meaning and type of arg0 to arg3 depend wholly on kind, and each case casts them
     * differently.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int kind;

    /**
     * The third constructor argument is stored in arg3 and the fourth in arg2, so positional order
     * at call sites does not match the field numbering.
     */
    public SheetTapHandler(int i2, Object obj, Object obj2, Object obj3, Object obj4) {
        super(0);
        this.kind = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg3 = obj3;
        this.arg2 = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UserSession session = (UserSession) this.arg2;
                ModuleInfo toggleModule = CommunityToggleLogger.MODULE;
                // The logged action is the opposite of the current selection: a selected state
                // logs TOGGLE_OFF and an unselected one logs TOGGLE_ON, before the flip below.
                ToggleAction toggleAction = ((SelectionState) ComposerUtils.requireValue(this.arg1)).isSelected ? ToggleAction.TOGGLE_OFF : ToggleAction.TOGGLE_ON;
                CommunityToggleLogger.logToggle(ToggleTarget.COMMUNITY, toggleAction, toggleModule, session, CollectionUtils.zeroInteger(), null, ResultFactory.getId(((ToggleData) this.arg0).label));
                AtomicStateFlow selectionFlow = ((FollowStateHolder) this.arg3).stateFlow;
                // The flag is flipped only when selectedItem is set; otherwise the same object is
                // written back, compareAndSet succeeds and the state stays as it was.
                while (true) {
                    Object value = selectionFlow.getValue();
                    SelectionState selectionState = (SelectionState) value;
                    if (selectionState.selectedItem != null) {
                        selectionState = new SelectionState(selectionState.selectedItem, selectionState.options, !selectionState.isSelected);
                    }
                    if (selectionFlow.compareAndSet(value, selectionState)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.arg3;
                // There are three outcomes. With a queued thread it is discarded, moved into
                // lastSent and the state reset. While sending, the draft and UI are cleared and
                // arg0 runs. Otherwise the draft is discarded and arg1 runs.
                if (newThreadViewModel.queuedThread != null) {
                    NewThreadViewModel.updateFlags(newThreadViewModel, true, true);
                    newThreadViewModel.eventSink.emit(DraftOutcome.DISCARDED);
                    newThreadViewModel.clearDraft();
                    // lastSent must be copied before queuedThread is nulled on the next line, or
                    // the queued thread would be lost.
                    newThreadViewModel.lastSent = newThreadViewModel.queuedThread;
                    newThreadViewModel.queuedThread = null;
                    AtomicStateFlow threadFlow = newThreadViewModel.stateFlow;
                    while (true) {
                        Object value2 = threadFlow.getValue();
                        // resetState is recomputed from whatever value is current on each retry,
                        // so a concurrent update is never overwritten with a stale reset.
                        ThreadState resetState = ThreadState.resetState((ThreadState) value2);
                        if (threadFlow.compareAndSet(value2, resetState)) {
                            break;
                        }
                    }
                } else if (((ThreadState) ComposerUtils.requireValue(this.arg2)).isSending) {
                    NewThreadViewModel.updateFlags(newThreadViewModel, true, true);
                    newThreadViewModel.clearDraft();
                    newThreadViewModel.resetUi();
                    ((Function0) this.arg0).invoke();
                } else {
                    NewThreadViewModel.updateFlags(newThreadViewModel, true, true);
                    newThreadViewModel.eventSink.emit(DraftOutcome.DISCARDED);
                    newThreadViewModel.clearDraft();
                    ((Function0) this.arg1).invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // Dispatches value event 40 through arg1's scope, then starts a search for the
                // module in arg0 with the two boolean options false and true.
                BcReactionLayout.dispatchValueEvent(this.arg2, (UiScope) this.arg1, 40);
                SearchDispatcher.INSTANCE.dispatchSearch((ModuleInfo) this.arg0, (UserSession) this.arg3, false, true);
                return Unit.INSTANCE;
            case 3:
                StateHolder composerHolder = (StateHolder) this.arg2;
                // firstOrNull gives null for an empty item list, which sends control to the
                // fallback that sets arg1 to true.
                ComposerDraft firstDraft = (ComposerDraft) ListUtils.firstOrNull(ComposerStates.composerState(composerHolder).items);
                // Callback arg0 receives the page id, query and options only when the first draft
                // has an attachment and the session flag is enabled.
                if (firstDraft != null && firstDraft.attachment != null && SessionFlagChecker.isEnabled((UserSession) this.arg3)) {
                    ((Function3) this.arg0).invoke(ComposerStates.composerState(composerHolder).pageId, ComposerStates.composerState(composerHolder).query, ComposerStates.composerState(composerHolder).options);
                } else {
                    BooleanHelper.setStateTrue(this.arg1);
                }
                return Unit.INSTANCE;
            case 4:
                // Sets arg1 to true, copies the holder's value into state arg2, then invokes the
                // state function in arg3, in that order.
                BooleanHelper.setStateTrue(this.arg1);
                ((MutableState) this.arg2).setValue(((ValueHolder) this.arg0).value);
                ComposerFlags.invokeStateFunction(this.arg3);
                return Unit.INSTANCE;
            case 5:
                StateHolder reminderHolder = (StateHolder) this.arg3;
                // Nothing happens once the reminder is dismissed. Otherwise the callback gets
                // whether the type is RemindMe, arg1, and an action wrapping arg0.
                if (!((ReminderState) reminderHolder.getValue()).dismissed) {
                    Function3 reminderCallback = (Function3) this.arg2;
                    Boolean isRemindMe = ComposerUtils.isEqual(((ReminderState) reminderHolder.getValue()).reminderType, ReminderKind.RemindMe);
                    reminderCallback.invoke(isRemindMe, this.arg1, new SingleArgAction(this.arg0, 47));
                }
                return Unit.INSTANCE;
            case 6:
                ComposeColorProvider provider = (ComposeColorProvider) this.arg3;
                TextEditState editState = provider.database;
                // The current selection is saved into arg2 before it collapses to a cursor at its
                // end. For example, a selection from 3 to 8 becomes 8 to 8.
                long currentSelection = editState.selection();
                MutableState selectionSnapshotState = (MutableState) this.arg2;
                SelectionSnapshot snapshot = new SelectionSnapshot(currentSelection);
                long emptySelection = TextSelections.EMPTY;
                selectionSnapshotState.setValue(snapshot);
                ComposerUtils.setBoolean(provider.flag, true);
                TextEdit edit = editState.startEdit();
                int selectionEnd = TextRanges.end(currentSelection);
                // finishEdit runs in finally so the edit session is closed even when setSelection
                // or commitEdit throws.
                try {
                    edit.setSelection(RangeFactory.of(selectionEnd, selectionEnd));
                    editState.commitEdit(edit);
                } finally {
                    editState.finishEdit();
                }
                // Value event 64 is dispatched only after the selection edit has been committed
                // and finished.
                BcReactionLayout.dispatchValueEvent(this.arg1, (UiScope) this.arg0, 64);
                return Unit.INSTANCE;
            case 7:
                ComposerFlags.invokeStateFunction(this.arg0);
                // Invokes the state function in arg0 first, then launches a coroutine built from
                // arg1 and arg3 in the scope held in arg2.
                ComposerUtils.launchIn(new CheckboxLambda(this.arg1, this.arg3, null, 66), (UiScope) this.arg2);
                return Unit.INSTANCE;
            case 8:
                UserSession userSession = (UserSession) this.arg3;
                // Both the settings gate for the session and the holder's enabled flag must be
                // true. If either is false, nothing is logged and nothing opens.
                if (SettingsGate.isEnabled(userSession) && BooleanHelper.isTrue(((SettingsHolder) this.arg0).enabled)) {
                    SessionStateFactory.create(userSession).logEvent(ScreenEvent.OPENED, null, null, SettingsEntry.THREADS_SETTINGS, null, EmptyMap.EMPTY);
                    ActionHandler actionHandler = (ActionHandler) this.arg2;
                    Context context = (Context) this.arg1;
                    ActionRequest request = new ActionRequest(null, null, null, 0, StringTable.getString(2184), null, null);
                    ArgChecks.checkArgument(context, 0);
                    // The handler first gets a chance to take the request. The default handling
                    // runs only when tryHandle returns false.
                    if (!actionHandler.tryHandle(context, request)) {
                        actionHandler.handleDefault(context, request);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // Hands the state holder, thread request, module and session to
                // SessionTransitions.apply.
                SessionTransitions.apply((StateHolder) this.arg1, (ThreadRequest) this.arg3, (ModuleInfo) this.arg0, (UserSession) this.arg2);
                return Unit.INSTANCE;
            case 10:
                // Opens the link through the fragment in arg3, passing the activity, the link's
                // url, entry point, title, subtitle and token, and the callback in arg2.
                LinkInfo linkInfo = (LinkInfo) this.arg1;
                ((LinkHandlerFragment) this.arg3).openLink((Activity) this.arg0, linkInfo.linkUrl, linkInfo.entryPoint, linkInfo.title, linkInfo.subtitle, linkInfo.token, (LinkCallback) this.arg2);
                return Unit.INSTANCE;
            case 11:
                // The session comes out of requireValue on arg1 before the view state loads the
                // item's title and its resolved title.
                UserSession itemSession = (UserSession) ComposerUtils.requireValue(this.arg1);
                ItemEntry itemEntry = (ItemEntry) this.arg0;
                ((DefaultViewState) this.arg2).load(itemSession, itemEntry.item.title, TitleResolver.resolveTitle(itemEntry), (LinkCallback) this.arg3);
                return Unit.INSTANCE;
            case 12:
                // A state that needs refresh calls refresh. Otherwise arg1 is set true when there
                // is no error and there are items, and arg0 is set true in every other case,
                // including an error with items.
                if (((FilterState) ((StateHolder) this.arg2).getValue()).needsRefresh) {
                    ((Refreshable) this.arg3).refresh();
                } else {
                    BooleanHelper.setStateTrue(!((FilterState) ((StateHolder) this.arg2).getValue()).hasError && ((FilterState) ((StateHolder) this.arg2).getValue()).hasItems ? this.arg1 : this.arg0);
                }
                return Unit.INSTANCE;
            case 13:
                PollLogger poller = (PollLogger) this.arg2;
                String pollId = ((PollContent) ComposerUtils.requireValue(this.arg1)).pollId;
                // Each tap takes a fresh id from the shared counter, so the start, annotate and
                // end calls on one marker pair with each other even when taps overlap.
                int markerId = PollLogger.sequence.incrementAndGet();
                PollLogger.loggerOf(poller).markerStart(689176580, markerId);
                PollLogger.loggerOf(poller).markerAnnotate(689176580, markerId, "poll_id", pollId);
                ChipInput chipInput = (ChipInput) this.arg3;
                AtomicStateFlow pollFlow = chipInput.selected;
                PollContent current = (PollContent) pollFlow.getValue();
                // Rebuilds the poll with every field copied and only the final boolean set to
                // true.
                pollFlow.setValue(new PollContent(current.viewerVoteCount, current.pollSelectionMode, current.pollStatus, current.pollId, current.title, current.authorId, current.options, current.viewerVotedOptionIds, current.messageInfo, current.totalVoteCount, true));
                AtomicStateFlow suggestionFlow = chipInput.suggestions;
                List votedIds = ((PollContent) pollFlow.getValue()).viewerVotedOptionIds;
                Object votedSelection;
                // Suggestions follow the viewer's voted option ids when there are any and they map
                // to a selection. Otherwise the current suggestion value is written back
                // unchanged.
                if (votedIds == null || (votedSelection = VoteSelections.selectionOf(votedIds)) == null) {
                    votedSelection = suggestionFlow.getValue();
                }
                suggestionFlow.setValue(votedSelection);
                Iterator nativeIterator = ClassLookup.nativeIterator(PollVoteItem.class, (ClassLookup) this.arg0);
                // 2 when the first entry registered for PollVoteItem holds one, 3 otherwise
                short result = 3;
                // An empty lookup or one with no key assignable to PollVoteItem leaves the result
                // at 3.
                while (nativeIterator.hasNext()) {
                    Map.Entry lookupEntry = ComposerUtils.nextEntry(nativeIterator);
                    ClassKey key = (ClassKey) lookupEntry.getKey();
                    Object entryValue = lookupEntry.getValue();
                    if (CollectionUtils.isAssignableFrom(PollVoteItem.class, key)) {
                        if (entryValue instanceof PollVoteItem) {
                            result = 2;
                        }
                        break;
                    }
                }
                // The marker ends with the same id it was started with, carrying the result found
                // above.
                PollLogger.loggerOf(poller).markerEnd(689176580, markerId, result);
                return Unit.INSTANCE;
            case 14:
                // Kinds 14 and 15 differ only in the tag passed to SheetDismissTask, 15 or 16.
                // Both launch the dismissal in arg0's scope, then consume arg2.
                SheetDismissTask dismissTask = new SheetDismissTask((ModalBottomSheetState) this.arg3, null, (Function0) this.arg1, 15);
                ComposerUtils.launchIn(dismissTask, (UiScope) this.arg0);
                ComposerUtils.consume(this.arg2);
                return Unit.INSTANCE;
            case 15:
                ComposerUtils.launchIn(new SheetDismissTask((ModalBottomSheetState) this.arg3, null, (Function0) this.arg1, 16), (UiScope) this.arg0);
                ComposerUtils.consume(this.arg2);
                return Unit.INSTANCE;
            case 16:
                ((Function1) this.arg2).invoke(null);
                // Calls arg2 with null, consumes arg3, then launches the tagged job from arg1 in
                // arg0's scope.
                ComposerUtils.consume(this.arg3);
                UiScope coroutineScope = (UiScope) this.arg0;
                LaunchHelper.launchTaggedAlt(this.arg1, coroutineScope, 38);
                return Unit.INSTANCE;
            // Stores the item list in the view model before arg1 is called with the query of the
            // current search state.
            case 17:
                ((InboxSearchViewModel) this.arg3).setResults((ItemList) this.arg0);
                ((Function1) this.arg1).invoke(((SearchUiState) ComposerUtils.requireValue(this.arg2)).query);
                return Unit.INSTANCE;
            case 18:
                // Launches the custom-date save effect from arg1, arg2 and arg3 in the scope held
                // in arg0.
                ComposerUtils.launchIn(new SaveCustomDateEffect(this.arg1, this.arg2, this.arg3, null, 52), (UiScope) this.arg0);
                return Unit.INSTANCE;
            case 19:
                // arg2 gives the link's position as a long, which is tracked with the parsed bio
                // link url.
                long linkPosition = ComposerUtils.toLongValue(this.arg2);
                ItemVisibilityTracker.track((Context) this.arg1, (UserSession) this.arg3, UrlUtils.parse(((UserBioLink) this.arg0).url), linkPosition);
                return Unit.INSTANCE;
            case 20:
                // Clears the picker state's first field, passing null to create, and keeps the
                // count, item lists and status flags. Then it launches the job in arg1 and sets
                // state arg0 to null.
                AtomicStateFlow pickerFlow = ((PodcastProfileEditor) this.arg3).stateFlow;
                while (true) {
                    Object value4 = pickerFlow.getValue();
                    PickerState pickerState = (PickerState) value4;
                    ItemList itemList = pickerState.items;
                    ItemList selectedItems = pickerState.selectedItems;
                    PickerState create = PickerState.create(null, pickerState.count, itemList, selectedItems, pickerState.isLoading, pickerState.isError, pickerState.isRefreshing, pickerState.isEmpty);
                    if (pickerFlow.compareAndSet(value4, create)) {
                        break;
                    }
                }
                LaunchHelper.launchTagged(this.arg1, (UiScope) this.arg2, 7);
                IteratorUtils.setMutableState(this.arg0, null);
                return Unit.INSTANCE;
            case 21:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.arg3;
                ProfileEventLogger eventLogger = profileViewModel.eventLogger;
                // The event is logged on every tap. Callback arg2 runs only when the holder's
                // delegate grants access and the callback is not null.
                ProfileEventLogger.logEvent(eventLogger, StringPool.lookupString(69), profileViewModel.user.userId, null);
                ProfileHolder profileHolder = (ProfileHolder) this.arg1;
                Function0 function0 = (Function0) this.arg2;
                if (profileHolder.delegate.hasAccess() && function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 22:
                ((ProfileViewModel) this.arg3).onBellClicked();
                // onBellClicked has already run. When no Activity can be found from the context,
                // nothing more happens.
                Context context2 = (Context) this.arg0;
                Activity find = ActivityFinder.find(context2);
                if (find != null) {
                    Function0 function02 = (Function0) this.arg1;
                    SessionBase sessionBase = (SessionBase) this.arg2;
                    function02.invoke();
                    ArgChecks.checkContext(context2);
                    Bundle newBundle = BundleUtils.newBundle();
                    // The modal receives these two fixed keys, entry_flow and click_point, naming
                    // the profile bell as its entry point.
                    newBundle.putString("entry_flow", "PROFILE_BELL");
                    newBundle.putString("click_point", "bell");
                    new ModalLauncher(find, newBundle, sessionBase, ModalActivity.class, ModalStrings.get(145)).launch(context2);
                }
                return Unit.INSTANCE;
            case 23:
                ProfileLinkEditor profileLinkEditor = (ProfileLinkEditor) this.arg3;
                LinkDraft linkDraft = (LinkDraft) this.arg0;
                AtomicStateFlow linkFlow = profileLinkEditor.stateFlow;
                while (true) {
                    Object value5 = linkFlow.getValue();
                    QuestLinkState questLinkState = (QuestLinkState) value5;
                    String linkUrl = linkDraft.url;
                    // The draft url fills both the first and third fields. The status, message and
                    // attempts are kept from the current state.
                    QuestLinkState questLinkState2 = QuestLinkState.create(linkUrl, linkDraft.label, linkUrl, null, questLinkState.status, questLinkState.message, questLinkState.attempts);
                    if (linkFlow.compareAndSet(value5, questLinkState2)) {
                        break;
                    }
                }
                LaunchHelper.launchTagged(this.arg1, (UiScope) this.arg2, 54);
                return Unit.INSTANCE;
            case 24:
                UserSession userSession2 = (UserSession) this.arg3;
                AdPlacement adPlacement = (AdPlacement) this.arg0;
                AdClickContext clickContext = (AdClickContext) this.arg1;
                // Without a slot the label is used as the name and the position defaults to 0.
                AdInfo adInfo = adPlacement.slot;
                String name = adInfo != null ? adInfo.name : adPlacement.label;
                int position = adInfo != null ? adInfo.position : 0;
                BrowserLogger.dispatchGestureSignal(userSession2, clickContext, name, "close_button", null, position);
                ComposerUtils.consume(this.arg2);
                return Unit.INSTANCE;
            case 25:
                ToastSink toastSink = (ToastSink) this.arg2;
                // A null toast sink skips only the toast. The launch and consume steps still run.
                if (toastSink != null) {
                    toastSink.show(StringTable.getString(2043));
                }
                ScopeLauncher.launch(this.arg0, (UiScope) this.arg1, 18);
                ComposerUtils.consume(this.arg3);
                return Unit.INSTANCE;
            case 26:
                FeedHolder feed = (FeedHolder) this.arg0;
                // A dismissed feed or an action of close skips all work, and control falls through
                // to clear inFlight.
                if (!feed.isDismissed) {
                    ActionPayload payload = (ActionPayload) this.arg3;
                    if (payload.action == null || !payload.action.equals("close")) {
                        ContextUtils.assignValue(EngagementSheetController.targetView, ListUtils.lookupLabel(EngagementSheetController.labelKeys, payload.screen));
                        String str4 = payload.userId;
                        AnalyticsTags.refererId = str4;
                        String str5 = payload.label;
                        AnalyticsTags.campaignId = str5;
                        String str6 = payload.url;
                        AnalyticsTags.source = str6;
                        ActionType actionType = payload.type;
                        if (actionType != null) {
                            // Ordinals 1, 3 and 4 each return on their own. A null type or any
                            // other ordinal falls through to the screen launch path below.
                            switch (actionType.ordinal()) {
                                case 1:
                                    FeedHolder.openWebView((Context) this.arg2, feed, payload.screenName, null, payload.params == null ? EmptyMap.EMPTY : payload.params);
                                    feed.inFlight = false;
                                    return Unit.INSTANCE;
                                case 3:
                                    // The last argument is 1 when the param under the looked-up
                                    // key equals the string true and 0 otherwise. A null params
                                    // map is treated as empty.
                                    FeedHolder.openSpecial((Context) this.arg2, feed, (ShareTarget) this.arg1, payload.screen, str4, str5, payload.extra, str6, CollectionsCompat.boxInt("true".equals((payload.params == null ? EmptyMap.EMPTY : payload.params).get(StringTable.getString(1048))) ? 1 : 0));
                                    feed.inFlight = false;
                                    return Unit.INSTANCE;
                                case 4:
                                    String screen = payload.screen;
                                    Objects.requireNonNull(screen);
                                    Object context3 = this.arg2;
                                    Object shareTarget = this.arg1;
                                    Long enrollmentId = payload.enrollmentId;
                                    // inFlight is true only while the post action is being
                                    // invoked, and it is cleared once that call returns.
                                    feed.inFlight = true;
                                    AbstractMap postParams = CollectionsCompat.newHashMap();
                                    if (enrollmentId != null) {
                                        postParams.put("enrollment_id", ContextUtils.toStringValue(enrollmentId));
                                    }
                                    String requestId = ComposerUtils.generateId();
                                    // Each post carries a newly generated request id, plus
                                    // enrollment_id when one is present.
                                    postParams.put(RequestKeys.requestIdKey(), requestId);
                                    Function0 onDismiss = FeedHolder.dismissCallback(feed);
                                    ActionResultCallback resultCallback = new ActionResultCallback(0, context3, feed, shareTarget, onDismiss);
                                    feed.postAction.invoke(feed.session, screen, postParams, resultCallback);
                                    feed.inFlight = false;
                                    return Unit.INSTANCE;
                            }
                        }
                        String screenName = payload.screenName;
                        // This check sits outside the try, so a null screen name throws
                        // NullPointerException out of invoke instead of reaching handleError.
                        Objects.requireNonNull(screenName);
                        try {
                            SessionBase feedSession = feed.session;
                            String userId = payload.userId;
                            Map screenParams = payload.params == null ? EmptyMap.EMPTY : payload.params;
                            BaseBundle screenData = BundleUtils.newBundle();
                            Iterator paramIterator = ComposerUtils.entryIterator(screenParams);
                            // Every param becomes a string entry in the screenData bundle under
                            // its key.
                            while (paramIterator.hasNext()) {
                                Map.Entry paramEntry = ComposerUtils.nextEntry(paramIterator);
                                screenData.putString(BundleUtils.keyString(paramEntry), BundleUtils.valueString(paramEntry));
                            }
                            // The launch arguments carry the screen name, the param bundle, the
                            // default locale's country code and the user id.
                            Bundle launchArgs = BundleBuilder.bundleOf(ComposerUtils.pairOf("screenName", screenName),
                                    ComposerUtils.pairOf("screenData", screenData),
                                    ComposerUtils.pairOf("countryCode", LocaleUtils.current().getCountry()),
                                    ComposerUtils.pairOf("userId", userId));
                            if (feed.launchInline) {
                                ScreenRef screenRef;
                                String screenId;
                                if (feedSession == feed.session && (screenRef = feed.host.currentScreen) != null) {
                                    screenId = screenRef.id;
                                } else {
                                    screenId = null;
                                }
                                FeedHolder.prepareScreen(launchArgs, feed, screenId);
                                TodoTracker.report(247);
                                throw new NotImplementedFailure("An operation is not implemented.");
                            }
                        } catch (NotImplementedFailure e) {
                            FeedHolder.handleError((Context) this.arg2, feed, (ShareTarget) this.arg1, null);
                        }
                    }
                }
                // Reached when the feed is dismissed, on close, or after the screen path. It
                // leaves inFlight false.
                feed.inFlight = false;
                return Unit.INSTANCE;
            case 27:
                Activity activity = (Activity) this.arg0;
                UserSession reportSession = (UserSession) this.arg3;
                ModuleInfo reportModule = (ModuleInfo) this.arg1;
                // The number in arg2 is turned into the string id carried by the report event.
                String stringValue = ContextUtils.toStringValue((Number) this.arg2);
                ReportEvent reportEvent = ReportFlows.create(activity, reportModule, reportSession, ReportSource.PRIMARY, ReportType.SECONDARY, stringValue);
                reportEvent.button = ReportButton.REPORT_BUTTON;
                reportEvent.send();
                return Unit.INSTANCE;
            case 28:
                TodoTracker.report(216);
                return Unit.INSTANCE;
            case 29:
                // Opens account-level insights with the shareable view requested, then consumes
                // arg2.
                InsightsNavigator.open((Context) this.arg1, (UserSession) this.arg3, (InsightsEvent) this.arg0, "basel://insights/account_level_insights?open_shareable_insights=true");
                ComposerUtils.consume(this.arg2);
                return Unit.INSTANCE;
            case 30:
                // A fragment with no activity makes this a no-op. The tap is logged and the state
                // set even when the capability check then blocks the modal.
                FragmentActivity activity2 = ((Fragment) this.arg0).getActivity();
                if (activity2 != null) {
                    SeriesTracker seriesTracker = (SeriesTracker) this.arg1;
                    MutableState mutableState = (MutableState) this.arg2;
                    UserSession userSession3 = (UserSession) this.arg3;
                    SeriesTracker.logTap(SeriesEvent.NEW_SERIES_TAPPED, seriesTracker, null);
                    BcReactionLayout.setStateTrue(mutableState);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    if (ViewerCapability.check(userSession3)) {
                        Bundle newBundle2 = BundleUtils.newBundle();
                        newBundle2.putString(StringPool.lookupString(229), "SHARE_PICKER_NEW_SERIES");
                        ModalLauncher launcher = new ModalLauncher(activity2, newBundle2, userSession3, ModalActivity.class, StringPool.lookupString(234));
                        // The launch is marked as a new activity before it is started from the
                        // fragment's activity.
                        launcher.markNewActivity();
                        launcher.launch(activity2);
                    }
                }
                return Unit.INSTANCE;
            case 31:
                // Opens the sheet with the given options, then detaches the listener in arg3 from
                // its host.
                ModalHelper.openSheet((Context) this.arg0, (SheetOptions) this.arg2, false);
                ((ListenerHost) this.arg1).removeListener((SheetListener) this.arg3);
                return Unit.INSTANCE;
            case 32:
                // Starts the default job in arg2's scope before the checkout fragment is built,
                // prepared and shown on the arg0 activity with the arg3 session.
                ScopeJobs.launchDefault(this.arg1, (UiScope) this.arg2, 47);
                TodoTracker.report(295);
                FragmentActivity activity3 = (FragmentActivity) this.arg0;
                SessionBase checkoutSession = (SessionBase) this.arg3;
                CheckoutScreen checkoutScreen = CheckoutScreen.newInstance(null, false);
                CheckoutFragment v = new CheckoutFragment(activity3, checkoutSession);
                v.prepare();
                v.activity = null;
                v.setFragment(null, checkoutScreen);
                v.show();
                return Unit.INSTANCE;
            case 33:
                // Kinds 33 and 34 differ only in the Factory tag, 10 or 11. Both launch in the
                // scope held in arg0.
                ComposerUtils.launchIn(new Factory(this.arg1, this.arg2, this.arg3, null, 10), (UiScope) this.arg0);
                return Unit.INSTANCE;
            case 34:
                ComposerUtils.launchIn(new Factory(this.arg1, this.arg2, this.arg3, null, 11), (UiScope) this.arg0);
                return Unit.INSTANCE;
            case 35:
                BlobViewerBridge blobViewerBridge = (BlobViewerBridge) this.arg0;
                // Sets the bridge's sink and then its callback, built from arg1 and arg2.
                blobViewerBridge.sink = (BlobSink) this.arg3;
                blobViewerBridge.callback = new ComposeLambdaBody(37, this.arg1, this.arg2);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 35 ends up here. The loop walks the lookup registered for
                // ItemKind until it finds an assignable entry or runs out.
                Iterator nativeIterator2 = ClassLookup.nativeIterator(ItemKind.class, (ClassLookup) this.arg0);
                while (nativeIterator2.hasNext()) {
                    if (MapUtils.isAssignableEntry(ItemKind.class, nativeIterator2)) {
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
