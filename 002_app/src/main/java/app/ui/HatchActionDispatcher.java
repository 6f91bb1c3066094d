/*
 * Holds three untyped operands, a string and an integer, and when invoked runs the UI action that
 * the integer selects, casting each operand to the type that action expects. Most actions first
 * log an analytics event with actionName as a parameter, then update a state holder, launch
 * background work, call a callback or navigate to a screen key. Shared state holders are changed
 * with a read, build and accept loop that retries until accept succeeds. The operands' meaning
 * differs per index, so a caller must pass objects matching the chosen index, or invoke fails with
 * a ClassCastException. Indexes 8 and 9 return an Integer row count, and every other path returns
 * Unit.INSTANCE.
 */
package app.ui;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.dalnera.barcelona.closethreads.application.data.ThreadsFriendsApplicationRepository;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.post.data.PostViewStateRepository;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.flights.FlightResultsScreenKey;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;
import com.meta.hatch.ui.ideas.sharefeedback.HatchIdeaFeedbackWriteSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorDisconnectSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorRemoveAccountSheetKey;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Runs one of several UI actions; dispatchIndex selects which one.
 */
public final class HatchActionDispatcher extends LambdaBase implements Function0 {
    /**
     * The three operands are typed Object and recast by each branch, so one field can mean
     * different things: primary is an InspectorState for index 0, a SQLiteDatabase for index 9 and
     * an AnalyticsLogger6 for index 14.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Indexes 0 to 19 have their own branches. Any other value takes the default branch, which
     * passes false to the sync call only when the index is 20 and true otherwise.
     */
    public final int dispatchIndex;
    /**
     * Depending on the branch, this is a member key, a SQL condition, a provider or skill name, a
     * card id, a navigation source or a logged parameter.
     */
    public final String actionName;

    /**
     * The parameter order (tertiary, primary, secondary) differs from the field order, so callers
     * must place each operand in the slot its branch casts.
     */
    public HatchActionDispatcher(Object tertiary, Object primary, Object secondary, String actionName, int dispatchIndex) {
        // Passes 0 to the base constructor, consistent with invoke taking no arguments.
        super(0);
        this.dispatchIndex = dispatchIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.actionName = actionName;
    }

