/*
 * Creates the view model for the live chat community screen. It resolves the
 * BcnSlideLiveChatCommunityRepository from the user session, creates a LiveChatViewModelFactory
 * holding it, and seeds a store with empty text, DEFAULT alignment and Initial load state. It then
 * starts one coroutine in the model's scope and one repository job in the repository's own scope.
 * application and session must be set before createStore runs.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.messaging.livechat.data.BcnSlideLiveChatCommunityRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class LiveChatStoreProvider extends ModelFactoryBase {
    public Application application;

    public UserSession session;

    @Override
    public final BaseViewModel createStore() {
        Application app = application;
        UserSession session_ = session;

        NullChecks.requireNonNull(session_);

        RepositoryFactory factory = new RepositoryFactory(session_, 9);

        // resolveService looks the repository up on the session, and the factory built just above
        // is handed over for creating it.
        BcnSlideLiveChatCommunityRepository repository = (BcnSlideLiveChatCommunityRepository)
                CollectionUtils4.resolveService(
                session_, BcnSlideLiveChatCommunityRepository.class, factory);

        NullChecks.requireNonNull(app);
        NullChecks.requireNonNullValue(repository);

        LiveChatViewModelFactory model = new LiveChatViewModelFactory(app);
        // The repository is set before any coroutine starts, since the model is passed into the
        // lambda launched below.
        model.repository = repository;

        Alignment7 alignment = Alignment7.DEFAULT;
        LoadState7 loadState = LoadState7.Initial;

        ViewModelState initialState = new ViewModelState(0);
        initialState.text = "";
        initialState.alignment = alignment;
        initialState.loadState = loadState;

        // The same store object becomes both sessionManager and interactor, so both fields see one
        // shared state.
        model.sessionManager = model.interactor = ViewUtils.createInitialStore(initialState);

        CoroutineScope3 viewModelScope = ScopeProvider2.scopeOf(model);
        InboxSuspendLambda coroutineLambda = new InboxSuspendLambda(model, null, 48);
        LaunchContext dispatcher = LaunchContext.DEFAULT;
        InboxSuspendLambda.launchWith(model, dispatcher,
                ComposeModifierHelpers.createLayoutMetrics(model, dispatcher, coroutineLambda, viewModelScope), 49);

        // This job runs in the repository's scope, not the view model's scope.
        CoroutineScopeHolder sessionScopeHolder = ((BaseFeedJob) repository).scope;
        SuspendTaskLambda3 sessionLambda = new SuspendTaskLambda3(repository, null, 1, false);
        CollectionUtils4.launchIn(sessionLambda, sessionScopeHolder);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return model;
    }
}
