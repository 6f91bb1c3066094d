/*
 * A zero-argument deferred callback whose invoke method switches on an integer kind to run one UI
 * action. The actions include logging analytics, navigating, posting events, launching coroutines,
 * and updating view-model state flows through compare-and-set retry loops. Each constructor stores
 * an owner object, a state object and two strings, and each case casts owner and state to the
 * types it expects, so the kind fixed at construction must match the objects passed in. Most cases
 * leave the labelled block straight to the final return; cases 10 and 11 fall through to a shared
 * LazyTask.finish call, and case 14 returns on its own. Kinds 5 and 6, and any other value without
 * a case, reach the default branch.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.barcelona.mention.ui.IgMentionViewModel;
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.dalnera.barcelona.yourfeeds.viewmodel.ListsInfoBottomSheetViewModel$updateExistingList$1;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsScreenKey;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The super(0) call gives the lambda arity zero, matching Function0, and every path through invoke
 * returns Unit.INSTANCE, so callers get no useful result back.
 */
public final class DeferredAction13 extends LambdaBase implements Function0<Object> {
    /**
     * Selects the branch in invoke; owner and state are only cast there, so a kind that does not
     * match the stored objects fails with ClassCastException when invoked rather than when
     * constructed.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind, for example a logger, an action dispatcher, an activity, a
     * cache, an edit item or a one-argument function.
     */
    public final Object owner;
    /**
     * Several cases treat a null label as not supplied and fall back to secondaryLabel or skip
     * work.
     */
    public final String label;
    /**
     * Usually the view model or holder whose state the selected case reads or updates.
     */
    public final Object state;
    /**
     * Passed to callbacks and logged as an id or provider value, depending on the case; cases 7
     * and 8 parse or require it.
     */
    public final String secondaryLabel;

    /**
     * Stores the values as given, with no checks; any validation happens later inside the selected
     * case.
     */
    public DeferredAction13(Object owner, Object state, String label, String secondaryLabel, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.label = label;
        this.secondaryLabel = secondaryLabel;
    }

    /**
     * Used where owner is an AnalyticsLogger6 and state a NavigationController, as kinds 16 and 18
     * expect. Both branches store the same values; kind 16 only changes the order of assignment.
     */
    public DeferredAction13(AnalyticsLogger6 logger, NavigationController nav, String label, String secondaryLabel, int kind) {
        super(0);
        this.kind = kind;
        this.owner = logger;
        this.label = label;
        if (kind != 16) {
            this.state = nav;
            this.secondaryLabel = secondaryLabel;
        } else {
            this.secondaryLabel = secondaryLabel;
            this.state = nav;
        }
    }

