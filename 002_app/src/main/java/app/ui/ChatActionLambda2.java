/*
 * Bundles many no-argument callbacks into one Function0. invoke picks a branch by caseIndex and
 * casts target to the type that branch expects. Most branches either call a method on the target
 * or launch a coroutine in a scope taken from the target, then return Unit. The search branches
 * (cases 2, 3, 7, 8 and 9) work the same way: an empty query records a search-logger entry and
 * launches a load coroutine, and a non-empty query reruns the search with the current query and
 * true. Case 23 returns the series title text and the default branch returns a new
 * ReminderSnapshot; every other branch returns Unit.INSTANCE.
 */
package app.ui;

import com.dalnera.barcelona.messaging.createchat.viewmodel.CreateGroupChatViewModel;
import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;
import com.dalnera.projects.domain.ProjectDetailViewModel;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.FocusWindowBaseState;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASearchLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatActionLambda2 extends LambdaBase implements Function0 {

    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default branch, which expects a ReminderState2 target.
     */
    public final int caseIndex;
    /**
     * The receiver of the chosen action. Its runtime type must match the cast in the selected
     * case, or invoke throws ClassCastException.
     */
    public final Object target;

    public ChatActionLambda2(Object target, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Builds the callback and passes it to composer.register before returning it, so the caller
     * holds the same instance that was registered.
     */
    public static ChatActionLambda2 launch(Composer composer, Object target, int caseIndex) {
        ChatActionLambda2 instance = new ChatActionLambda2(target, caseIndex);
        composer.register(instance);
        return instance;
    }

    /**
     * The result is Unit.INSTANCE except in case 23, which gives a String, and the default, which
     * gives a ReminderSnapshot. A caller that uses the return value must know which case it built.
     */
    @Override
    public final Object invoke() {
        // Declared outside the switch because cases 2 and 3 both assign it.
        StateFlow2 queryStateFlow;
        switch (this.caseIndex) {
            case 0:
                ((PagingController) this.target).loader.refresh();
                return Unit.INSTANCE;
            case 1:
                {
                ThreadController threadController = (ThreadController) this.target;
                // CLEAR_ALL is dispatched on the controller before the repository job is launched,
                // so the clear is issued ahead of that work.
                threadController.dispatch(ThreadAction.CLEAR_ALL);
                BaseFeedJob baseFeedJob = threadController.repository;
                CoroutineScopeHolder coroutineScopeHolder = baseFeedJob.scope;
                // The coroutine runs in the repository's own scope, not in a scope derived from
                // the controller.
                CollectionUtils4.launchInScope(new ThreadNavigator2(baseFeedJob, null, 18), coroutineScopeHolder);
                return Unit.INSTANCE;
                }
            case 2:
                {
                GroupMembersModel groupMembersModel = (GroupMembersModel) this.target;
                queryStateFlow = groupMembersModel.queryState;
                // An empty query starts the null-state flow, which marks the logger's start and
                // fetch and then launches a load. Any other query is read from the flow again and
                // searched with true.
                if (((FilterState8) queryStateFlow.getValue()).query.length() == 0) {
                    BcnFOASearchLogger logger = SearchLoggerHolder.get();
                    logger.onStartFlow("null_state");
                    logger.onNullStateFetchStart();
                    ChatViewModelCoroutine.launchOnMain(groupMembersModel, ScopeProvider2.scopeOf(groupMembersModel), 11);
                } else {
                    String query = ((FilterState8) queryStateFlow.getValue()).query;
                    GroupMembersModel.search(groupMembersModel, query, true);
                }
                return Unit.INSTANCE;
                }
            case 3:
                {
                CreateGroupChatViewModel createGroupChatViewModel = (CreateGroupChatViewModel) this.target;
                queryStateFlow = createGroupChatViewModel.queryState;
                // Same split as case 2, but the empty branch only annotates the entry point
                // "create_group_chat" on a newly created search logger before launching.
                if (((GroupChatState) queryStateFlow.getValue()).query.length() == 0) {
                    ComposeUtils3.createSearchLogger().annotateEntryPoint("create_group_chat");
                    LaunchedContinuation.launchOnDispatcher(createGroupChatViewModel, ScopeProvider2.scopeOf(createGroupChatViewModel), 49);
                } else {
                    String query = ((GroupChatState) queryStateFlow.getValue()).query;
                    CreateGroupChatViewModel.search(createGroupChatViewModel, query, true);
                }
                return Unit.INSTANCE;
                }
            case 4:
                {
                BcnFOASearchLogger logger = SearchLoggerHolder.peek();
                // peek may give null, and then nothing is logged. The target is unwrapped only
                // when a logger exists.
                if (logger != null) {
                    // Here the target is a wrapper whose unwrapped value is the GroupChatState,
                    // not a view model.
                    GroupChatState state = (GroupChatState) CollectionUtils4.unwrapValue(this.target);
                    logger.onQueryLoading(state.query);
                }
                return Unit.INSTANCE;
                }
            case 5:
                {
                LiveChatCommunityHolder liveChatCommunityHolder = (LiveChatCommunityHolder) this.target;
                String input = liveChatCommunityHolder.query;
                // A null query becomes "" so that normalize always gets a non-null argument. The
                // raw input, not the normalized form, goes to the launched action.
                if (input == null) {
                    input = "";
                }
                String normalized = HashUtil2.normalize(input);
                StateFlow2 stateFlow = liveChatCommunityHolder.stateFlow;
                String query = ((SearchUiState) stateFlow.getValue()).query;
                // The coroutine starts only when normalize returned non-null, the state is ready
                // and the state's query is non-null. Otherwise the branch does nothing.
                if (normalized != null && ((SearchUiState) stateFlow.getValue()).ready && query != null) {
                    CoroutineScope3 scope = ScopeProvider2.scopeOf(liveChatCommunityHolder);
                    CollectionUtils4.launchInScope(new SuspendActionLambda(liveChatCommunityHolder, input, query, null, 6), scope);
                }
                return Unit.INSTANCE;
                }
            case 6:
                {
                ToggleController toggleController = (ToggleController) this.target;
                String input = toggleController.query;
                if (input == null) {
                    input = "";
                }
                String normalized = HashUtil2.normalize(input);
                StateFlow2 stateFlow = toggleController.stateFlow;
                String query = ComposeUtils2.getControllerState(stateFlow).query;
                // Same three conditions as case 5, but the state is read through
                // ComposeUtils2.getControllerState instead of a direct cast.
                if (normalized != null && ComposeUtils2.getControllerState(stateFlow).ready && query != null) {
                    CoroutineScope3 scope = ScopeProvider2.scopeOf(toggleController);
                    CollectionUtils4.launchInScope(new SuspendActionLambda(toggleController, input, query, null, 8), scope);
                }
                return Unit.INSTANCE;
                }
            case 7:
                {
                InboxSearchViewModel inboxSearchViewModel = (InboxSearchViewModel) this.target;
                StateFlow2 searchStateFlow = inboxSearchViewModel.searchStateFlow;
                // This branch tests the state's text field rather than a query field. An empty
                // text annotates the entry point "message_requests" before launching.
                if (((SearchUiState) searchStateFlow.getValue()).text.length() == 0) {
                    ComposeUtils3.createSearchLogger().annotateEntryPoint("message_requests");
                    InboxSuspendLambda.launchOnMain(inboxSearchViewModel, ScopeProvider2.scopeOf(inboxSearchViewModel), 59);
                } else {
                    String text = ((SearchUiState) searchStateFlow.getValue()).text;
                    InboxSearchViewModel.startSearch(inboxSearchViewModel, text, true);
                }
                return Unit.INSTANCE;
                }
            case 8:
                {
                ChatCreateViewModel chatCreateViewModel = (ChatCreateViewModel) this.target;
                StateFlow2 chatSearchStateFlow = chatCreateViewModel.queryState;
                String query = ChatSearchState.currentQuery(chatSearchStateFlow);
                // The query comes from ChatSearchState.currentQuery. When it is empty, the entry
                // point "create_chat" is annotated and a load is launched.
                if (query.length() == 0) {
                    ComposeUtils3.createSearchLogger().annotateEntryPoint("create_chat");
                    LaunchedContinuation.launchOnDispatcher(chatCreateViewModel, ScopeProvider2.scopeOf(chatCreateViewModel), 67);
                } else {
                    String searchText = ChatSearchState.currentQuery(chatSearchStateFlow);
                    ChatCreateViewModel.search(chatCreateViewModel, searchText, true);
                }
                return Unit.INSTANCE;
                }
            case 9:
                {
                ChatListController chatListController = (ChatListController) this.target;
                StateFlow2 chatSearchStateFlow = chatListController.queryState;
                String query = ChatSearchState.currentQuery(chatSearchStateFlow);
                // Same as case 8 for the chat list, with entry point "inbox".
                if (query.length() == 0) {
                    ComposeUtils3.createSearchLogger().annotateEntryPoint("inbox");
                    LaunchedContinuation.launchOnDispatcher(chatListController, ScopeProvider2.scopeOf(chatListController), 69);
                } else {
                    String searchText = ChatSearchState.currentQuery(chatSearchStateFlow);
                    ChatListController.search(chatListController, searchText, true);
                }
                return Unit.INSTANCE;
                }
            case 10:
                {
                BcnFOASearchLogger logger = SearchLoggerHolder.peek();
                // Works like case 4, except that the unwrapped target is a ChatSearchState.
                if (logger != null) {
                    ChatSearchState state = (ChatSearchState) CollectionUtils4.unwrapValue(this.target);
                    logger.onQueryLoading(state.query);
                }
                return Unit.INSTANCE;
                }
            case 11:
                {
                CommentBoxController commentBoxController = (CommentBoxController) this.target;
                String input = commentBoxController.query;
                if (input == null) {
                    input = "";
                }
                String normalized = HashUtil2.normalize(input);
                StateFlow2 stateFlow = commentBoxController.stateFlow;
                String query = ComposeUtils2.getControllerState(stateFlow).query;
                // Same gate as cases 5 and 6. Unlike those cases, both the raw input and the
                // normalized string go to the continuation.
                if (normalized != null && ComposeUtils2.getControllerState(stateFlow).ready && query != null) {
                    CoroutineScope3 scope = ScopeProvider2.scopeOf(commentBoxController);
                    CollectionUtils4.launchInScope(new SearchContinuation(commentBoxController, input, query, normalized, null, 5), scope);
                }
                return Unit.INSTANCE;
                }
            case 12:
                ((RecommendedUsersViewModel) this.target).loader.refresh();
                return Unit.INSTANCE;
            case 13:
                {
                RecommendedUsersViewModel recommendedUsersViewModel = (RecommendedUsersViewModel) this.target;
                // When hasMore is set, only the loader is shown. Otherwise the loader is left
                // alone and a coroutine is launched instead.
                if (recommendedUsersViewModel.hasMore) {
                    Disposable dis = recommendedUsersViewModel.loader;
                    dis.show();
                } else {
                    CoroutineScope3 scope = ScopeProvider2.scopeOf(recommendedUsersViewModel);
                    CollectionUtils4.launchInScope(new MultiTaskContinuation2(recommendedUsersViewModel, null, 30), scope);
                }
                return Unit.INSTANCE;
                }
            case 14:
                {
                RecommendedUsersViewModel recommendedUsersViewModel = (RecommendedUsersViewModel) this.target;
                // Loading is set before anything else: the header view is refreshed, then the job
                // is launched, the current state is applied, the pager is enabled and finally the
                // loader is hidden.
                RecommendedUsersViewModel.setLoading(recommendedUsersViewModel, true);
                StateFlow2 stateFlow = recommendedUsersViewModel.uiState;
                stateFlow.getValue();
                recommendedUsersViewModel.header.view.refresh();
                CoroutineScope3 scope = ScopeProvider2.scopeOf(recommendedUsersViewModel);
                MultiTaskContinuation2 cont = new MultiTaskContinuation2(recommendedUsersViewModel, null, 31);
                // createLayoutMetrics returns the scope that the RecommendedUsersJob is then
                // launched in on Dispatchers.main. The view model's own scope and cont are passed
                // to it.
                CoroutineScope3 scope2 = ComposeModifierHelpers.createLayoutMetrics(recommendedUsersViewModel, Dispatchers.main, cont, scope);
                RecommendedUsersJob job = new RecommendedUsersJob(recommendedUsersViewModel, null, 15, true);
                CoroutineLauncher.launch(Dispatchers.main, job, scope2);
                // The state is applied from the stateHolder's current value straight after the
                // launch call, without waiting for the job.
                RecommendedUsersState state2 = (RecommendedUsersState) recommendedUsersViewModel.stateHolder.state.getValue();
                RecommendedUsersViewModel.applyState(state2, recommendedUsersViewModel);
                DiffSynchronizer synchronizer = recommendedUsersViewModel.pager;
                synchronizer.setEnabled(true);
                // Mirrors case 13: the loader that case 13 shows when hasMore is set is hidden
                // here under the same condition.
                if (recommendedUsersViewModel.hasMore) {
                    Disposable dis = recommendedUsersViewModel.loader;
                    dis.hide();
                }
                return Unit.INSTANCE;
                }
            case 15:
                {
                FlairState outerFlairState = (FlairState) this.target;
                MutableStateFlow mutableStateFlow = outerFlairState.stateFlow;
                FlairScreenState currentState = (FlairScreenState) mutableStateFlow.getValue();
                // The pending flair is captured once, before the update loop. That captured value
                // is what startIn receives afterwards.
                TopicCommunityFlairInfo pendingFlair = currentState.pendingFlair;
                FlairScreenState newState;
                // Retry loop: each pass rebuilds newState from a fresh read and stops only when
                // accept returns true for that read value.
                while (true) {
                    Object oldVal = mutableStateFlow.getValue();
                    TopicCommunityFlairInfo nullFlair = null;
                    FlairScreenState cur = (FlairScreenState) oldVal;
                    String nullText = null;
                    SubListableList nullList = null;
                    LoadState nullLoadState = null;
                    SourceInfo nullSource = null;
                    // Flags 447 set every bit except 0x40. All fields are kept from cur, and only
                    // isVisible takes the argument, so it becomes true.
                    newState = FlairScreenState.copy(nullFlair, nullFlair, nullSource, nullLoadState, cur, nullText, nullList, 447, false, true, false);
                    if (mutableStateFlow.accept(oldVal, newState)) {
                        break;
                    }
                }
                CoroutineScope3 scope = ScopeProvider2.scopeOf(outerFlairState);
                // Runs after the state update, so the new state already has isVisible true when
                // startIn is called.
                MultiTaskContinuation.startIn(pendingFlair, outerFlairState, scope, 52);
                return Unit.INSTANCE;
                }
            case 16:
                {
                BaseViewModel baseViewModel = (BaseViewModel) this.target;
                CoroutineScope3 vmScope = ScopeProvider2.scopeOf(baseViewModel);
                SuspendStateMachine.launchOnDispatcher(baseViewModel, vmScope, 4);
                return Unit.INSTANCE;
                }
            case 17:
                {
                MutableStateFlow mutableStateFlow = ((FlairState) this.target).stateFlow;
                FlairScreenState currentState = (FlairScreenState) mutableStateFlow.getValue();
                TopicCommunityFlairInfo currentFlair = currentState.currentFlair;
                // Computed once, before the loop, and not recomputed on a retry.
                boolean enabled = CollectionUtils4.isNonNull(currentFlair);
                FlairScreenState newState;
                while (true) {
                    Object oldVal = mutableStateFlow.getValue();
                    FlairScreenState cur = (FlairScreenState) oldVal;
                    TopicCommunityFlairInfo nullFlair = null;
                    // withPendingFlair with flags 471 keeps every field except pendingFlair and
                    // isEnabled. pendingFlair becomes null and isEnabled becomes the value
                    // computed above.
                    newState = FlairScreenState.withPendingFlair(nullFlair, cur, 471, enabled);
                    if (mutableStateFlow.accept(oldVal, newState)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
                }
            case 18:
                ((ShareRequest3) this.target).sheet.show();
                return Unit.INSTANCE;
            case 19:
                {
                ProjectDetailViewModel projectDetailViewModel = (ProjectDetailViewModel) this.target;
                // Loads by the view model's projectId. Case 20 saves by the same id.
                projectDetailViewModel.repository.load(projectDetailViewModel.projectId);
                return Unit.INSTANCE;
                }
            case 20:
                {
                ProjectDetailViewModel projectDetailViewModel = (ProjectDetailViewModel) this.target;
                // The save is called before the coroutine is launched.
                projectDetailViewModel.repository.save(projectDetailViewModel.projectId);
                CoroutineScope3 scope = ScopeProvider2.scopeOf(projectDetailViewModel);
                CollectionUtils4.launchInScope(new MultiTaskSuspendLambda3(projectDetailViewModel, null, 0), scope);
                return Unit.INSTANCE;
                }
            case 21:
                {
                ShortDramaSeriesPageFragment fragment = (ShortDramaSeriesPageFragment) this.target;
                SeriesPageViewModel viewModel = ShortDramaSeriesPageFragment.getViewModel(fragment);
                StateFlow2 titleStateFlow = viewModel.titleState;
                TextHolder5 titleState = (TextHolder5) titleStateFlow.getValue();
                String titleText = titleState.text;
                // A blank title skips the launch, so nothing is loaded for an empty title.
                if (titleText.length() > 0) {
                    CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                    CollectionUtils4.launchInScope(new PageLoadContinuation(viewModel, titleText, null, 2), scope);
                }
                return Unit.INSTANCE;
                }
            case 22:
                {
                ShortDramaSeriesPageFragment fragment = (ShortDramaSeriesPageFragment) this.target;
                SeriesPageViewModel viewModel = ShortDramaSeriesPageFragment.getViewModel(fragment);
                viewModel.reload();
                return Unit.INSTANCE;
                }
            case 23:
                {
                // Returns the title text itself instead of Unit, read straight from the view model
                // passed as target.
                TextHolder5 titleState = (TextHolder5) ((SeriesPageViewModel) this.target).titleState.getValue();
                String titleText = titleState.text;
                return titleText;
                }
            case 24:
                {
                FocusWindowBaseState state = (FocusWindowBaseState) this.target;
                CoroutineScopeHolder scope = state.scope;
                // Cases 24, 26 and 28 differ only in the number passed to MultiTaskSuspendLambda3.
                // Each launches on the state's own dispatcher in its scope.
                CoroutineLauncher.launch(state.dispatcher(), new MultiTaskSuspendLambda3(state, null, 27), scope);
                return Unit.INSTANCE;
                }
            case 25:
                {
                ReminderState2 reminderState = (ReminderState2) this.target;
                CoroutineScopeHolder reminderScope = reminderState.coroutineScope;
                // Cases 25 and 27 differ only in the number passed to PreferenceTransform.
                CollectionUtils4.launchInScope(new PreferenceTransform(reminderState, null, 35), reminderScope);
                return Unit.INSTANCE;
                }
            case 26:
                {
                FocusWindowBaseState state = (FocusWindowBaseState) this.target;
                CoroutineScopeHolder scope = state.scope;
                CoroutineLauncher.launch(state.dispatcher(), new MultiTaskSuspendLambda3(state, null, 31), scope);
                return Unit.INSTANCE;
                }
            case 27:
                {
                ReminderState2 reminderState = (ReminderState2) this.target;
                CoroutineScopeHolder reminderScope = reminderState.coroutineScope;
                CollectionUtils4.launchInScope(new PreferenceTransform(reminderState, null, 36), reminderScope);
                return Unit.INSTANCE;
                }
            case 28:
                {
                FocusWindowBaseState state = (FocusWindowBaseState) this.target;
                CoroutineScopeHolder scope = state.scope;
                CoroutineLauncher.launch(state.dispatcher(), new MultiTaskSuspendLambda3(state, null, 35), scope);
                return Unit.INSTANCE;
                }
            default:
                {
                // Reached by any caseIndex outside 0 to 28. It returns a new snapshot built from
                // the target.
                ReminderState2 reminderState = (ReminderState2) this.target;
                return new ReminderSnapshot(reminderState);
                }
        }
    }
}