    @Override
    public final Object invoke() {
        // Case order in the source does not matter, because each index matches exactly one arrow
        // branch and no branch falls through to another.
        switch (dispatchIndex) {
            case 0 -> {
                InspectorState inspectorState = (InspectorState) primary;
                InspectorHelper.reset(inspectorState);
            }
            // Adds the member key in actionName to a list capped at 50, but only while the members
            // state is loaded or idle. In any other state the repository is reloaded instead.
            case 1 -> {
                StateHolder31 stateHolder = (StateHolder31) secondary;
                Object stateValue = stateHolder.getValue();
                if (stateValue instanceof MembersLoaded || Preconditions.areEqual(stateHolder.getValue(), MembersIdle.INSTANCE)) {
                    CloseFriendsViewModel viewModel = (CloseFriendsViewModel) primary;
                    Integer logAction = Constants2.ACTION_START;
                    Integer logSubject = Constants2.ACTION_SUCCESS;
                    List logModes = Collections.singletonList("add");
                    CloseFriendsViewModel.logAction(viewModel, logAction, logSubject, logModes);
                    String pk = actionName;
                    // The key is passed to this check before it is used to set a member status or
                    // launch the add task.
                    Preconditions.checkIndex(pk, 0);
                    ThreadsFriendsApplicationRepository repo = (ThreadsFriendsApplicationRepository) tertiary;
                    MembersState state = (MembersState) repo.source.stateFlow.getValue();
                    Map pendingMap = (Map) repo.pendingMembers.getValue();
                    // The pending-change flag is turned into 1 or 0 here because the cap analytics
                    // call takes it as an int.
                    int hasChanges = CollectionUtils4.hasPendingChanges(state, pendingMap) ? 1 : 0;
                    boolean atCap = false;
                    // The cap is only computed for a loaded state. From the idle state atCap stays
                    // false, so the branch always goes straight to ADDING.
                    if (state instanceof MembersLoaded membersLoaded) {
                        // Pending additions that are not yet members count toward the cap.
                        int pendingAdds;
                        if (pendingMap.isEmpty()) {
                            pendingAdds = 0;
                        } else {
                            Iterator iterator = CollectionUtils4.entryIterator(pendingMap);
                            pendingAdds = 0;
                            while (iterator.hasNext()) {
                                Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                                Object key = entry.getKey();
                                // Only entries marked ADDING whose key is not already a member
                                // count. Example: pending {a: ADDING, b: ADDING, c: LIST_FULL},
                                // where b is already a member, gives pendingAdds = 1.
                                if (entry.getValue() == MemberStatus.ADDING && !membersLoaded.members.contains(key)) {
                                    pendingAdds++;
                                }
                            }
                        }
                        Number total = membersLoaded.total;
                        // The server total is used when present, otherwise the loaded list size.
                        // Example: total 47 plus 1 pending add gives 48, so no cap. Total null, 49
                        // members and 1 pending add gives 50, which reaches the cap.
                        int projected = (total != null ? total.intValue() : membersLoaded.members.size()) + pendingAdds;
                        if (projected >= 50) {
                            atCap = true;
                        }
                    }
                    // At the cap, the key is marked LIST_FULL and no add task starts. Below it,
                    // the key is marked ADDING before the detached task is launched on the
                    // repository's scope.
                    if (atCap) {
                        repo.analytics.log(AudienceEvent.CAP_REACHED, AudienceEventSource.APPLICATION_REPLY, ActionMode.EDIT, null, hasChanges, 0);
                        ThreadsFriendsApplicationRepository.setStatus(MemberStatus.LIST_FULL, repo, pk);
                    } else {
                        ThreadsFriendsApplicationRepository.setStatus(MemberStatus.ADDING, repo, pk);
                        SuspendTask7.launchTaskDetached(repo, pk, ((BaseRepository) repo).scope, 0);
                    }
                } else {
                    ((ThreadsFriendsApplicationRepository) tertiary).reload();
                }
            }
            // Indexes 2, 6 and 7 differ only in the action constant logged (view, open or close).
            // Each then runs the tertiary callback.
            case 2 -> {
                ControllerConfig.INSTANCE.logEvent((AnalyticsLogger10) primary, (UserSession) secondary, Constants2.ACTION_VIEW, actionName, EmptyList2.INSTANCE);
                CollectionUtils4.invokeCallback(tertiary);
            }
            case 6 -> {
                ControllerConfig.INSTANCE.logEvent((AnalyticsLogger10) primary, (UserSession) secondary, Constants2.ACTION_OPEN, actionName, EmptyList2.INSTANCE);
                CollectionUtils4.invokeCallback(tertiary);
            }
            case 7 -> {
                ControllerConfig.INSTANCE.logEvent((AnalyticsLogger10) primary, (UserSession) secondary, Constants2.ACTION_CLOSE, actionName, EmptyList2.INSTANCE);
                CollectionUtils4.invokeCallback(tertiary);
            }
            case 3 -> {
                // Unlike the other logging branches, the session here comes from tertiary and the
                // ViewModel from secondary.
                ControllerConfig.INSTANCE.logInteraction((SearchLogName) primary, (UserSession) tertiary, Constants2.ACTION_SELECT, actionName, EmptyList2.INSTANCE);
                NewThreadViewModel viewModel = (NewThreadViewModel) secondary;
                AtomicStateHolder stateFlow = viewModel.stateFlow;
                // The new model is derived from whatever value is current at each attempt. If
                // another writer changes the flow between getValue and accept, accept fails and
                // the loop recomputes with the -1025 constant, so no concurrent update is
                // overwritten.
                while (true) {
                    Object currentValue = stateFlow.getValue();
                    ShareStateModel currentModel = (ShareStateModel) currentValue;
                    ShareStateModel newModel = ShareStateModel.withFlags(currentModel, -1025);
                    if (stateFlow.accept(currentValue, newModel)) {
                        break;
                    }
                }
            }
            case 4 -> {
                // The logger here is tertiary, not primary. Primary is the caption handler, which
                // receives actionName as the selected value.
                ControllerConfig.INSTANCE.logEvent((AnalyticsLogger10) tertiary, (UserSession) secondary, Constants2.ACTION_DISMISS, actionName, EmptyList2.INSTANCE);
                ((AmaCaptionHandler) primary).handleSelection(actionName);
            }
            case 5 -> {
                ControllerConfig.INSTANCE.logInteraction((AnalyticsLogger10) primary, (UserSession) secondary, Constants2.ACTION_DISMISS, actionName, EmptyList2.INSTANCE);
                PostViewStateRepository repo = (PostViewStateRepository) tertiary;
                // Sets a stored boolean to true, then calls refresh. The edit is applied before
                // refresh is called, so the repository is refreshed after the flag is written.
                PrefsEditor3 editor = repo.storage.preferences.edit();
                editor.putBoolean(StringTable2.getString(818), true);
                editor.apply();
                PostViewStateRepository.refresh(repo);
            }
            case 8 -> {
                // The where clause joins the repository's id column with actionName. The
                // updated-row count is returned boxed, so callers of this index get an Integer
                // rather than Unit.
                String idColumn = ((InboxRepository2) secondary).getIdColumn();
                String[] conditionParts = new String[]{idColumn, actionName};
                String whereClause = InboxRepository2.joinWithAnd(conditionParts);
                return Integer.valueOf(((InboxRepository2) secondary).updateRow((ContentValues) primary, (RowFilter) tertiary, whereClause));
            }
            case 9 -> {
                // actionName is the whole WHERE condition with no selection arguments. Per
                // SQLiteDatabase.update, a null condition updates every row of the table. The
                // returned count is the number of rows changed.
                return Integer.valueOf(((SQLiteDatabase) primary).update(((InboxRepository2) secondary).getTableName(), (ContentValues) tertiary, actionName, null));
            }
            case 10 -> {
                FlightActionContext c = (FlightActionContext) primary;
                FlightSearchResult result = (FlightSearchResult) secondary;
                AnalyticsLogger6 analytics = c.analytics.logger;
                Map params = ThreadParams.threadParams;
                analytics.logEventType(AnalyticsEventName.FLIGHT_OPEN);
                // The result is cached under its id before navigating, and the same id is placed
                // on the screen key, so both refer to one entry.
                c.resultCache.store.put(result.id, result);
                NavigationController nav = (NavigationController) tertiary;
                Preconditions.checkIndex(result.id, 0);
                FlightResultsScreenKey key = new FlightResultsScreenKey();
                key.flightId = result.id;
                key.source = actionName;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                nav.navigate(key, false);
            }
            case 11 -> {
                AnalyticsLogger6 analytics = (AnalyticsLogger6) tertiary;
                ChatScreens.applyStyles(AnalyticsEventName.MEDIA_TYPE, analytics, MapFactory2.createSingleMap("media_type", actionName));
                Attachment5 attachment = (Attachment5) primary;
                HatchChatViewModel viewModel = (HatchChatViewModel) secondary;
                String id = attachment.id;
                // The attachment id must be non-null, because it is the key for removing and
                // clearing the pending job.
                Preconditions.requireNonNull(id);
                // Once the ViewModel is closed, nothing is removed or cancelled. Otherwise the job
                // for this id is taken out of the map, cancelled and its tracking cleared, in that
                // order.
                if (!HatchChatViewModel.isClosed(viewModel)) {
                    Cancellable7 job = (Cancellable7) viewModel.pendingJobs.remove(id);
                    ComposeLambdaFactory.cancelJob(job);
                    HatchChatViewModel.clearJob(viewModel, id);
                }
            }
            case 12 -> {
                VoiceComparatorHolder holder = (VoiceComparatorHolder) primary;
                Function1 previewTextFor = ((VoiceScreenState) secondary).previewTextFor;
                String localActionName = actionName;
                Preconditions.checkIndex(previewTextFor, 0);
                AtomicStateHolder setupFlow = holder.busyState;
                boolean isBusy = ActionStateHelper.getBoolValue(setupFlow);
                // A preview runs only if no preview is in progress and the result state reports
                // ready. Later checks also require a selected id that matches an option and
                // differs from the one already selected.
                if (!isBusy && ((ViewPreviewResult) holder.resultState.getValue()).isReady()) {
                    String selectedId = (String) holder.selectedVoiceId.getValue();
                    if (selectedId != null) {
                        VoicePreviewState previewState = holder.previewState;
                        StateFlow2 stateHolder = previewState.optionsFlow;
                        TaskPresentationInfo presentationInfo = (TaskPresentationInfo) stateHolder.getValue();
                        // Takes the first option whose id equals the selected id. If none matches,
                        // foundOption stays null and nothing further happens.
                        Iterator iterator = presentationInfo.voiceOptions.iterator();
                        VoiceOptionData foundOption = null;
                        while (iterator.hasNext()) {
                            Object option = iterator.next();
                            VoiceOptionData voiceOption = (VoiceOptionData) option;
                            if (selectedId.equals(voiceOption.id)) {
                                foundOption = (VoiceOptionData) option;
                                break;
                            }
                        }
                        if (foundOption != null) {
                            // The state is read again here, and the preview runs only when the
                            // selection differs from the one the state already records.
                            TaskPresentationInfo info = (TaskPresentationInfo) stateHolder.getValue();
                            if (!selectedId.equals(info.selectedId)) {
                                try {
                                    HatchChatClient chatClient = previewState.chatClient;
                                    String optionValue = foundOption.value;
                                    // The string passed in the request comes from the screen's
                                    // previewTextFor function applied to the option's value, and
                                    // actionName fills a separate field.
                                    String sessionId = (String) previewTextFor.invoke(optionValue);
                                    MessageRequest request = new MessageRequest(null, null, sessionId, null, null, localActionName, null, null, null, 245758, false);
                                    chatClient.sendMessage(request);
                                } catch (IllegalStateException e) {
                                    // A failed send skips the preview.
                                    return Unit.INSTANCE;
                                }
                                HatchVoicePreviewController controller = previewState.controller;
                                Pair2 pendingPair = controller.pending;
                                // A pending pair is merged into the controller state's set at most
                                // once. The pending slot is cleared only after the accept loop
                                // succeeds.
                                if (pendingPair != null) {
                                    AtomicStateHolder controllerState = controller.stateFlow;
                                    while (true) {
                                        Object currentValue = controllerState.getValue();
                                        TaskPresentationInfo currentInfo = (TaskPresentationInfo) currentValue;
                                        LinkedHashSet pendingPairs = SetUtils.withPair(pendingPair, currentInfo.pairs);
                                        boolean isPlaying = currentInfo.isPlaying;
                                        List voiceOptions = currentInfo.voiceOptions;
                                        VoiceOptionData selectedOption = currentInfo.selectedOption;
                                        String selId = currentInfo.selectedId;
                                        String title = currentInfo.title;
                                        String description = currentInfo.subtitle;
                                        String cta = currentInfo.footer;
                                        String badge = currentInfo.label;
                                        boolean previewMode = currentInfo.isReady;
                                        Map extras = currentInfo.extras;
                                        // Every field except the pairs is copied unchanged. The
                                        // constructor's argument order differs from the order the
                                        // fields are read, so a new field must be placed by
                                        // position.
                                        TaskPresentationInfo updatedInfo = new TaskPresentationInfo(selectedOption, selId, title, description, cta, badge, voiceOptions, extras, pendingPairs, isPlaying, previewMode);
                                        if (controllerState.accept(currentValue, updatedInfo)) {
                                            break;
                                        }
                                    }
                                    controller.pending = null;
                                }
                                controller.reset();
                                holder.logger.logEvent(AnalyticsEventName.PREVIEW_PLAY, selectedId, EmptyMap.INSTANCE);
                                holder.previewed = true;
                                // Sets the same holder that was read as isBusy at the start, just
                                // before navigating back.
                                ViewUtils.setFlag(setupFlow, true);
                                Object navigation = tertiary;
                                NavigationController.navigateBack(navigation);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 13 -> {
                AnalyticsLogger6 analytics = (AnalyticsLogger6) tertiary;
                AnalyticsEventName event = AnalyticsEventName.IDEA_UPDATE;
                String reaction = actionName;
                Map metadata = (Map) secondary;
                // The reaction is logged together with the metadata map from secondary, and then
                // the function held in primary is invoked.
                analytics.logWithParams(event, reaction, metadata);
                ComposeHelpers.invokeStateFunction(primary);
            }
            case 14 -> {
                AnalyticsLogger6 analytics = (AnalyticsLogger6) primary;
                ChatEntryPoint entryPoint = ChatEntryPoint.IDEA_CARD;
                AnalyticsEventName eventName = AnalyticsEventName.IDEA_WRITE;
                String cardId = actionName;
                Pair2 ideaCard = CollectionUtils4.pairOf("idea_card_id", cardId);
                Map payload = CommonUtils.createMapOfOne("result", "write_something", ideaCard);
                analytics.logAction(eventName, entryPoint, payload);
                // The held state in secondary is cleared before navigating, so the write sheet
                // opens with that state already reset.
                ComposeUtils2.setMutableState(secondary, null);
                NavigationController nav = (NavigationController) tertiary;
                HatchIdeaFeedbackWriteSheetKey key = new HatchIdeaFeedbackWriteSheetKey();
                key.ideaCardId = cardId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                nav.navigate(key, false);
            }
            case 15 -> {
                ConnectorParams connector = (ConnectorParams) CollectionUtils4.unwrapValue(secondary);
                // A connected provider does nothing. Only a disconnected one logs the provider tap
                // and navigates back.
                if (!connector.isConnected) {
                    AnalyticsLogger6 analytics = (AnalyticsLogger6) primary;
                    ChatEntryPoint entryPoint = ChatEntryPoint.SETTINGS_PROVIDER;
                    ChatScreenName settingsScreen = ChatScreenName.SETTINGS;
                    ChatActionSource tapSource = ChatActionSource.PROVIDER_TAP;
                    Map providerParams = MapFactory2.createSingleMap("provider", actionName);
                    analytics.logFull(AnalyticsEventName.PROVIDER_OPEN, entryPoint, tapSource, settingsScreen, null, providerParams);
                    Object navigation = tertiary;
                    NavigationController.navigateBack(navigation);
                }
            }
            case 16 -> {
                AnalyticsLogger6 analytics = (AnalyticsLogger6) tertiary;
                AnalyticsEventName connectStart = AnalyticsEventName.CONNECT_START;
                String providerName = actionName;
                Map providerParams = MapFactory2.createSingleMap("provider", providerName);
                analytics.logMap(connectStart, providerParams);
                NavigationController nav = (NavigationController) secondary;
                ConnectorData connector = (ConnectorData) primary;
                String accountId = connector.accountId;
                ScreenKey key = ConnectorKeyFactory.create(providerName, accountId);
                // If the factory returns null, a connect-sheet key is built directly for this
                // provider and account, with the source set to "SETTINGS".
                ScreenKey safeKey = key != null ? key : new HatchConnectorConnectSheetKey(null, providerName, null, accountId, "SETTINGS", false, true, false);
                nav.navigate(safeKey, false);
            }
            case 17 -> {
                AnalyticsLogger6 analytics = (AnalyticsLogger6) tertiary;
                AnalyticsEventName removeAccount = AnalyticsEventName.REMOVE_ACCOUNT;
                String serviceProvider = actionName;
                Map providerParams = MapFactory2.createSingleMap("provider", serviceProvider);
                analytics.logMap(removeAccount, providerParams);
                NavigationController nav = (NavigationController) secondary;
                Object connectorData = primary;
                ConnectorData data = (ConnectorData) connectorData;
                String id = data.accountId;
                // The provider and account id are both required to be non-null before they are
                // copied into the remove-account key.
                Preconditions.requireNonNull(serviceProvider);
                Preconditions.requireNonNullValue(id);
                HatchConnectorRemoveAccountSheetKey screenKey = new HatchConnectorRemoveAccountSheetKey();
                screenKey.provider = serviceProvider;
                screenKey.accountId = id;
                NavigationController.navigateTo(screenKey, nav);
            }
            case 18 -> {
                AnalyticsLogger6 analytics = (AnalyticsLogger6) primary;
                AnalyticsEventName disconnectEvent = AnalyticsEventName.DISCONNECT;
                String skillName = actionName;
                Map skillParams = MapFactory2.createSingleMap("provider", skillName);
                analytics.logMap(disconnectEvent, skillParams);
                NavigationController nav = (NavigationController) secondary;
                ScreenKey currentKey = nav.currentKey();
                String currentProvider = null;
                // currentProvider stays null unless the visible screen is already a disconnect
                // sheet. If that sheet is for the same provider, nothing is logged beyond the
                // event above and no second sheet is pushed.
                if (currentKey instanceof HatchConnectorDisconnectSheetKey disconnectKey) {
                    currentProvider = disconnectKey.provider;
                }
                boolean isSameProvider = Preconditions.areEqual(currentProvider, skillName);
                if (!isSameProvider) {
                    ConnectorCatalogViewModel catalogViewModel = (ConnectorCatalogViewModel) tertiary;
                    SearchFilterState filterState = catalogViewModel.filterState;
                    String searchQuery = catalogViewModel.searchQuery;
                    ConnectorParams connectorParams = (ConnectorParams) catalogViewModel.stateFlow.getValue();
                    ConnectorRequest request = connectorParams.request;
                    boolean isCustomConnector = false;
                    if (request != null) {
                        isCustomConnector = request.custom;
                    }
                    // The search query is checked here because it is later added as a trace
                    // parameter.
                    Preconditions.checkIndex(searchQuery, 0);
                    ResultSink resultSink = filterState.resultSink;
                    // Each disconnect tap gets a new trace id from the shared counter. The same id
                    // becomes the sheet key's connectorId, which ties the screen to its trace.
                    int traceId = SearchFilterState.idCounter.incrementAndGet();
                    TrackedEvent newEvent = new TrackedEvent();
                    newEvent.sink = resultSink;
                    newEvent.id = traceId;
                    newEvent.started = ObjectHelpers.newAtomicBoolean(false);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Replace the running trace, ending the previous one if any.
                    TrackedEvent interimEvent = (TrackedEvent) SearchFilterState.current.getAndSet(newEvent);
                    if (interimEvent != null) {
                        interimEvent.sink.end(734861647, (short) 4, interimEvent.id);
                    }
                    int traceIdResult = newEvent.id;
                    ResultSink companion = ResultSink.NOOP;
                    resultSink.start(734861647, traceIdResult, true);
                    // The skill and provider parameters are added only for non-custom connectors,
                    // and both use the catalog's search query. The entry point and the custom flag
                    // are always recorded.
                    if (!isCustomConnector) {
                        newEvent.addParam("skill_name", searchQuery);
                        newEvent.addParam("provider", searchQuery);
                    }
                    newEvent.addParam("entry_point", "settings_skill_detail");
                    newEvent.sink.put(734861647, "is_custom_connector", isCustomConnector, newEvent.id);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    int traceIdResult2 = traceIdResult;
                    Integer connectorId = Integer.valueOf(traceIdResult2);
                    Preconditions.requireNonNull(skillName);
                    HatchConnectorDisconnectSheetKey disconnectScreenKey = new HatchConnectorDisconnectSheetKey();
                    disconnectScreenKey.provider = skillName;
                    disconnectScreenKey.connectorId = connectorId;
                    disconnectScreenKey.accountId = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    nav.navigate(disconnectScreenKey, false);
                }
            }
            case 19 -> {
                AnalyticsLogger6 analytics = (AnalyticsLogger6) primary;
                // Revocation is logged before any checks, so an event is recorded even when the
                // state rules below prevent the revoke.
                ChatEntryPoint pointContext = ChatEntryPoint.PERMISSIONS;
                ChatScreenName screenCtx = ChatScreenName.SETTINGS;
                ChatActionSource sourceCtx = ChatActionSource.PERMISSION_TAP;
                AnalyticsEventName permissionRevoke = AnalyticsEventName.PERMISSION_REVOKE;
                String providerName = actionName;
                Object recipientsList = secondary;
                Recipient model = (Recipient) recipientsList;
                String permissionKey = model.id;
                Pair2 modePair = CollectionUtils4.pairOf("permission_mode", "revoke");
                Pair2 keyPair = CollectionUtils4.pairOf("permission_key", "recipients");
                Map metadata = CommonUtils.createMapOfTwo("provider", providerName, modePair, keyPair);
                analytics.logDetailed(permissionRevoke, pointContext, sourceCtx, screenCtx, permissionKey, null, metadata);
                HatchRecipientPermissionsViewModel viewModel = (HatchRecipientPermissionsViewModel) tertiary;
                AtomicStateHolder stateFlow = viewModel.stateFlow;
                Object stateValue = stateFlow.getValue();
                RecipientsState currentState = (RecipientsState) stateValue;
                boolean canRevoke = ((Recipient) secondary).canRevoke;
                if (canRevoke) {
                    boolean isLoading = currentState.isLoading;
                    if (!isLoading) {
                        // Revoking needs the recipient to allow it, no load in progress, no error
                        // and the recipient still present in the current list. Otherwise only the
                        // log call above has an effect.
                        if (currentState.error == null && currentState.recipients.contains(secondary)) {
                            // The request counter is incremented before the task launches and its
                            // new value is passed to the task. For example, a counter of 4 sends
                            // request id 5.
                            long currentId = viewModel.requestCounter;
                            long nextId = currentId + 1;
                            viewModel.requestCounter = nextId;
                            while (true) {
                                Object currentStateValue = stateFlow.getValue();
                                RecipientsState oldState = (RecipientsState) currentStateValue;
                                Recipient recipient = (Recipient) secondary;
                                String recipientName = recipient.name;
                                List recipientsList2 = oldState.recipients;
                                boolean loadingFlag = oldState.isLoading;
                                boolean doneFlag = oldState.isDone;
                                // The new state keeps the recipients list and both flags from the
                                // value current at each attempt. It puts the recipient's name in
                                // the first slot and null in the second, replacing any error.
                                RecipientsState nextState = new RecipientsState(recipientName, null, recipientsList2, loadingFlag, doneFlag);
                                if (stateFlow.accept(currentStateValue, nextState)) {
                                    break;
                                }
                            }
                            CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                            RevokeRecipientTask task = new RevokeRecipientTask((Recipient) secondary, viewModel, null, 5, nextId);
                            CollectionUtils4.launchCoroutine(task, scope);
                        }
                    }
                }
            }
            // For every unlisted index, primary is cast to Long and passed with actionName. The
            // last argument is false for index 20 and true for others, such as 21.
            default -> ScreenTimeSyncerV3.sync((SyncTrigger) tertiary, (ScreenTimeSyncerV3) secondary, (Long) primary, actionName, dispatchIndex != 20);
        }
        // Reached by every branch that has no return of its own. Only indexes 8, 9 and 12 return
        // earlier.
        return Unit.INSTANCE;
    }
}