    @Override
    public final Object invoke() {
        // The labelled block lets every case jump past the shared finish step with break l1; only
        // cases 10 and 11 use a plain break to reach it.
        l1: {
            // These five locals are assigned only by cases 10 and 11 and are consumed together by
            // the finish call after the switch.
            LazyTask task;
            Snapshot snapshot;
            List result;
            Object target;
            int code;
            switch (kind) {
                case 0:
                    {
                        // Case 0 resets the session handle, passes secondaryLabel to the result
                        // callback, publishes a state and an event, then attaches an observer.
                        CallbackHolder22 holder = (CallbackHolder22) state;
                        ThreadHandle handle = holder.session;
                        // The flags and generation counter are written outside the lock; only the
                        // swap of handle.state below is synchronized on handle.lock.
                        handle.active = false;
                        handle.started = true;
                        handle.ready = true;
                        handle.generation++;
                        synchronized (handle.lock) {
                            // A handle already in BusyState keeps that state; any other state is
                            // replaced with IdleState.
                            if (!(handle.state instanceof BusyState)) {
                                handle.state = IdleState.INSTANCE;
                            }
                        }
                        Function1 callback = holder.onResult;
                        String secondaryText = secondaryLabel;
                        callback.invoke(secondaryText);
                        ConnectionState2 connection = holder.listener;
                        TrackingSource source = TrackingSource.UNKNOWN;
                        String labelText = label;
                        String text = StringTable.getString(2495);
                        // Both publish calls share the UNKNOWN source, the literal cart, the label
                        // and the looked-up text, so the published state and event carry matching
                        // identifiers.
                        connection.publishState(null, source, "cart", labelText, text, null, secondaryText, true);
                        connection.publishEvent(source, null, "cart", labelText, text, "{}", null, secondaryText);
                        ((Readiness) owner).addObserver(new FillResult(labelText, null, null));
                        break l1;
                    }
                case 1:
                    {
                        ArchiveHost host = (ArchiveHost) state;
                        Object ownerValue = owner;
                        String labelText = label;
                        String secondaryText = secondaryLabel;
                        // With a null label the coroutine launch and all subscription logging are
                        // skipped, but refreshState still runs.
                        if (labelText != null) {
                            BaseFeedJob feedJob = host.feedJob;
                            AnalyticsLogger10 logger = host.analyticsLogger;
                            String moduleName = logger.getModuleName();
                            // The module name must be non-null before it is handed to the sync
                            // coroutine.
                            Preconditions.requireNotNull(moduleName);
                            CoroutineScopeHolder scopeHolder = feedJob.scope;
                            // The sync action runs on the feed job's own scope, so its lifetime
                            // follows that job.
                            CollectionUtils4.launchCoroutine(new ChapterSyncAction(ownerValue, feedJob, labelText, moduleName, secondaryText, null, 0), scopeHolder);
                            UserSession session = host.session;
                            // With the flag enabled, one subscription action is logged for each of
                            // the three notification types, all with the overflow-menu and
                            // granular-controls values; otherwise a single push-notification
                            // action is logged with null source arguments.
                            if (NotificationFlags.isEnabled(session)) {
                                Iterator<String> it = ((List<String>) ListFactory3.listOf3("turn_on_threads_notification", "turn_on_reply_notification", "turn_on_push_notification")).iterator();
                                while (it.hasNext()) {
                                    String type = it.next();
                                    DataSource granular = DataSource.GRANULAR_CONTROLS;
                                    NotificationSettingsUtils.logSubscriptionAction(MediaRepository.POST_OVERFLOW_MENU, granular, logger, session, labelText, StringTable2.getString(938), type, secondaryText);
                                }
                            } else {
                                NotificationSettingsUtils.logSubscriptionAction(null, null, logger, session, labelText, "actionsheet", "turn_on_push_notification", secondaryText);
                            }
                        }
                        // Runs on both paths, after any logging, so the host state is refreshed
                        // whether or not a label was given.
                        host.refreshState();
                        break l1;
                    }
                case 2:
                    {
                        // Case 2 logs the repost first, then calls owner as a one-argument
                        // function with the label.
                        RepostViewModel repost = (RepostViewModel) state;
                        String labelText = label;
                        String secondaryText = secondaryLabel;
                        ComposerAnalytics analytics = ComposerAnalytics.INSTANCE;
                        UserSession session = repost.session;
                        analytics.logRepost(repost.target, session, labelText, secondaryText, null, true);
                        ObjectHelpers.invokeFunction1(owner, labelText);
                        break l1;
                    }
                case 3:
                    ((ActionDispatcher4) owner).sendToComposer(((ComposerState7) state).getComposerTarget(), secondaryLabel, label);
                    break l1;
                case 4:
                    {
                        ActionDispatcher4 dispatcher = (ActionDispatcher4) owner;
                        // Case 4 sends the current draft text, read through the ComposerStateRef
                        // cast, as a mention.
                        String text = ((ComposerStateRef) ((ComposerState7) state)).draft.text;
                        dispatcher.sendMention(MentionTarget.Mention, text, secondaryLabel, label);
                        break l1;
                    }
                case 7:
                    {
                        String lastStepName = FollowingLogger.lastStepName;
                        SessionContext6 sessionContext = (SessionContext6) state;
                        AnalyticsLogger10 logger = (AnalyticsLogger10) owner;
                        String secondaryText = secondaryLabel;
                        String labelText = label;
                        // The event is built before the sampling check, but ids are only parsed
                        // and the event only logged when it is sampled.
                        NavigationEventBuilder event = ObjectHelpers.createEntry(ComposeHelpers2.createSessionAccess(logger, sessionContext).eventNamed("barcelona_follow_button_tap_prompt_cancel"), 72);
                        if (ObjectHelpers.isSampled(event)) {
                            long parsedId = 0;
                            long targetId = 0;
                            // secondaryLabel is parsed in base 10, so 12345 gives target_id 12345;
                            // a null string, or a parse that yields null, leaves target_id at 0.
                            if (secondaryText != null) {
                                Number parsedNumber = NumberParser.parseNumber(secondaryText, 10);
                                targetId = parsedNumber != null ? parsedNumber.longValue() : 0L;
                            }
                            event.putLong("target_id", targetId);
                            CollectionUtils.setModuleName(event, logger);
                            // The long field comes from the first part of the label; a null label,
                            // a null first part or an unparsable value all leave it at 0.
                            if (labelText != null) {
                                String firstPart = MediaUtils.getFirstPart(labelText);
                                if (firstPart != null) {
                                    parsedId = CommonUtils.parseLongOrDefault(firstPart, 0L);
                                }
                            }
                            CollectionUtils.setLongField(event, parsedId);
                            LayoutInflaterUtils.dispatchEvent(event);
                            event.logEvent();
                        }
                        break l1;
                    }
                case 8:
                    {
                        IgMentionViewModel model = (IgMentionViewModel) state;
                        Activity activity = (Activity) owner;
                        String labelText = label;
                        String secondaryText = secondaryLabel;
                        // secondaryLabel, the session and the ad context must all be present
                        // before anything is logged or launched.
                        Preconditions.requireNotNull(secondaryText);
                        String username = model.username;
                        String userId = model.userId;
                        UserSession session = model.session;
                        AdClickContext adContext = model.adContext;
                        Preconditions.requireNonNullObject(session);
                        Preconditions.requireNonNullArg(adContext);
                        // The resolved pair supplies the media id and the media author id; the
                        // navigation event is logged only when the media id is non-null.
                        Pair2 pair = MentionResolver.resolve(session, username, userId);
                        Long mediaId = (Long) pair.first;
                        Long entityId = (Long) pair.second;
                        if (mediaId != null) {
                            AnalyticsEvent3 event = AnalyticsFactory2.create(adContext, session).eventNamed("barcelona_non_onboarded_user_profile_navigation_tap");
                            ViewMathUtils.setNavChain(event, UiHelpers2.getActiveSessionIdLogged(event, adContext));
                            event.putValue("media_id", mediaId);
                            ListFactory3.putContainerModule(event, adContext);
                            ViewMathUtils.setMediaAuthorId(event, entityId);
                            // entity_id is parsed from the label, while the author id set above
                            // comes from the resolved pair.
                            event.putValue("entity_id", NumberParser.parseId(labelText));
                            event.logEvent();
                        }
                        // Profile navigation and the app launch run even when no media id was
                        // resolved.
                        UserNavigator.INSTANCE.navigateToProfile(session, adContext, null, username, labelText);
                        BarcelonaInstallLauncher launcher = BarcelonaInstallLauncher.INSTANCE;
                        UserSession session1 = model.session;
                        launcher.launchBarcelonaApp(activity, model.adContext, session1, labelText, secondaryText, "com.dalnera.barcelona");
                        boolean z = false;
                        // Compare-and-set retry: each pass rereads the flow and writes a copy with
                        // the same action and count but the flag set true, repeating until no
                        // concurrent writer changed the value in between.
                        while (!z) {
                            MutableStateFlow stateFlow = model.stateFlow;
                            Object current = stateFlow.getValue();
                            LoadState current2 = (LoadState) current;
                            z = stateFlow.compareAndSet(current, new LoadState(current2.action, current2.count, true));
                        }
                        break l1;
                    }
                case 9:
                    {
                        UserCache cache = (UserCache) owner;
                        String secondaryText = secondaryLabel;
                        // Case 9 looks up the linked account by secondaryLabel; an unknown key
                        // does nothing.
                        LinkedAccount account = cache.getByKey(secondaryText);
                        if (account != null) {
                            ChallengeState challenge = ChallengeMapper.map(account);
                            boolean pendingFlag = false;
                            // The chat action is logged only when the mapped challenge reports
                            // pending exactly true; a null challenge or a null pending value skips
                            // it.
                            if (challenge != null && CollectionUtils4.booleanEquals(challenge.isPending(), true)) {
                                ChatEventLogger chatEventLogger = ChatEventLogger.INSTANCE;
                                SeeGroupMembersViewModel model = (SeeGroupMembersViewModel) state;
                                UserSession session = model.session;
                                AdClickContext adContext = model.adContext;
                                ActionName2 actionName = ActionName2.DEFAULT;
                                String sourceId = model.sourceId;
                                chatEventLogger.logAction(EntryPoint10.GROUP_MEMBERS, actionName, ShareDestination.INBOX, adContext, session, sourceId, label);
                            }
                            SeeGroupMembersViewModel model = (SeeGroupMembersViewModel) state;
                            // Works on a mutable copy of the current bottomIcon collection so that
                            // the flow value itself is not changed in place.
                            AbstractCollection mutable = ListUtils4.toMutable(((LayoutParams2) model.membersFlow.getValue()).bottomIcon);
                            ChallengeState challenge1 = ChallengeMapper.map(account);
                            // A pending account id is added to the copy and any other is removed;
                            // a null account pk falls back to emptyText.
                            boolean pending = challenge1 != null ? CollectionUtils4.booleanEquals(challenge1.isPending(), true) : pendingFlag;
                            String emptyText = "";
                            String accountId = account.account.pk;
                            if (pending) {
                                mutable.add(accountId != null ? accountId : emptyText);
                            } else {
                                mutable.remove(accountId != null ? accountId : emptyText);
                            }
                            SubListableList items = ImmutableListFactory.toImmutable(mutable);
                            boolean z2 = false;
                            // Retries until the new immutable items are written into a copy of the
                            // current LayoutParams2 without a concurrent change, then reloads with
                            // secondaryLabel.
                            while (!z2) {
                                MutableStateFlow stateFlow2 = model.state;
                                Object current3 = stateFlow2.getValue();
                                z2 = stateFlow2.compareAndSet(current3, LayoutParams2.copyWith$default(null, (LayoutParams2) current3, items, -2049));
                            }
                            SeeGroupMembersViewModel.reload(model, secondaryText);
                        }
                        break l1;
                    }
                case 10:
                    {
                        // Cases 10 and 11 differ only in the runner's kind argument and the
                        // dispatch code; both build a snapshot from the task's factory and input,
                        // run it, and hand the result to the shared finish step.
                        task = (LazyTask) state;
                        snapshot = (Snapshot) task.factory.invoke(task.input);
                        EmptyList2 empty = EmptyList2.INSTANCE;
                        String secondaryText = secondaryLabel;
                        String labelText = label;
                        result = (List) LazyTask.execute(empty, new ThreadActionRunner2(labelText, secondaryText, 16, snapshot));
                        target = owner;
                        code = 49;
                        break;
                    }
                case 11:
                    {
                        task = (LazyTask) state;
                        snapshot = (Snapshot) task.factory.invoke(task.input);
                        EmptyList2 empty = EmptyList2.INSTANCE;
                        String secondaryText = secondaryLabel;
                        String labelText = label;
                        result = (List) LazyTask.execute(empty, new ThreadActionRunner2(labelText, secondaryText, 17, snapshot));
                        target = owner;
                        code = 50;
                        break;
                    }
                case 12:
                    {
                        // Case 12 does nothing when the edit item's name is null or blank.
                        EditItem editItem = (EditItem) owner;
                        String name = editItem.name;
                        if (name != null && !StringUtils2.isBlank(name)) {
                            boolean isDefault = editItem.isDefault;
                            String labelText;
                            SearchViewModelState viewState;
                            String secondaryText;
                            boolean enabled;
                            // An item that is neither default nor pinned takes the adding path:
                            // the label filter is added, or, without a label, the secondaryLabel
                            // filter.
                            if (!isDefault && !editItem.isPinned) {
                                labelText = label;
                                if (labelText != null) {
                                    ((SearchViewModelState) state).addLabelFilter(labelText);
                                } else {
                                    String secondaryValue = secondaryLabel;
                                    if (secondaryValue != null) {
                                        ((SearchViewModelState) state).addSecondaryLabelFilter(secondaryValue);
                                    }
                                }
                                viewState = (SearchViewModelState) state;
                                secondaryText = secondaryLabel;
                                enabled = true;
                                // In the label path, exactly 5 AddToListEvent members sets the
                                // topic-limit alert and exits without posting an update; any other
                                // count falls through to the update with enabled true.
                                if (labelText != null) {
                                    List members = editItem.members;
                                    ArrayList list2 = CollectionUtils4.newArrayList();
                                    Iterator it2 = members.iterator();
                                    while (it2.hasNext()) {
                                        Object item = it2.next();
                                        if (item instanceof AddToListEvent) {
                                            list2.add(item);
                                        }
                                    }
                                    if (list2.size() == 5) {
                                        MutableStateFlow listState = viewState.listState;
                                        // Each pass copies the current params with only the alert
                                        // type changed and stops once the compare-and-set
                                        // succeeds.
                                        while (true) {
                                            Object current4 = listState.getValue();
                                            DeleteListParams params = (DeleteListParams) current4;
                                            AlertType alertType = AlertType.TOPIC_LIMIT_REACHED_ALERT;
                                            boolean showHeader = params.showHeader;
                                            SubListableList items2 = params.items;
                                            String labelValue = params.label;
                                            boolean isLocked = params.isLocked;
                                            if (listState.compareAndSet(current4, DeleteListParams.of(alertType, params.count, labelValue, items2, showHeader, isLocked))) {
                                                break;
                                            }
                                        }
                                        break l1;
                                    }
                                } else if (secondaryText != null) {
                                    List members = editItem.members;
                                    ArrayList list2 = CollectionUtils4.newArrayList();
                                    Iterator it3 = members.iterator();
                                    while (it3.hasNext()) {
                                        Object item = it3.next();
                                        if (item instanceof HeaderRow) {
                                            list2.add(item);
                                        }
                                    }
                                    if (list2.size() == 150) {
                                        MutableStateFlow listState = viewState.listState;
                                        while (true) {
                                            Object current4 = listState.getValue();
                                            DeleteListParams params = (DeleteListParams) current4;
                                            AlertType alertType = AlertType.PROFILE_LIMIT_REACHED_ALERT;
                                            boolean showHeader = params.showHeader;
                                            SubListableList items2 = params.items;
                                            String labelValue = params.label;
                                            boolean isLocked = params.isLocked;
                                            if (listState.compareAndSet(current4, DeleteListParams.of(alertType, params.count, labelValue, items2, showHeader, isLocked))) {
                                                break;
                                            }
                                        }
                                        break l1;
                                    }
                                }
                            } else {
                                // Default or pinned items take the removal path, which first
                                // removes the matching filter.
                                int size = editItem.members.size();
                                labelText = label;
                                // With at most one member, the list state gets count ON for a
                                // default item or OFF otherwise, plus the item name, and the
                                // method exits without posting an update event.
                                if (size <= 1) {
                                    if (labelText != null) {
                                        ((SearchViewModelState) state).removeLabelFilter(labelText);
                                    } else {
                                        String secondaryValue = secondaryLabel;
                                        if (secondaryValue != null) {
                                            ((SearchViewModelState) state).removeSecondaryLabelFilter(secondaryValue);
                                        }
                                    }
                                    SearchViewModelState viewState2 = (SearchViewModelState) state;
                                    Integer integer = isDefault ? Constants2.ON : Constants2.OFF;
                                    MutableStateFlow listState = viewState2.listState;
                                    boolean result2 = false;
                                    while (!result2) {
                                        Object current5 = listState.getValue();
                                        DeleteListParams params = (DeleteListParams) current5;
                                        boolean showHeader = params.showHeader;
                                        boolean isLocked2 = params.isLocked;
                                        result2 = listState.compareAndSet(current5, DeleteListParams.of(params.type, integer, name, params.items, showHeader, isLocked2));
                                    }
                                    break l1;
                                }
                                // Larger lists remove the filter and fall through to the shared
                                // update with enabled false.
                                if (labelText != null) {
                                    ((SearchViewModelState) state).removeLabelFilter(labelText);
                                } else {
                                    String secondaryValue = secondaryLabel;
                                    if (secondaryValue != null) {
                                        ((SearchViewModelState) state).removeSecondaryLabelFilter(secondaryValue);
                                    }
                                }
                                viewState = (SearchViewModelState) state;
                                secondaryText = secondaryLabel;
                                enabled = false;
                            }
                            // Shared tail: the update event is posted before filters are applied
                            // and before the update coroutine is launched, all carrying the same
                            // enabled value.
                            EventBus4 eventBus = EventBus4.forSource(viewState.eventSource);
                            String listId = editItem.listId;
                            ListUpdateEvent updateEvent = new ListUpdateEvent();
                            updateEvent.listId = listId;
                            updateEvent.enabled = enabled;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            eventBus.post(updateEvent);
                            SearchViewModelState.applyFilters(viewState, name, labelText, secondaryText, enabled);
                            CoroutineScope3 scope = ScopeProvider2.scopeFor(viewState);
                            CollectionUtils4.launchCoroutine(new ListsInfoBottomSheetViewModel$updateExistingList$1(viewState, name, labelText, secondaryText, null, enabled), scope);
                        }
                        break l1;
                    }
                case 13:
                    {
                        // Case 13 prefers a non-blank label over secondaryLabel; when both are
                        // null or blank nothing happens.
                        String labelText = label;
                        if (labelText != null && !StringUtils2.isBlank(labelText)) {
                            ((SearchViewModelState) state).addLabelFilter(labelText);
                            // The selection callback receives the chosen string in its own slot
                            // and null in the other.
                            ComposeUtils2.invokeSelection(owner, null, labelText);
                            break l1;
                        }
                        String secondaryText = secondaryLabel;
                        if (secondaryText != null && !StringUtils2.isBlank(secondaryText)) {
                            ((SearchViewModelState) state).addSecondaryLabelFilter(secondaryText);
                            ComposeUtils2.invokeSelection(owner, secondaryText, null);
                            break l1;
                        }
                        break l1;
                    }
                case 14:
                    {
                        EventLogger10.markEvent(623);
                        UserSession session = ((RepostService) state).session;
                        String labelText = label;
                        // The label and the session are checked before the origin surface is
                        // classified and the loggers are fetched.
                        Preconditions.checkIndex(labelText, 0);
                        OriginSurface origin = SurfaceClassifier.classifyFeedSurface(labelText, 0);
                        Preconditions.checkIndex(session, 0);
                        Preconditions.requireNonNullValue(origin);
                        EventLogger12 eventLogger = ActionStore.forSession(session);
                        SignalsSource signals = SignalTrackerFactory.forSession(session);
                        Preconditions.requireNotNull(eventLogger);
                        Preconditions.requireNonNullArg(signals);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        String authorKey = UiHelpers2.buildSessionKey(((ModelBase4) owner).author, session);
                        String secondaryText = secondaryLabel;
                        long currentTimeMillis = System.currentTimeMillis();
                        // An unresolved author key is reported through the error handler, and any
                        // exception from that handler is swallowed; otherwise the repost is sent
                        // with secondaryLabel in two arguments and the current time.
                        if (authorKey == null) {
                            IllegalStateException error = CollectionUtils4.newIllegalState("organic repost author id unresolved");
                            try {
                                RepostService.errorHandler.invoke("repost_qs_missing_author", error);
                            } catch (Exception ignored) {
                            }
                        } else {
                            RepostSender.sendRepost(session, signals, eventLogger, ContentType4.ORGANIC, origin, labelText, authorKey, secondaryText, secondaryText, EmptyList2.INSTANCE, currentTimeMillis);
                        }
                        // Case 14 returns here directly instead of leaving the labelled block,
                        // with the same Unit result.
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        HatchShareSheetViewModel model = (HatchShareSheetViewModel) state;
                        Object item = owner;
                        String secondaryText = secondaryLabel;
                        String labelText = label;
                        Preconditions.requireNonNull(item);
                        Preconditions.requireNotNull(labelText);
                        ShareOperation action = ShareOperation.SAVE;
                        MutableStateFlow stateFlow3 = model.state;
                        // The share starts only when no share is pending; otherwise case 15 does
                        // nothing.
                        if (((ShareState) stateFlow3.getValue()).pendingShare == null) {
                            ShareRepository.INSTANCE.share(model.context, action, model.sessionKey);
                            // pendingTarget is set before the state update and the coroutine
                            // launch.
                            model.pendingTarget = labelText;
                            boolean success = false;
                            while (!success) {
                                Object current6 = stateFlow3.getValue();
                                ShareState shareState = (ShareState) current6;
                                // Retries until the share state records the SAVE action, keeping
                                // status, items and message.
                                success = stateFlow3.compareAndSet(current6, ShareState.of(shareState.status, action, shareState.items, shareState.message));
                            }
                            CoroutineScope3 scope1 = ScopeProvider2.scopeFor(model);
                            CollectionUtils4.launchCoroutine(new ActionParams8(item, model, secondaryText, null, 53), scope1);
                        }
                        break l1;
                    }
                case 16:
                    {
                        AnalyticsLogger6 logger = (AnalyticsLogger6) owner;
                        // Written as a constant-first comparison, so a null label gives false
                        // instead of throwing.
                        boolean isSpace = "space".equals(label);
                        String secondaryText = secondaryLabel;
                        ChatEntryPoint entryPoint = ChatEntryPoint.DEFAULT_ENTRY;
                        ConsentLogger.logConsent(AnalyticsEventName.CONSENT_CHANGE, logger, entryPoint, secondaryText, isSpace);
                        // Navigation runs after the consent change is logged.
                        NavigationController.navigateTo(state);
                        break l1;
                    }
                case 17:
                    {
                        ((AnalyticsLogger6) owner).logEvent(AnalyticsEventName.PROVIDER_TAP, MapFactory2.mapOf("provider", secondaryLabel));
                        ConnectorCatalogViewModel viewModel = (ConnectorCatalogViewModel) state;
                        String query = label;
                        ConnectorParams value = (ConnectorParams) viewModel.stateFlow.getValue();
                        // A search starts only when the catalog is neither loading nor failed and
                        // has a non-empty connector list containing an item whose id equals the
                        // label.
                        if (!value.loading && !value.failed) {
                            ConnectorResult results = value.results;
                            if (results != null) {
                                List connectors = results.items;
                                if (connectors != null && (!(connectors instanceof Collection) || !connectors.isEmpty())) {
                                    Iterator it4 = connectors.iterator();
                                    // Only the first matching connector triggers a search.
                                    while (it4.hasNext()) {
                                        if (query.equals(((ConnectorItem) it4.next()).id)) {
                                            ConnectorCatalogViewModel.searchConnectors(viewModel, query, new HatchCoroutineContinuation(viewModel, query, null, 11));
                                            break;
                                        }
                                    }
                                    break l1;
                                }
                            }
                        }
                        break l1;
                    }
                case 18:
                    {
                        AnalyticsLogger6 logger = (AnalyticsLogger6) owner;
                        AnalyticsEventName eventName = AnalyticsEventName.RECIPIENT_PERMISSIONS;
                        // The logged map holds the provider from the label plus this extra
                        // looked-up pair.
                        Pair2 pair = CollectionUtils4.pairOf(StringTable4.lookupString(409), "recipients");
                        String providerName = label;
                        logger.logEvent(eventName, CommonUtils.createMapOfOne("provider", providerName, pair));
                        NavigationController nav = (NavigationController) state;
                        String recipientId = secondaryLabel;
                        // The screen key carries the label as provider and secondaryLabel as
                        // recipient, and it is pushed with false as the second argument.
                        HatchRecipientPermissionsScreenKey key = new HatchRecipientPermissionsScreenKey();
                        key.provider = providerName;
                        key.recipient = recipientId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        nav.push(key, false);
                        break l1;
                    }
                case 19:
                    ((AnalyticsLogger6) owner).logEventPayload(AnalyticsEventName.SECTION_TAP, MapFactory2.mapOf("section", secondaryLabel));
                    ((Function1) state).invoke(label);
                    break l1;
                default:
                    {
                        // Kinds 5, 6 and any value without its own case show an error for the
                        // label, then dispatch a message with the OFF constant.
                        ActionDispatcher4 dispatcher = (ActionDispatcher4) owner;
                        String labelText = label;
                        dispatcher.showError(labelText, StringLookup4.lookupString(570));
                        MessageSender2 sender = (MessageSender2) state;
                        String secondaryText = secondaryLabel;
                        sender.dispatchMessage(labelText, Constants2.OFF, secondaryText);
                        break l1;
                    }
            }
            // Shared completion step for cases 10 and 11.
            LazyTask.finish(task, snapshot, result, new DispatchFunction13(target, code));
        }
        // Reached by every case that leaves the labelled block, including the fall-through from
        // cases 10 and 11 after the finish step.
        return Unit.INSTANCE;
    }
}
