/*
 * Implements a one-argument callback whose behaviour is fixed by the kind value given at
 * construction, so one class serves ten unrelated handlers: composer draft steps, offset slots,
 * draft requests, message clicks, a community picker, folder tiles, interest selection, idea card
 * details, web view loading and connector search. The nine captured fields are cast differently in
 * each branch, so a constructor call must supply the argument types its kind expects, or the
 * matching branch fails with a ClassCastException. Most branches return Unit. Kinds 2, 7 and 8
 * return a newly built object, and any kind outside 0 to 9 returns null.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.secure.securewebview.SecureWebView;
import com.dalnera.barcelona.creation.ui.NewThreadScreenKt;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.ui.ideas.HatchIdeaCardDetailSheetKey;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class NewThreadLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke and never changes after construction; only values 0 to 9 have
     * handlers.
     */
    public final int kind;
    /**
     * The one string shared by most branches: a draft or thread id in kinds 0 to 3, the selected
     * key in kind 4, the idea id in kind 7, the URL in kind 8 and the connector filter in kind 9.
     */
    public final String query;
    /**
     * Like the other Object fields, this is cast to a different type in each branch, so its
     * meaning depends entirely on kind.
     */
    public final Object viewModel;
    public final Object items;
    public final Object config;
    public final Object extra;
    public final Object holder;
    public final Object session;
    public final Object callback;

    public NewThreadLambda(Object holder, Object callback, Object extra, Object session, Object config, Object items,
            Object viewModel, String query, int kind) {
        super(1);
        this.kind = kind;
        this.query = query;
        this.viewModel = viewModel;
        this.items = items;
        this.config = config;
        this.extra = extra;
        this.holder = holder;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                // The step value picks the action: 0 to 2 use a fixed action, 3 and 4 act on the
                // selected draft, 5 logs an event and renders the screen, and any other value
                // throws.
                int step = ComposeModifierHelpers.enumOrdinalRecorded((ThreadStep) o);
                // Starts as the captured query; steps 3 and 4 replace it with the selected draft's
                // id so that applyDraftAction targets that draft.
                String str = this.query;
                NewThreadViewModel model = (NewThreadViewModel) this.viewModel;
                Function1 action;
                if (step == 0) {
                    action = new MultiActionLambda3(Constants2.STEP_ZERO, 3);
                } else if (step == 1) {
                    action = new MultiActionLambda3(Constants2.STEP_ONE, 3);
                } else if (step == 2) {
                    action = new MultiActionLambda3(Constants2.STEP_TWO, 3);
                } else if (step == 3) {
                    // Scans the current drafts for the one whose id equals selectedDraftId;
                    // candidate is reset to null before each hasNext check, so an exhausted
                    // iterator leaves null rather than the last draft seen.
                    ScreenStateHolder stateHolder = model._stateFlow;
                    Iterator it = ((ThreadState6) stateHolder.getValue()).drafts.iterator();
                    Object candidate;
                    do {
                        candidate = null;
                        if (!it.hasNext()) {
                            break;
                        }
                        candidate = it.next();
                    } while (!NullChecks.areEqual(((ComposerDraft2) candidate).id, ((ThreadState6) stateHolder.getValue()).selectedDraftId));
                    ComposerDraft2 selectedDraft = (ComposerDraft2) candidate;
                    // With no matching draft the break leaves the switch, and applyDraftAction is
                    // never called.
                    if (selectedDraft == null) {
                        break;
                    }
                    SessionMobileConfig sessionMobileConfig = model.mobileConfig;
                    // A draft whose text fails the mobile-config limit check is skipped the same
                    // way.
                    if (!sessionMobileConfig.fitsLimit(selectedDraft.envelope.text.value)) {
                        break;
                    }
                    long value = selectedDraft.envelope.value;
                    // An envelope value that NoTimeout reports as none also ends the step with no
                    // action.
                    if (NoTimeout.isNone(value)) {
                        break;
                    }
                    str = selectedDraft.id;
                    action = new DispatchLambda19(4, value, model, selectedDraft);
                } else if (step == 4) {
                    ScreenStateHolder stateHolder = model._stateFlow;
                    Iterator it = ((ThreadState6) stateHolder.getValue()).drafts.iterator();
                    Object candidate;
                    do {
                        candidate = null;
                        if (!it.hasNext()) {
                            break;
                        }
                        candidate = it.next();
                    } while (!NullChecks.areEqual(((ComposerDraft2) candidate).id, ((ThreadState6) stateHolder.getValue()).selectedDraftId));
                    ComposerDraft2 selectedDraft = (ComposerDraft2) candidate;
                    long value;
                    // Step 4 repeats step 3's lookup but has no text-limit check and passes
                    // dispatch code 5 instead of 4.
                    if (selectedDraft == null || NoTimeout.isNone(value = selectedDraft.envelope.value)) {
                        break;
                    }
                    str = selectedDraft.id;
                    action = new DispatchLambda19(5, value, model, selectedDraft);
                } else if (step == 5) {
                    // Step 5 logs a long-press sticker-picker event, then renders the screen
                    // directly; its break skips applyDraftAction.
                    ComposerAnalytics.INSTANCE.logEvent(ActionSource2.LONG_PRESS, ThreadAction.StickerPicker, (ActionTarget2) this.extra, (AnalyticsLogger10) this.items, (UserSession) this.session, null);
                    ComposerLifecycle lifecycle = (ComposerLifecycle) this.config;
                    SuspendCallback suspendCallback = (SuspendCallback) this.holder;
                    Function1 function1 = (Function1) this.callback;
                    NewThreadScreenKt.renderNewThread(lifecycle, model, str, function1, suspendCallback);
                    break;
                } else {
                    throw CollectionUtils4.newIllegalState();
                }
                // Reached only by steps 0 to 4 that produced an action; str is either the query or
                // the selected draft's id.
                NewThreadViewModel.applyDraftAction(model, str, action);
                break;
            }
            case 1: {
                long offset = ((OffsetValue) o).value;
                ChatSession2 chatSession2 = (ChatSession2) this.extra;
                // Changes the chat session's visibility and logs the event before any state is
                // touched.
                chatSession2.setVisible(0);
                EventLogger11.logEvent((UserSession) this.session, (ActionBarConfigurable) this.config, this.query, StringTable3.lookupString(291), 0);
                ComposerConfig2 composerConfig2 = (ComposerConfig2) this.callback;
                boolean enabled = composerConfig2.enabled;
                String str = this.query;
                // The tray view model hears about the click only when the composer config is
                // disabled.
                if (!enabled) {
                    ((TrayViewModel) this.viewModel).onItemClicked(str, true);
                }
                ChatSession3 slots = (ChatSession3) this.items;
                MutableState counter = (MutableState) this.holder;
                // Reads the counter, advances it by one and stores the offset under the old value,
                // so successive calls fill slots n, n+1, n+2 and so on, starting from the
                // counter's current value.
                int index = ComposeHelpers2.getIntState(counter);
                ComposeModifierHelpers.setIntState(counter, index + 1);
                slots.put(index, new OffsetValue(offset));
                break;
            }
            case 2: {
                FlowSource3 source = (FlowSource3) this.holder;
                // Counts as an edit only when the source already has entries and a query is
                // present. For example, two entries plus a non-null query give EDIT, while an
                // empty source falls back to the mode read from extra.
                boolean isEdit = source.size() > 0 && this.query != null;
                ChangeTracker2.recordChange(source);
                // The new id serves both as the draft id and as the id inside the copied
                // reference, which ties the listener's events to this draft.
                String newRequestId = CollectionUtils4.newRequestId();
                UserSession userSession = (UserSession) this.viewModel;
                AnalyticsLogger10 analyticsLogger = (AnalyticsLogger10) this.items;
                TypedReference reference = (TypedReference) this.config;
                ReferenceType referenceType = (ReferenceType) this.session;
                // Keeps key and subtitle from the captured reference but uses the captured
                // reference type and the fresh id.
                TypedReference newReference = new TypedReference(referenceType, reference.key, newRequestId, reference.subtitle);
                ItemListener3 listener = new ItemListener3(newReference, analyticsLogger, userSession);
                String str = this.query;
                ComposerMode mode = isEdit ? ComposerMode.EDIT : (ComposerMode) CollectionUtils4.readValue(this.extra);
                DraftRequest draft = new DraftRequest();
                draft.draftId = newRequestId;
                draft.event = listener;
                draft.threadId = str;
                draft.mode = mode;
                // This volatile write orders the draft's field stores before the draft is handed
                // to shared state.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The draft is published to the callback state before the returned factory wraps
                // the same instance.
                ComposeUtils2.setMutableState(this.callback, draft);
                return new LambdaFactory(draft, 5);
            }
            case 3: {
                ListItemModel2 listItem = (ListItemModel2) this.holder;
                // A thread item passes if its thread can open. A closed thread still passes if it
                // has unread content or is pending. A non-thread item, or any other closed thread,
                // is reported as unhandled and goes no further.
                boolean isThread = listItem instanceof ThreadItemModel;
                if (!isThread || !((ThreadItemModel) listItem).thread.canOpen) {
                    if (!isThread) {
                        CollectionUtils4.reportUnhandled(this.config);
                        break;
                    }
                    ThreadStatus status = ((ThreadItemModel) listItem).status;
                    if (!status.hasUnread && !status.isPending) {
                        CollectionUtils4.reportUnhandled(this.config);
                        break;
                    }
                }
                ActionHandler15 handler = (ActionHandler15) this.callback;
                String str = this.query;
                Object target = this.viewModel;
                // The captured target is wrapped in an adapter so the click handler receives it as
                // a callable.
                MessageClickHandler.handleMessageClick(handler, listItem, (AnalyticsLogger10) this.items, (UserSession) this.session, str, (QuadFunction) this.extra, new DispatchFunctionAdapter(target, 3));
                break;
            }
            case 4: {
                CommunityUiItem item = (CommunityUiItem) o;
                NullChecks.requireNonNull(item);
                String str = item.key;
                // An item with a null key does nothing.
                if (str != null) {
                    String selectedKey = this.query;
                    Object target;
                    // Re-selecting the current key only raises the viewModel's flag.
                    if (str.equals(selectedKey)) {
                        target = this.viewModel;
                    } else {
                        // With nothing selected, the key and item go to the callback and a job
                        // that drives the bottom sheet is launched on the captured scope. With a
                        // different selection, the item is stored in holder and the session's flag
                        // is raised instead.
                        if (selectedKey == null) {
                            ComposeUtils2.invokeCallback(this.callback, str, item);
                            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.items;
                            ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.extra;
                            BottomSheetJob bottomSheetJob = new BottomSheetJob(modalBottomSheetState, null, (Function0) this.config, 18);
                            CollectionUtils4.launchIn(bottomSheetJob, coroutineScopeHolder);
                            break;
                        }
                        ComposeUtils2.setMutableState(this.holder, item);
                        target = this.session;
                    }
                    ComposeUtils3.setStateTrue(target);
                }
                break;
            }
            case 5: {
                // Adds a single folder-tiles group over the extra list; its row content is a
                // composable built from the other captured fields.
                Frame2 builder = ComposeUtils2.asCheckedValue(o);
                SubListableList list = (SubListableList) this.extra;
                IntFieldArg span = new IntFieldArg(22);
                PredicateDispatcher dispatcher = ComposeUtils2.newPredicateDispatcher(288);
                builder.addItemGroup("folder-tiles", span, dispatcher, ComposableLambdaFactory.composable(new ThreadsCottonBrowserSheet(this.items, this.callback, this.session, this.viewModel, this.config, this.holder, this.query, 1), -868607531), list);
                break;
            }
            case 6: {
                MessageItem message = (MessageItem) o;
                NullChecks.requireNonNull(message);
                // Read only for its side effect of loading InterestTagHelper.
                java.util.Set values = InterestTagHelper.VALUES;
                String messageId = message.messageId;
                // The current holder value is sent as the interest together with the message id
                // and the query.
                String interest = (String) ObjectHelpers.getStateValue(this.holder);
                InterestTagHelper.submitInterest(null, InterestAction.SELECT, InterestType.INTEREST, (UserSession) this.viewModel, null, null, this.query, null, messageId, interest, null);
                ((Function1) this.session).invoke(ObjectHelpers.getStateValue(this.config));
                ObjectHelpers.invokeFunction1(this.extra, message);
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.items;
                SuspendStateMachine.launchOnDispatcher(this.callback, coroutineScopeHolder, 60);
                break;
            }
            case 7: {
                // Builds a detail sheet key for the idea id and returns a detail item wrapping it
                // with the other captured fields, instead of returning Unit.
                HatchIdeaCardDetailSheetKey hatchIdeaCardDetailSheetKey = new HatchIdeaCardDetailSheetKey();
                hatchIdeaCardDetailSheetKey.ideaId = this.query;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                IdeaCardRepository repository = (IdeaCardRepository) this.viewModel;
                return new IdeaCardDetailItem((AnalyticsLogger6) this.holder, (ChatActionSource) this.items, (ChatScreenName) this.extra, hatchIdeaCardDetailSheetKey, repository, (NavigationController) this.session, (java.util.Map) this.callback, (AtomicBoolean) this.config);
            }
            case 8:
                // Acts only while the holder's flow is true, and always clears the web session's
                // loaded flag first.
                if (ComposeUtils3.getBooleanFlow(this.holder)) {
                    HtmlSpacesWebViewSession webSession = (HtmlSpacesWebViewSession) this.session;
                    ComposeHelpers2.resetFlagFalse(webSession.loaded);
                    MutableState mutableState = (MutableState) this.config;
                    // The first trigger (counter at 0 or below) raises config's counter, loads the
                    // URL and raises callback's counter. For example, a counter of 0 becomes 1 and
                    // the page loads, and a second trigger that sees 1 takes the readiness branch.
                    if (ComposeHelpers2.getIntState(mutableState) <= 0) {
                        ComposeModifierHelpers.setIntState(mutableState, ComposeHelpers2.getIntState(mutableState) + 1);
                        ((WebViewLoader) this.items).loadUrl((SecureWebView) this.viewModel, this.query);
                        MutableState mutableState2 = (MutableState) this.callback;
                        ComposeModifierHelpers.setIntState(mutableState2, ComposeHelpers2.getIntState(mutableState2) + 1);
                    } else {
                        EditorState3 editorState3 = (EditorState3) this.extra;
                        ValuePublisher flag = editorState3.flag;
                        Boolean bool = Boolean.TRUE;
                        // Later triggers publish true to the editor flag, run its callback and
                        // then mark the web session ready.
                        flag.publish(bool);
                        CallbackRunner.runCallback(editorState3.callback);
                        webSession.readyFlow.publish(bool);
                    }
                }
                // A disposable is returned whether or not the flow was true.
                return new NoOpDisposable(31);
            case 9: {
                SerpSectionBuilderSink serpSectionBuilderSink = (SerpSectionBuilderSink) o;
                NullChecks.checkIndex(serpSectionBuilderSink, 0);
                // The top spacer is added before the search text is checked, so a search with no
                // text still gets it.
                serpSectionBuilderSink.addSpacer("search-top-spacing", null, CatalogIconMapper.TOP_SPACING);
                MutableState searchState = (MutableState) this.session;
                ChannelRepository tabTags = HatchConnectorCatalogUi.catalogTabTags;
                String stringState = ComposeModifierHelpers.getStringState(searchState);
                // With no search text the sink receives only that spacer.
                if (StringUtils2.isNullOrEmpty(stringState)) {
                    break;
                }
                AbstractMap newHashMap = CollectionUtils4.newHashMap();
                ConnectorPageUiState pageState = (ConnectorPageUiState) this.holder;
                ConnectorPageConfig pageConfig = pageState.config;
                // A missing page config is treated as an empty catalog.
                List requests = pageConfig != null ? pageConfig.items : EmptyList2.EMPTY;
                String str = this.query;
                StateHolder31 overrides = (StateHolder31) this.viewModel;
                for (Object element : requests) {
                    ConnectorRequest connectorRequest = (ConnectorRequest) element;
                    // An entry in the override map with the same id replaces the catalog entry.
                    ConnectorRequest override = (ConnectorRequest) ((java.util.Map) overrides.getValue()).get(connectorRequest.id);
                    if (override != null) {
                        connectorRequest = override;
                    }
                    String connectorId = connectorRequest.id;
                    // Catalog entries are kept unless their id starts with local_device_. When the
                    // filter is connected, only entries with CONNECTED status are kept; the search
                    // text does not filter this pass.
                    if (!ViewUtils.startsWithPrefix(connectorId, 0, "local_device_")
                            && (!"connected".equals(str) || connectorRequest.status == ConnectionStatus.CONNECTED)) {
                        newHashMap.put(connectorId, connectorRequest);
                    }
                }
                StateHolder31 connections = (StateHolder31) this.items;
                List phoneConnectors = ComposeUtils2.getStateList(connections);
                ArrayList connectors = CollectionUtils4.newArrayList();
                for (Object element : phoneConnectors) {
                    ConnectorRequest request = (ConnectorRequest) element;
                    String connectorId = request.id;
                    // Connections match when their title, or their id if the title is null or
                    // empty, contains the normalized search text, ignoring case.
                    if (!ViewUtils.startsWithPrefix(connectorId, 0, "local_device_")) {
                        String connectedFilter = request.title;
                        if (StringUtils2.isNullOrEmpty(connectedFilter)) {
                            connectedFilter = connectorId;
                        }
                        if (StringUtils2.containsIgnoreCase(connectedFilter, ComposeUtils.normalize(ComposeModifierHelpers.getStringState(searchState)), true)) {
                            connectors.add(element);
                        }
                    }
                }
                // A search match is added only if the catalog pass left no entry under that id, so
                // catalog entries win on duplicates.
                for (ConnectorRequest match : (ArrayList<ConnectorRequest>) connectors) {
                    String connId = match.id;
                    if (newHashMap.get(connId) == null) {
                        newHashMap.put(connId, match);
                    }
                }
                List results = ListUtils4.toList(MapHelpers.values(newHashMap));
                // The extra state is read as the set passed along with the merged results.
                HatchConnectorCatalogUi.addConnectorItems(serpSectionBuilderSink, null, "search", results, (java.util.Set) CollectionUtils4.readValue(this.extra), null, false, false);
                List connectionList = ComposeUtils2.getStateList(connections);
                AbstractCollection connectedIds = ListFactory2.newCollectionFor(connectionList);
                for (ConnectorRequest connection : (List<ConnectorRequest>) connectionList) {
                    connectedIds.add(connection.id);
                }
                ListUtils4.sortInPlace(connectedIds);
                List localConnectors = (List) CollectionUtils4.readValue(this.config);
                List localTiles = CollectionUtils4.newArrayList();
                Iterator tileIterator = localConnectors.iterator();
                // Local tiles have no accessors here, so any tile ends in an unsupported-operation error.
                if (tileIterator.hasNext()) {
                    tileIterator.next();
                    if (str == null || str.equals("device")) {
                        throw LayoutInflaterUtils.newUnsupported("getTitle");
                    }
                    if (str.equals("connected")) {
                        throw LayoutInflaterUtils.newUnsupported("getConnected");
                    }
                    throw LayoutInflaterUtils.newUnsupported("getId");
                }
                if (!localTiles.isEmpty()) {
                    HatchConnectorCatalogUi.addDeviceHeader(serpSectionBuilderSink, localTiles, CatalogIconMapper.DEVICE_ICON, ComposeModifierHelpers.isNotEmptyList(results));
                }
                // For any filter other than device, the catalog state handler gets the page state,
                // the search text and an action reference, with showEmpty true when there are
                // neither results nor local tiles. For the device filter with no tiles, a
                // composable spacer is added instead.
                if (!"device".equals(str)) {
                    ViewModelActionReference actionReference = new ViewModelActionReference(this.callback, 14);
                    boolean showEmpty = results.isEmpty() && localTiles.isEmpty();
                    HatchConnectorCatalogUi.handleCatalogState(serpSectionBuilderSink, pageState, ComposeModifierHelpers.getStringState(searchState), actionReference, showEmpty);
                } else if (localTiles.isEmpty()) {
                    serpSectionBuilderSink.addSpacer(null, null, ComposableLambdaFactory.createComposable(new ComposeLambdaWrapper(searchState, 47), -225382815, true));
                }
                break;
            }
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
