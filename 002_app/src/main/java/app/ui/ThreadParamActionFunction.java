/*
 * Collects many zero-argument actions that each combine the captured string threadId with two
 * captured objects, chosen by caseIndex in invoke. Despite its name, threadId is whatever string
 * the selected branch passes on: an id, a key, a reason or a route part. Most branches perform a
 * side effect and return Unit.INSTANCE, but several return a value: case 5 a PendingStatus, case
 * 20 a mutation request, case 21 a new RequestRecord, and the default branch a looked-up answer or
 * null. The switch has no cases 18 and 19, so those indexes, like any value above 23 or below 0,
 * run the default branch.
 */
package app.ui;

import android.os.Build;
import android.os.SystemClock;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.dalnera.barcelona.creation.location.model.PostLocationModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Shared no-argument action with a captured string; caseIndex selects which
 * captured action runs.
 */
public final class ThreadParamActionFunction extends LambdaBase
        implements Function0 {

    /**
     * 18, 19 and out-of-range values all land in the default branch.
     */
    public final int caseIndex;
    public final String threadId;
    public final Object capturedB;
    public final Object capturedA;

    /**
     * The participantId parameter is stored as threadId; argument order is capturedA, capturedB,
     * the string, then caseIndex.
     */
    public ThreadParamActionFunction(Object capturedA, Object capturedB,
            String participantId, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.threadId = participantId;
        this.capturedB = capturedB;
        this.capturedA = capturedA;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            // Passes the string and capturedB, in that order, to the function object in capturedA.
            case 0:
                ((SuspendFunction2) capturedA).invoke(threadId, capturedB);
                break;
            case 1: {
                Cookie cookie = (Cookie) capturedB;
                // The cookie is completed only when present, but the click failure is logged
                // against the string in every case.
                if (cookie != null) {
                    cookie.complete();
                }
                AdapterTracker dataSource =
                        ((ChatStore) capturedA)
                                .dataSource;
                String threadId = this.threadId;
                dataSource.logError(ActionTask9.JS, "WebContent", threadId,
                        "onClick", "JS execution failed for onClick listener",
                        false);
                break;
            }
            case 2: {
                SessionContext6 session = (SessionContext6) capturedA;
                AnalyticsLogger10 logger =
                        (AnalyticsLogger10) capturedB;
                // The event is filled in and logged only when sampled; the string is parsed as a
                // long for the community tag id.
                Preconditions.checkIndex(logger, 1);
                NavigationEventBuilder event = ObjectHelpers.createEntry(
                        EventLoggerFactory
                                .create(logger, session)
                                .withEventName("threads_community_champion_sheet_impression"),
                        735);
                if (ObjectHelpers.isSampled(event)) {
                    AnalyticsSessionHelper.logModuleName(event, logger);
                    MathUtil.setCommunityTagId(event,
                            NumberParser.parseLong(threadId));
                    Boolean isVerified = true;
                    String flagName = StringTable2.getString(26);
                    event.setFlag(flagName, isVerified);
                    event.setEnumField(BadgeType2.CHAMPION, "badge_type");
                    event.logEvent();
                }
                break;
            }
            case 3: {
                SuspendFunction2 callback = (SuspendFunction2) capturedB;
                // Posts a location model with no location and the string, with flag false, then
                // clears the first field of the current LocationSelection.
                CollectionUtils.invokeBoolean(
                        new PostLocationModel(null, threadId),
                        callback, false);
                StateCell locationFlow =
                        ((LocationHolder) capturedA).locationFlow;
                Object value;
                LocationSelection state;
                String placeName;
                boolean isPrimary;
                boolean isPinned;
                boolean isEditable;
                LocationSource source;
                // Reads the current selection and tries to swap in a copy with the first field
                // null and every other field kept; if accept rejects it, the loop re-reads and
                // rebuilds from the newer value.
                do {
                    value = locationFlow.getValue();
                    state = (LocationSelection) value;
                    placeName = state.placeName;
                    isPrimary = state.isPrimary;
                    isPinned = state.isPinned;
                    isEditable = state.isEditable;
                    source = state.source;
                } while (!locationFlow.accept(value,
                        LocationSelection.create(null, placeName,
                                state.address, source, isPrimary,
                                isPinned, isEditable,
                                state.isVerified, state.isSelected)));
                break;
            }
            case 4: {
                // Unlike case 3, this posts the captured location with flag true and leaves the
                // location flow alone.
                CollectionUtils.invokeBoolean(
                        new PostLocationModel(
                                (LocationModel) capturedB, threadId),
                        (SuspendFunction2) capturedA, true);
                break;
            }
            case 5: {
                // Calls within 500 ms of the last recorded one are not forwarded: they return
                // JOINED and move the window forward. Example: last at 1000 and now 1300 gives 300
                // < 500, so JOINED is returned and last becomes 1300. At 1900 the gap is 600, so
                // the timestamp is cleared and A25 runs.
                long currentTime = SystemClock.uptimeMillis();
                ThrottleState throttleState =
                        (ThrottleState) capturedB;
                Number lastTime = throttleState.lastInvokeMillis;
                if (lastTime != null) {
                    if (currentTime - lastTime.longValue() < 500L) {
                        throttleState.lastInvokeMillis =
                                currentTime;
                        return PendingStatus.JOINED;
                    }
                    throttleState.lastInvokeMillis = null;
                }
                NewThreadViewModel viewModel =
                        (NewThreadViewModel) capturedA;
                PendingStatus status =
                        viewModel.A25(
                                Constants2.DEFAULT_ID,
                                threadId, null);
                // Only a JOINED result starts a new throttle window; any other status leaves
                // lastInvokeMillis null.
                if (status == PendingStatus.JOINED) {
                    throttleState.lastInvokeMillis = currentTime;
                }
                return status;
            }
            case 6: {
                // An experiment flag chooses between updating the share state in place and running
                // the A2V, query, A2A sequence.
                boolean searchInThread =
                        CollectionUtils4.isExperimentEnabled(
                                CollectionUtils4.getFlagValue(
                                        (SessionContext6) capturedB, false),
                                36323741013133160L);
                NewThreadViewModel viewModel =
                        (NewThreadViewModel) capturedA;
                if (searchInThread) {
                    StateCell threadState = viewModel.A2B;
                    Object value;
                    // Same re-read-and-retry update as case 3, copying the state with the string
                    // and the fixed arguments.
                    do {
                        value = threadState.getValue();
                    } while (!threadState.accept(value,
                            ShareStateModel.copyWith((ShareStateModel) value,
                                    null, threadId, -1, -2049)));
                } else {
                    viewModel.A2V(threadId);
                    QueryTasks.launchQuery(viewModel, threadId,
                            ScopeProvider2.getScope(viewModel), 9);
                    viewModel.A2A();
                }
                break;
            }
            // Cases 7 and 8 share one body.
            case 7:
            case 8: {
                NewThreadViewModel viewModel =
                        (NewThreadViewModel) capturedA;
                TextInputValue newValue =
                        (TextInputValue) capturedB;
                viewModel.A2Q(newValue, threadId);
                break;
            }
            case 9: {
                AnimatedContent2 animatedContent =
                        (AnimatedContent2) capturedB;
                String itemKey = threadId;
                Boolean itemId = ComposeUtils.getDefaultBoolean();
                Boolean data = CollectionUtils4.getDefaultValue();
                StateHolder31 layout =
                        (StateHolder31) capturedA;
                // Scroll state is fetched twice, once for the index and once for the offset.
                animatedContent.invoke(itemKey, itemId, data,
                        MathUtil.getScrollState(layout).firstVisibleIndex,
                        MathUtil.getScrollState(layout).firstVisibleOffset);
                break;
            }
            case 10: {
                Object key = capturedA;
                // The key is marked consumed before the skip click is logged.
                CollectionUtils4.markConsumed(key);
                TombstoneContext tombstoneContext =
                        (TombstoneContext) capturedB;
                Integer order = Constants2.DEFAULT_ID;
                SkipTombstoneSection
                        .logSkipTombstoneClick(tombstoneContext,
                        order, threadId);
                break;
            }
            case 11: {
                String reason = threadId;
                // A null string skips the submit entirely; otherwise the enabled flag and the
                // stored reason are both read from the holder's current state.
                if (reason != null) {
                    CommunityController claimsHolder =
                            (CommunityController) capturedB;
                    StateHolder31 stateHolder =
                            (StateHolder31) capturedA;
                    Integer defaultInt = Constants2.ERROR_CODE;
                    boolean enabled =
                            ComposeUtils2
                                    .getState(stateHolder).isEnabled();
                    claimsHolder.submit(defaultInt, reason,
                            ComposeUtils2.getState(stateHolder).reason,
                            enabled);
                }
                break;
            }
            case 12: {
                IteratorUtils2
                        .postNamedEvent((TextSource2) capturedB,
                        threadId);
                BadgeHolder handle = (BadgeHolder) capturedA;
                UserSession context = handle.session;
                AnalyticsLogger10 tracker = handle.logger;
                String feedName = handle.label;
                // Posts the named event first, then logs a copy-link event only when it is
                // sampled.
                CollectionUtils4.checkLogArgs(context, tracker, feedName);
                NavigationEventBuilder event =
                        SessionProvider5.createEvent(tracker, context);
                if (ObjectHelpers.isSampled(event)) {
                    event.setModule(
                            StringTable4.lookupString(23));
                    event.setEnumField(ActionName2.COPY_LINK, "action");
                    ComposeLambdaFactory.applyEventType(event,
                            EventTypes.SHARE_LINK, feedName);
                }
                // The link-copied state is set only on API levels up to S_V2 (32); on newer levels
                // this flow is not changed here.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    StateCell linkStateFlow = handle.linkStateFlow;
                    Object value;
                    do {
                        value = linkStateFlow.getValue();
                    } while (!linkStateFlow.accept(value,
                            LinkCopyState.create(null,
                                    ActionType6.LINK_COPIED,
                                    (LinkCopyState) value, 32639)));
                }
                break;
            }
            case 13: {
                ((BadgeHolder) capturedA).clearBadge();
                CommunityController controller =
                        (CommunityController) capturedB;
                String approvalThreadId = threadId;
                // The route is the fixed prefix followed by the string exactly as given.
                controller.navigator.navigate(
                        StringUtils.concat(
                                "chat/approval_queue?threadId=", approvalThreadId));
                break;
            }
            case 14: {
                // Cases 14 and 15 are identical except for the final boolean passed to
                // ActionContinuation4: true here, false in case 15.
                FeedHolder feedHolder = (FeedHolder) capturedA;
                String targetUserId = threadId;
                BaseFeedJob feedManager = feedHolder.feedJob;
                CoroutineScopeHolder scope = feedManager.scope;
                ActionContinuation4 task = new ActionContinuation4(
                        feedManager, targetUserId, null, 2, true);
                CollectionUtils4.launchCoroutine(task, scope);
                Object key = capturedB;
                CollectionUtils4.markConsumed(key);
                break;
            }
            case 15: {
                FeedHolder adapter = (FeedHolder) capturedA;
                String title = threadId;
                BaseFeedJob feedData = adapter.feedJob;
                CoroutineScopeHolder scope = feedData.scope;
                ActionContinuation4 task = new ActionContinuation4(
                        feedData, title, null, 2, false);
                CollectionUtils4.launchCoroutine(task, scope);
                Object key = capturedB;
                CollectionUtils4.markConsumed(key);
                break;
            }
            case 16: {
                FlagHolder20 state =
                        (FlagHolder20) capturedA;
                // The flag is set before the request is built or run.
                state.flag = true;
                MailboxHolder root = (MailboxHolder) capturedB;
                String albumName = threadId;
                Object deps = new ClientProvider(root, 1).invoke();
                SwitchedCallback resultCallback =
                        new SwitchedCallback(albumName, root, 15);
                // The experiment selects the request: the album-info query with page 11, or the
                // albums query asking for the first 12 assets with page 12. Both requests are
                // wrapped by withNoCache.
                boolean useAlbumInfo =
                        CollectionUtils4.isExperimentEnabled(
                                CollectionUtils4.getConfig(root.config),
                                36312921992923355L);
                ConfigHolder37 adapter =
                        (ConfigHolder37) deps;
                CallbackWrapper wrappedListener =
                        new CallbackWrapper(resultCallback, 5);
                QueryRequest task;
                int page;
                if (useAlbumInfo) {
                    QueryParamMap variables =
                            ObjectHelpers.newEmptyHolder();
                    QueryParamMap extras =
                            ObjectHelpers.newEmptyHolder();
                    GraphQlCallBuilder query =
                            ViewUtils.createBuilder(GraphQlCallInput.A02,
                                    "ALL", "media_type");
                    GraphQlCallBuilder.addParam(query, null,
                            "recent_media_manual_fetch");
                    GraphQlCallInput input = variables.params;
                    ViewUtils.attach(query, input, "data");
                    PandoConfig config = LayoutInflaterUtils.getDefaultConfig();
                    TreeMap variableMap = input.A04();
                    TreeMap extraMap = CollectionUtils4.toTreeMap(extras);
                    AlbumInfoParser parser = AlbumInfoParser.INSTANCE;
                    task = SharedHelpers2.withNoCache(
                            PandoRequestFactory.create(config,
                                    "MetaGalleryAlbumInfoQuery",
                                    "query_meta_gallery_album_info",
                                    CollectionUtils4.newArrayList(),
                                    variableMap, extraMap, parser));
                    page = 11;
                } else {
                    page = 12;
                    QueryParamMap filter = ObjectHelpers.newEmptyHolder();
                    QueryParamMap extras = ObjectHelpers.newEmptyHolder();
                    filter.addKey("first");
                    filter.putInt("assets_first", 12);
                    PandoConfig config =
                            LayoutInflaterUtils.getDefaultConfig();
                    TreeMap filterMap =
                            CollectionUtils4.toTreeMap(filter);
                    TreeMap extraMap =
                            CollectionUtils4.toTreeMap(extras);
                    AlbumsParser parser =
                            AlbumsParser.INSTANCE;
                    ArrayList list =
                            CollectionUtils4.newArrayList();
                    task = SharedHelpers2.withNoCache(
                            PandoRequestFactory.create(config,
                                    "MetaGalleryAlbums",
                                    StringTable7.getString(61),
                                    list, filterMap, extraMap, parser));
                }
                // Runs the chosen request through the adapter obtained from root; results go to
                // the wrapped callback and a ResultDispatcher6 tagged with page.
                adapter.execute(wrappedListener,
                        new ResultDispatcher6(root, page), task,
                        RequestPolicy2.create(task, root.config));
                break;
            }
            case 17: {
                ConditionalQuestionViewModel viewModel =
                        ((BottomSheetHolder) capturedA).viewModel;
                // The string is stored under a looked-up key before the question sheet may be
                // dismissed, and the dialog is shown afterwards in every case.
                viewModel.stateStore.put(StringLookup4.lookupString(568),
                        threadId);
                if (viewModel.shouldShow()) {
                    ConditionalQuestionViewModel.dismiss(viewModel);
                }
                DialogCallback callback =
                        (DialogCallback) capturedB;
                callback.dialogController.show(callback.dialogKey, true, true);
                break;
            }
            case 20: {
                // Builds the compliance mutation but does not send it; the request is handed back
                // as the return value.
                GraphQlCallBuilder params =
                        ViewUtils.createBuilder(GraphQlCallInput.A02,
                                "dsa16", "compliance_type");
                GraphQlCallBuilder.addParam(params, threadId, "ufo_key");
                CallInputHelpers.putEntrypointParams(params, capturedB);
                String navChain = ComposeUtils2.getNavChain();
                // A null or blank nav chain is passed as null rather than as an empty string.
                GraphQlCallBuilder.addParam(params,
                        navChain == null || StringChecks.isBlank(navChain)
                                ? null : navChain,
                        "navchain");
                GraphQlCallBuilder.addParam(params,
                        CollectionUtils4.generateMutationId(),
                        "client_mutation_id");
                QueryParamMap variables = ObjectHelpers.newEmptyHolder();
                QueryParamMap extras = ObjectHelpers.newEmptyHolder();
                GraphQlCallInput input = variables.params;
                ViewUtils.attach(params, input, "input");
                PandoConfig config = LayoutInflaterUtils.getDefaultConfig();
                TreeMap inputMap = input.A04();
                TreeMap extraMap = CollectionUtils4.toTreeMap(extras);
                ComplianceLogParser parser = ComplianceLogParser.INSTANCE;
                ArrayList list = CollectionUtils4.newArrayList();
                return PandoRequestFactory.createMutation(config,
                        "IGComplianceLogEntrypointRendered",
                        StringTable1.getString(2034), list, inputMap,
                        extraMap, parser);
            }
            case 21: {
                SourceInfo source = (SourceInfo) capturedB;
                PlaybackItem item = (PlaybackItem) capturedA;
                String itemId = item.id;
                String name = threadId;
                boolean enabled = item.enabled;
                long timestamp = item.timestamp;
                // itemId must be non-null before the record is built.
                Preconditions.requireNonNullValue(itemId);
                RequestRecord record = new RequestRecord();
                record.source = source;
                record.id = itemId;
                record.name = name;
                record.enabled = enabled;
                record.timestamp = timestamp;
                // Sequence numbers come from one shared atomic counter, so each new record gets a
                // number one above the last across all records.
                record.sequence = RequestRecord.SEQUENCE_COUNTER.incrementAndGet();
                record.startRealtimeMillis = SystemClock.elapsedRealtime();
                record.status = "unknown";
                // Store fence so the fields are visible before the record is published.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return record;
            }
            case 22:
                // Calls capturedB as a two-argument callback, with the string first and capturedA
                // second.
                CallbackUtils.asBiCallback(capturedB).invoke(threadId, capturedA);
                break;
            case 23: {
                SyncScheduler scheduler = (SyncScheduler) capturedA;
                Number lastSync = scheduler.lastSyncRealtime;
                // The interval is at least one minute, so intervalMinutes of 0 gives 60000 ms.
                // Backoff applies only when it is not disabled and no request or job is in flight.
                // Example: 15 minutes (900000 ms) with 3 failures gives 60000 << 2 = 240000 ms.
                // From 11 failures the shift stays at 10 (61440000 ms), so the 900000 cap applies.
                long interval = Math.max(1,
                        SyncScheduler.getConfig(scheduler).intervalMinutes) * 60000L;
                if (!scheduler.backoffDisabled && scheduler.pendingRequest == null
                        && scheduler.activeJob == null) {
                    int failures = scheduler.failureCount;
                    if (failures > 0) {
                        // After failures, retry after an exponentially growing
                        // delay, capped at the regular interval.
                        interval = Math.min(60000L << Math.min(failures - 1, 10),
                                interval);
                    }
                }
                // Skips the sync when the last one falls within the interval; with no recorded
                // sync, one is always requested.
                if (lastSync != null
                        && SystemClock.elapsedRealtime() - lastSync.longValue() < interval) {
                    break;
                }
                SyncScheduler.requestSync(SyncTrigger.PERIODIC, scheduler,
                        (Long) capturedB, threadId, false);
                break;
            }
            default: {
                ConditionalQuestionViewModel viewModel =
                        (ConditionalQuestionViewModel) capturedA;
                Object questionKey = capturedB;
                String answerKey = threadId;
                java.util.Set questionKeys = ConditionalQuestionViewModel.QUESTION_KEYS;
                // Looks up the answer map for capturedB, then the entry for the string; a question
                // with no map yields null.
                java.util.Map answers = (java.util.Map)
                        ((AnswersSnapshot) viewModel.answersState.getValue())
                                .answersByQuestion.get(questionKey);
                if (answers != null) {
                    return answers.get(answerKey);
                }
                return null;
            }
        }
        // Branches that break return Unit.INSTANCE; cases 5, 20 and 21 and the default branch
        // return their own value.
        return Unit.INSTANCE;
    }
}
