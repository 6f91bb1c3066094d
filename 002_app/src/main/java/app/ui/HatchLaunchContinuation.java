/*
 * Bundles thirty numbered one-argument callbacks plus a default into one Function1, where
 * caseIndex, fixed at construction, picks the branch and ownerRef and extraRef carry the two
 * captured values that branch casts to its own types. invoke switches on caseIndex, and most
 * branches check the argument, log an analytics event or update state, then start a coroutine on a
 * view-model, holder or application scope and return Unit.INSTANCE. Several branches update a
 * StateStore by re-reading its value and retrying accept until it succeeds. Cases 8 and 21 instead
 * leave the switch and return a ClipsCleanupRunnable wrapping the coroutine they launched. Any
 * caseIndex outside 0 to 29 reaches the default branch, which handles an activity result.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.reactions.viewmodel.ReactionListViewModel;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.onboarding.HatchOnboardingBackgroundRefresh;
import com.meta.hatch.onboarding.HatchOnboardingStateManager;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.onboarding.HatchOnboardingRepository;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.StandaloneCoroutine;

import redex.$StoreFenceHelper;

public final class HatchLaunchContinuation extends LambdaBase implements Function1 {
    /**
     * Selects the switch branch in invoke; it is final, so one instance always runs the same
     * branch.
     */
    public final int caseIndex;
    /**
     * Second captured value; its type depends on caseIndex, for example a MainFeedViewModel in
     * cases 3 to 6 but a Context in case 12's sibling ownerRef role, so always check the branch
     * before reusing it.
     */
    public final Object extraRef;
    /**
     * First captured value, cast per branch; in cases 12 and 22 it holds the scope holder while
     * extraRef holds the payload, the reverse of cases 7, 8 and 24.
     */
    public final Object ownerRef;

    /**
     * Builds the callback and registers it with the registry before returning it, so every caller
     * gets an already-registered instance; note the parameter order here is owner, extra,
     * caseIndex, unlike the constructor.
     */
    public static HatchLaunchContinuation create(LambdaRegistry registry, Object owner, Object extra, int caseIndex) {
        HatchLaunchContinuation lambda = new HatchLaunchContinuation(caseIndex, owner, extra);
        registry.registerLambda(lambda);
        return lambda;
    }

    /**
     * Takes caseIndex first, then owner, then extra; swapping ownerRef and extraRef here silently
     * breaks every cast in invoke.
     */
    public HatchLaunchContinuation(int caseIndex, Object ownerRef, Object extraRef) {
        super(1);
        this.caseIndex = caseIndex;
        this.extraRef = extraRef;
        this.ownerRef = ownerRef;
    }

    @Override
    public final Object invoke(Object arg) {
        // Stays null except in cases 8 and 21, the only branches that break out of the switch
        // instead of returning.
        StandaloneCoroutine coroutine = null;
        // Assigned only on the two break paths and passed with the coroutine to
        // ClipsCleanupRunnable at the end.
        int nextCase;
        switch (caseIndex) {
            // Cases 0, 1 and 2 add the same captured CloseFriendEntry and differ only in which
            // LambdaFactory.forCase result they return.
            case 0:
                NullChecks.requireNonNull(arg);
                ((CloseFriendsViewModel) ownerRef).addFriend((CloseFriendEntry) extraRef);
                return LambdaFactory.forCase(46);
            case 1:
                NullChecks.requireNonNull(arg);
                ((CloseFriendsViewModel) ownerRef).addFriend((CloseFriendEntry) extraRef);
                return LambdaFactory.forCase(47);
            case 2:
                NullChecks.requireNonNull(arg);
                ((CloseFriendsViewModel) ownerRef).addFriend((CloseFriendEntry) extraRef);
                return LambdaFactory.forCase(48);
            // Logs a leave confirmation, derives a new scope from the view model's scope plus a
            // first task, then launches a second task on that derived scope.
            case 3: {
                ActivityModel activity = (ActivityModel) arg;
                NullChecks.requireNonNull(activity);
                MainFeedViewModel viewModel = (MainFeedViewModel) extraRef;
                ModuleInfo module = (ModuleInfo) ownerRef;
                NullChecks.requireNonNullValue(module);
                FeedStore feedStore = viewModel.feedStore;
                ShareAnalytics.logEvent(JoinAction.LEAVE_CONFIRM, module, feedStore.token, activity.activityId);
                CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                CoroutineTask4 task = new CoroutineTask4(activity, viewModel, null, 39);
                LaunchContext launchContext = LaunchContext.INSTANCE;
                // The scope returned here, not the view model scope, is what task2 runs on, so the
                // launch order below depends on this call finishing first.
                CoroutineScope3 newScope = ComposeModifierHelpers.createLayoutMetrics(viewModel, launchContext, task, scope);
                CoroutineTask4 task2 = new CoroutineTask4(module, viewModel, null, 40);
                CoroutineLauncher.launchOn(launchContext, task2, newScope);
                return Unit.INSTANCE;
            }
            // Only logs the cancellation event; no coroutine or state change follows.
            case 4: {
                ActivityModel activity = (ActivityModel) arg;
                NullChecks.requireNonNull(activity);
                MainFeedViewModel viewModel = (MainFeedViewModel) extraRef;
                ModuleInfo module = (ModuleInfo) ownerRef;
                NullChecks.requireNonNullValue(module);
                FeedStore feedStore = viewModel.feedStore;
                ShareAnalytics.logEvent(JoinAction.LEAVE_CANCEL, module, feedStore.token, activity.activityId);
                return Unit.INSTANCE;
            }
            // Same shape as case 3 but logs JOIN and launches a CoroutineLambda that captures both
            // the module and the activity.
            case 5: {
                ActivityModel activity = (ActivityModel) arg;
                NullChecks.requireNonNull(activity);
                MainFeedViewModel viewModel = (MainFeedViewModel) extraRef;
                ModuleInfo module = (ModuleInfo) ownerRef;
                NullChecks.requireNonNullValue(module);
                FeedStore feedStore = viewModel.feedStore;
                ShareAnalytics.logEvent(JoinAction.JOIN, module, feedStore.token, activity.activityId);
                CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                CoroutineTask4 task = new CoroutineTask4(activity, viewModel, null, 38);
                LaunchContext launchContext = LaunchContext.INSTANCE;
                CoroutineScope3 newScope = ComposeModifierHelpers.createLayoutMetrics(viewModel, launchContext, task, scope);
                CoroutineLambda lambda = CoroutineLambda.newInstance(module, activity, viewModel, null, 24);
                CoroutineLauncher.launchOn(launchContext, lambda, newScope);
                return Unit.INSTANCE;
            }
            // Logs the leave attempt, then hands the activity to the feed store's handler directly
            // rather than through a coroutine.
            case 6: {
                ActivityModel activity = (ActivityModel) arg;
                NullChecks.requireNonNull(activity);
                MainFeedViewModel viewModel = (MainFeedViewModel) extraRef;
                ModuleInfo module = (ModuleInfo) ownerRef;
                NullChecks.requireNonNullValue(module);
                FeedStore feedStore = viewModel.feedStore;
                ShareAnalytics.logEvent(JoinAction.LEAVE_ATTEMPT, module, feedStore.token, activity.activityId);
                feedStore.handler.onLeaveAttempt(activity);
                return Unit.INSTANCE;
            }
            // Does not check arg; it launches on the captured scope holder whatever value is
            // passed.
            case 7: {
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) extraRef;
                Object arg1 = ownerRef;
                BarcelonaSuspendLambda2 lambda = new BarcelonaSuspendLambda2(arg1, null, 64);
                CollectionUtils4.launch(lambda, scopeHolder);
                return Unit.INSTANCE;
            }
            // After launching, breaks out so the callback returns a ClipsCleanupRunnable with
            // nextCase 0, the argument and the started coroutine.
            case 8: {
                NullChecks.requireNonNull(arg);
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) extraRef;
                Object arg1 = ownerRef;
                SuspendWrapper wrapper = new SuspendWrapper(arg1, null, 7);
                coroutine = ObjectHelpers.launchCoroutine(wrapper, scopeHolder);
                nextCase = 0;
                break;
            }
            // Unlike case 10, checks the captured owner value for null before passing it, with the
            // argument and view model, into the task.
            case 9: {
                NullChecks.requireNonNull(arg);
                BaseViewModel viewModel = (BaseViewModel) extraRef;
                Object arg1 = ownerRef;
                NullChecks.requireNonNullValue(arg1);
                CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                ViewModelTask task = new ViewModelTask(arg1, arg, viewModel, null, 8);
                CollectionUtils4.launch(task, scope);
                return Unit.INSTANCE;
            }
            case 10: {
                NullChecks.requireNonNull(arg);
                BaseViewModel viewModel = (BaseViewModel) extraRef;
                Object arg1 = ownerRef;
                CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                ViewModelTask task = new ViewModelTask(arg1, arg, viewModel, null, 11);
                CollectionUtils4.launch(task, scope);
                return Unit.INSTANCE;
            }
            case 11: {
                // Launches only when the policy reports visible; otherwise the call does nothing
                // but return Unit.
                ViewabilityPolicy policy = (ViewabilityPolicy) arg;
                NullChecks.requireNonNull(policy);
                if (policy.isVisible()) {
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) extraRef;
                    Object arg1 = ownerRef;
                    SuspendWrapper wrapper = new SuspendWrapper(arg1, null, 60);
                    CollectionUtils4.launch(wrapper, scopeHolder);
                }
                return Unit.INSTANCE;
            }
            // Converts the argument to a string first; here ownerRef is the scope holder and
            // extraRef the value handed to the continuation.
            case 12: {
                String str = CollectionUtils4.toStringValue(arg);
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) ownerRef;
                Object arg1 = extraRef;
                SuspendStepContinuation cont = new SuspendStepContinuation(arg1, str, null, 10);
                CollectionUtils4.launch(cont, scopeHolder);
                return Unit.INSTANCE;
            }
            // Looks up the string among the view model's challenges and launches only when a match
            // is found and the captured context is an Activity; a non-Activity context or no match
            // is a silent no-op.
            case 13: {
                String value = CollectionUtils4.toStringValue(arg);
                ReactionListViewModel viewModel = (ReactionListViewModel) extraRef;
                Context context = (Context) ownerRef;
                NullChecks.requireNonNull(context);
                LinkedAccount account = LayoutInflaterUtils.findChallengeItem(viewModel.challenges, value);
                if (account != null && context instanceof Activity) {
                    CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                    ContinuationTask5 task = new ContinuationTask5(context, viewModel, account, null, 18);
                    CollectionUtils4.launch(task, scope);
                }
                return Unit.INSTANCE;
            }
            // Forwards the activity and the captured ChangeSet to the analytics object's onUpdate;
            // nothing is launched.
            case 14: {
                ActivityModel activity = (ActivityModel) arg;
                NullChecks.requireNonNull(activity);
                ShareAnalytics2 analytics2 = (ShareAnalytics2) extraRef;
                analytics2.onUpdate(activity, (ChangeSet) ownerRef);
                return Unit.INSTANCE;
            }
            // Logs a nudge impression for the current filter suggestion and the captured keyword;
            // note communityId comes from the keyword's tag field and partyId from its keyword
            // field.
            case 15: {
                NullChecks.checkIndex(arg, 0);
                CommunityCardListener listener = (CommunityCardListener) extraRef;
                SuggestedKeyword keyword = (SuggestedKeyword) ownerRef;
                String partyId = keyword.keyword;
                String communityId = keyword.tag;
                SerpViewModel3 logger = listener.logger;
                SerpSuggestion suggestion = ((SerpUiState) logger.uiState.getValue()).filterSet;
                // With no current suggestion nothing is logged, but the same LambdaFactory result
                // is still returned.
                if (suggestion != null) {
                    Set set = logger.pendingCommunityIds;
                    // The key combines suggestion id and community id, so one community seen under
                    // two suggestions logs twice, while a repeat of the same pair is skipped.
                    String key = CollectionUtils4.combineKey(suggestion.suggestionId, communityId);
                    // Log the impression only once per suggestion/community pair.
                    if (set.add(key)) {
                        UserSession session = logger.userSession;
                        ActionBarConfigurable entry = logger.entryPoint;
                        SerpEvent event = SerpEvent.NUDGE_IMPRESSION;
                        LoggerKey loggerKey = SerpSuggestionMapper.toLoggerKey(suggestion);
                        String query = suggestion.suggestionId;
                        String suggestionText = suggestion.suggestionText;
                        // The position passed to the logger is always 0 in this branch.
                        int idx = 0;
                        SerpRouter.logSuggestion(event, loggerKey, entry, session, idx, query, suggestionText, communityId, partyId);
                    }
                }
                return LambdaFactory.forCase(1160);
            }
            // When the argument is true, launches a BottomSheetJob on the application-wide scope,
            // so it is not tied to any view model's lifetime; false does nothing.
            case 16:
                if (CollectionUtils4.asBoolean(arg)) {
                    AppCoroutineScope appScope = IgApplicationScope.A00();
                    Context context = (Context) ownerRef;
                    UserSession session = (UserSession) extraRef;
                    BottomSheetJob job = new BottomSheetJob(context, session, null, 55);
                    CollectionUtils4.launch(job, appScope);
                }
                return Unit.INSTANCE;
            case 17: {
                // Reads the reshare flag from settings before branching, so it is captured at the
                // moment the callback runs.
                boolean granted = CollectionUtils4.asBoolean(arg);
                ShareSheetState3 state = (ShareSheetState3) extraRef;
                Object arg1 = ownerRef;
                Boolean reshare = SettingsLookup.of(state.userSession).getFlag(state.title);
                CoroutineScope3 scope = ScopeProvider2.scopeOf(state);
                if (granted) {
                    HatchShareAction action = new HatchShareAction(arg1, state, reshare, null, 6);
                    CollectionUtils4.launch(action, scope);
                    StateStore flow = state.navigator;
                    // Retry until the compare-and-set succeeds.
                    while (true) {
                        // Rebuilds the state with its first value forced to true and its second
                        // copied from the current enabled field, then retries if another writer
                        // changed it meanwhile.
                        Object current = flow.getValue();
                        FlagState currentState = (FlagState) current;
                        boolean updatedGranted = currentState.enabled;
                        FlagState updated = new FlagState(true, updatedGranted);
                        if (flow.accept(current, updated)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // When not granted, launches the request from FlowOperator2 instead, and the state
                // store is left untouched.
                MediaNameRequest request = FlowOperator2.create(state, null, 10);
                CollectionUtils4.launch(request, scope);
                return Unit.INSTANCE;
            }
            // Same as case 16 except for the value passed to BottomSheetJob.
            case 18:
                if (CollectionUtils4.asBoolean(arg)) {
                    AppCoroutineScope appScope = IgApplicationScope.A00();
                    Context context = (Context) ownerRef;
                    UserSession session = (UserSession) extraRef;
                    BottomSheetJob job = new BottomSheetJob(context, session, null, 57);
                    CollectionUtils4.launch(job, appScope);
                }
                return Unit.INSTANCE;
            // Launches on the captured holder without checking or using arg.
            case 19: {
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) extraRef;
                Object arg1 = ownerRef;
                MotionContinuation2 continuation = new MotionContinuation2(arg1, null, 12);
                CollectionUtils4.launch(continuation, scopeHolder);
                return Unit.INSTANCE;
            }
            // Does nothing if no share result is pending; otherwise clears it from the state
            // before deciding how to continue.
            case 20: {
                HatchShareSheetViewModel viewModel = (HatchShareSheetViewModel) extraRef;
                Context context = (Context) ownerRef;
                NullChecks.checkIndex(context, 0);
                StateStore flow = viewModel.stateFlow;
                // Read once before the update loop, so the result handed to the runner below is
                // the one that was pending before clearing.
                ShareResult result = ((ShareSheetUiState) flow.getValue()).pendingResult;
                if (result == null) {
                    return Unit.INSTANCE;
                }
                while (true) {
                    Object current = flow.getValue();
                    ShareSheetUiState state = (ShareSheetUiState) current;
                    SubListableList list = state.list;
                    // Copies the state with a null first value, the same items and list, and false
                    // last, which removes the pending result read above.
                    Object payload = ShareSheetUiState.copy(null, state.items, list, false);
                    if (flow.accept(current, payload)) {
                        break;
                    }
                }
                // A null argument, as from a cancelled picker, dismisses the sheet with
                // "cancelled" after the pending result has already been cleared.
                if (arg == null) {
                    HatchShareSheetViewModel.dismissWith(viewModel, "cancelled");
                    return Unit.INSTANCE;
                }
                // Passes the application's ContentResolver along with the argument and the saved
                // result to the runner launched on the view model scope.
                ContentResolver resolver = context.getApplicationContext().getContentResolver();
                CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                SuspendStepRunner runner = new SuspendStepRunner(resolver, arg, result, viewModel, null, 38);
                CollectionUtils4.launch(runner, scope);
                return Unit.INSTANCE;
            }
            // Launches an async job over the view model's chat session, then breaks out so the
            // callback returns a ClipsCleanupRunnable with nextCase 10.
            case 21: {
                NullChecks.requireNonNull(arg);
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) extraRef;
                HatchChatViewModel viewModel = (HatchChatViewModel) ownerRef;
                coroutine = CoroutineLauncher.launchAsync(ObjectHelpers.getChatSession(viewModel.chatClient), new ChatSessionLambda(21, null), scopeHolder);
                nextCase = 10;
                break;
            }
            // Same pattern as case 12: ownerRef is the scope holder and extraRef the value passed
            // with the string.
            case 22: {
                String str = CollectionUtils4.toStringValue(arg);
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) ownerRef;
                Object arg1 = extraRef;
                SuspendingTask3 task = new SuspendingTask3(arg1, str, null, 48);
                CollectionUtils4.launch(task, scopeHolder);
                return Unit.INSTANCE;
            }
            // Returns a new disposable instead of Unit, passing extraRef before ownerRef.
            case 23: {
                Object arg1 = ownerRef;
                Object arg2 = extraRef;
                return new CaseDisposable(10, arg2, arg1);
            }
            // Here the scope holder is extraRef and the state holder ownerRef, the reverse of case
            // 12.
            case 24: {
                String str = CollectionUtils4.toStringValue(arg);
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) extraRef;
                StateHolder31 holder = (StateHolder31) ownerRef;
                StateLambda lambda = new StateLambda(holder, str, null, 11);
                CollectionUtils4.launch(lambda, scopeHolder);
                return Unit.INSTANCE;
            }
            // Both cases 25 and 26 launch on the data source's own scope and differ only in the
            // value passed to ResumableLambda.
            case 25: {
                IdeaCardsDataSource dataSource = (IdeaCardsDataSource) extraRef;
                CoroutineScopeHolder scopeHolder = dataSource.scope;
                Object arg1 = ownerRef;
                ResumableLambda lambda = new ResumableLambda(dataSource, arg1, null, 16);
                CollectionUtils4.launch(lambda, scopeHolder);
                return Unit.INSTANCE;
            }
            case 26: {
                IdeaCardsDataSource dataSource = (IdeaCardsDataSource) extraRef;
                CoroutineScopeHolder scopeHolder = dataSource.scope;
                Object arg1 = ownerRef;
                ResumableLambda lambda = new ResumableLambda(dataSource, arg1, null, 17);
                CollectionUtils4.launch(lambda, scopeHolder);
                return Unit.INSTANCE;
            }
            // Runs the setup at most once per guard state: the guard is set to true before any
            // work, so later calls skip straight to the returned disposable.
            case 27: {
                MutableState guard = (MutableState) extraRef;
                Map map = HatchOnboardingScreen.TIMEOUT_MAP;
                if (!HashUtils3.isSet(guard)) {
                    CollectionUtils4.setFlag(guard, true);
                    HatchOnboardingRepository repository = (HatchOnboardingRepository) ownerRef;
                    HatchChatClient chatClient = repository.chatClient;
                    NullChecks.requireNonNull(chatClient);
                    ServiceFactory factory = new ServiceFactory(chatClient, 5);
                    // Gets the background refresh service from the chat client, using the factory
                    // when the client needs to create it.
                    HatchOnboardingBackgroundRefresh refresh = (HatchOnboardingBackgroundRefresh) chatClient.getService(HatchOnboardingBackgroundRefresh.class, factory);
                    HatchOnboardingStateManager stateManager = ChatClientHandle.createStateManager(chatClient, repository);
                    HatchFunctionReferenceAdapter adapter = new HatchFunctionReferenceAdapter(repository, 49);
                    Object lock = refresh.lock;
                    // Start a refresh job only if none is currently running.
                    synchronized (lock) {
                        Cancellable7 job = refresh.job;
                        if (job == null || !job.isActive()) {
                            CoroutineScopeHolder refreshScope = refresh.scope;
                            HatchMultiSuspendLambda lambda = HatchMultiSuspendLambda.newInstance(adapter, stateManager, refresh, null, 12);
                            refresh.job = ObjectHelpers.launchCoroutine(lambda, refreshScope);
                        }
                    }
                }
                return new NoOpDisposable(32);
            }
            // Starts the page load only on the first call, marking the loader loaded first so a
            // repeat call skips it; the refresher flips on every call.
            case 28: {
                PermissionFlow flow = (PermissionFlow) arg;
                NullChecks.requireNonNull(flow);
                ConnectorPageLoader loader = (ConnectorPageLoader) extraRef;
                boolean loaded = loader.loaded;
                if (!loaded) {
                    loader.loaded = true;
                    ConnectorPageLoader.loadPage(loader, true);
                }
                PermissionSettingsRefresher refresher = (PermissionSettingsRefresher) ownerRef;
                refresher.flipState();
                return new ClipsCleanupTask(flow, 3);
            }
            // Starts a permission request only when the state shows neither requested nor pending;
            // the refresher still flips and a cleanup task is returned in every case.
            case 29: {
                PermissionFlow flow = (PermissionFlow) arg;
                NullChecks.checkIndex(flow, 0);
                PermissionSettingChangeHandler handler = (PermissionSettingChangeHandler) extraRef;
                StateStore stateFlow = handler.stateHolder;
                boolean hasRequested = ((PermissionSettingState) stateFlow.getValue()).hasRequested;
                if (!hasRequested) {
                    boolean isPending = ((PermissionSettingState) stateFlow.getValue()).isPending;
                    if (!isPending) {
                        // Pre-increments, so each request id is one more than the last, and passes
                        // it to the launched lambda so its result can be matched to this request.
                        int requestId = ++handler.requestCounter;
                        while (true) {
                            Object current = stateFlow.getValue();
                            PermissionSettingState currentState = (PermissionSettingState) current;
                            PermissionInfo info = currentState.permission;
                            boolean hasRequestedState = currentState.hasRequested;
                            PermissionStatus status = currentState.status;
                            // Keeps the permission, hasRequested and status values, sets the
                            // second copy argument to true and the fourth to false, before
                            // launching the request.
                            Object payload = PermissionSettingState.copy(info, true, hasRequestedState, false, status);
                            if (stateFlow.accept(current, payload)) {
                                break;
                            }
                        }
                        CoroutineScope3 scope = ScopeProvider2.scopeOf(handler);
                        PermissionSuspendLambda lambda = new PermissionSuspendLambda(handler, null, requestId, 6);
                        CollectionUtils4.launch(lambda, scope);
                    }
                }
                PermissionSettingsRefresher refresher = (PermissionSettingsRefresher) ownerRef;
                refresher.flipState();
                return new ClipsCleanupTask(flow, 4);
            }
            // Handles an activity result: continues only for result code -1, Activity.RESULT_OK,
            // with a non-null Intent whose data Uri is also non-null; anything else just returns
            // Unit.
            default: {
                ActivityResult result = (ActivityResult) arg;
                NullChecks.requireNonNull(result);
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            HatchPastedTextViewModel viewModel = (HatchPastedTextViewModel) extraRef;
                            Context context = (Context) ownerRef;
                            NullChecks.requireNonNull(context);
                            StateStore flow = viewModel.uiStateFlow;
                            boolean isExport;
                            while (true) {
                                // When the content is an export, swaps it for a fresh builder
                                // named "ai-export.zip"; otherwise writes the current value back
                                // unchanged, so accept still settles the loop.
                                Object current = flow.getValue();
                                WidgetUiState state = (WidgetUiState) current;
                                Object stateContent = state.content;
                                isExport = stateContent instanceof ExportContent;
                                Object payload;
                                if (isExport) {
                                    ExportContentBuilder builder = new ExportContentBuilder();
                                    builder.fileName = "ai-export.zip";
                                    // Volatile write acting as a store fence before the builder is published.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    payload = WidgetUiState.copy(builder, null, state.suggestions, state.loading);
                                } else {
                                    payload = current;
                                }
                                if (flow.accept(current, payload)) {
                                    break;
                                }
                            }
                            // isExport holds the value from the iteration whose accept succeeded,
                            // so the worker starts only if the stored state was an export.
                            if (isExport) {
                                // Gives the worker the application context and the chosen Uri
                                // rather than the activity context.
                                Context appContext = context.getApplicationContext();
                                CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                                SuspendWorker3 worker = new SuspendWorker3(appContext, uri, viewModel, null, 11);
                                CoroutineLauncher.launchOn(viewModel.scope, worker, scope);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only from cases 8 and 21; every other branch returns inside the switch.
        return new ClipsCleanupRunnable(nextCase, arg, coroutine);
    }
}
