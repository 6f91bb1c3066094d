/*
 * Assembles a CloseThreadsSearchViewModel for a session and an entry point source, both checked
 * for null first. It takes the session's roster repository and wraps the search and save
 * repositories, got from the session's service registry, in HatchAssetSource objects. It builds a
 * logger binding and an action dispatcher, each keyed by its own "threads_friends_list_editor"
 * session key, and reads two mobile-config booleans. After filling the state holders and defaults,
 * it launches continuation 22 and then calls initialize, in that order.
 */
package app.ui;

import com.dalnera.barcelona.closethreads.data.CloseThreadsRosterRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSaveRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSearchRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class CloseThreadsFactory extends BaseRequest2 {
    public UserSession session;
    public EntryPointSource threadsSource;

    @Override
    public BaseViewModel createViewModel() {
        UserSession userSession = this.session;
        EntryPointSource entryPointSource = this.threadsSource;
        // Both inputs are checked before any repository is touched, so a missing session or source
        // fails here and not partway through construction.
        Checks.requireNonNull(userSession);
        Checks.requireNonNullValue(entryPointSource);
        CloseThreadsRosterRepository closeThreadsRosterRepository = CloseThreadsRosterRepository.getInstance(userSession);
        Checks.checkIndex(closeThreadsRosterRepository, 0);
        RosterHolder rosterHolder = new RosterHolder();
        rosterHolder.repository = closeThreadsRosterRepository;
        // The holder keeps the repository's own listSource, so the view model reads from the same
        // source the repository exposes.
        rosterHolder.listSource = closeThreadsRosterRepository.listSource;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Each repository is created once per session through getOrCreateService, with a
        // HelpLinkClickListener variant (7 for search, 6 for save) passed as its factory. The
        // second HatchAssetSource argument, 1 or 2, is what separates the two sources.
        HatchAssetSource hatchAssetSource = new HatchAssetSource(CollectionUtils4.getOrCreateService(userSession, CloseThreadsSearchRepository.class, new HelpLinkClickListener(userSession, 7)), 1);
        HatchAssetSource hatchAssetSource2 = new HatchAssetSource(CollectionUtils4.getOrCreateService(userSession, CloseThreadsSaveRepository.class, new HelpLinkClickListener(userSession, 6)), 2);
        SearchLogName sessionKey = ObjectHelpers.newSessionKey("threads_friends_list_editor");
        FriendsListEditorBinding friendsListEditorBinding = new FriendsListEditorBinding();
        friendsListEditorBinding.logName = sessionKey;
        friendsListEditorBinding.logger = EventLoggerFactory.create(sessionKey, userSession);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DispatchLambda8 dispatchLambda8 = new DispatchLambda8(userSession, 1);
        BadgeProvider badgeProvider = new BadgeProvider(BadgeStorage.forSession(userSession));
        // This is a second key with the same name, made separately from the first, and it is given
        // only to the action dispatcher.
        SearchLogName sessionKey2 = ObjectHelpers.newSessionKey("threads_friends_list_editor");
        ActionDispatcher6 actionDispatcher6 = new ActionDispatcher6(sessionKey2, userSession);
        DispatcherHolder dispatcherHolder = new DispatcherHolder();
        dispatcherHolder.dispatcher = actionDispatcher6;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Both flags are read through the same gate provider call with different config ids and
        // are stored as isFlagA and isFlagB.
        boolean mobileConfigGateValue = CollectionUtils4.getGateBoolean(MobileConfigProvider.getGate(userSession, false), 36329350242002259L);
        boolean mobileConfigGateValue2 = CollectionUtils4.getGateBoolean(MobileConfigProvider.getGate(userSession, false), 36329350242461017L);
        SearchMode searchMode = SearchMode.INSTANCE;
        CloseThreadsSearchViewModel closeThreadsSearchViewModel = new CloseThreadsSearchViewModel();
        closeThreadsSearchViewModel.rosterHolder = rosterHolder;
        closeThreadsSearchViewModel.searchSource = hatchAssetSource;
        closeThreadsSearchViewModel.saveSource = hatchAssetSource2;
        closeThreadsSearchViewModel.friendsLogger = friendsListEditorBinding;
        closeThreadsSearchViewModel.entryPointSource = entryPointSource;
        closeThreadsSearchViewModel.dispatchLambda = dispatchLambda8;
        closeThreadsSearchViewModel.badgeProvider = badgeProvider;
        closeThreadsSearchViewModel.dispatcherHolder = dispatcherHolder;
        closeThreadsSearchViewModel.isFlagA = mobileConfigGateValue;
        closeThreadsSearchViewModel.searchMode = searchMode;
        closeThreadsSearchViewModel.isFlagB = mobileConfigGateValue2;
        // The nullable state starts at null and the list state at LOADING. Each raw holder is kept
        // in its own field, and a wrapped copy is kept alongside it.
        closeThreadsSearchViewModel.nullableStateHolder = ObjectHelpers.newCoroutineHolder(closeThreadsSearchViewModel.nullableState = StateHolderFactory.create(null));
        closeThreadsSearchViewModel.listStateHolder = ObjectHelpers.newCoroutineHolder(closeThreadsSearchViewModel.listState = StateHolderFactory.create(LoadingState9.LOADING));
        // animationState is built from DEFAULT_VALUE, null and -2, and flowState is its state
        // view; both refer to the same flow.
        closeThreadsSearchViewModel.flowState = ContextFactory.asState(closeThreadsSearchViewModel.animationState = StateFlowFactory.createStateFlow(Constants2.DEFAULT_VALUE, null, -2));
        // All five color fields share one DEFAULT instance, not separate copies.
        MediaType6 mediaType6 = MediaType6.DEFAULT;
        closeThreadsSearchViewModel.colorA = mediaType6;
        closeThreadsSearchViewModel.colorB = mediaType6;
        closeThreadsSearchViewModel.colorC = mediaType6;
        closeThreadsSearchViewModel.colorD = mediaType6;
        closeThreadsSearchViewModel.colorE = mediaType6;
        closeThreadsSearchViewModel.emptyAlignment = Alignment7.EMPTY;
        closeThreadsSearchViewModel.tint = DefaultTint.EMPTY;
        // Both query strings start empty rather than null, so code that reads them needs no null
        // check before the first search.
        closeThreadsSearchViewModel.queryText = "";
        closeThreadsSearchViewModel.secondaryQuery = "";
        closeThreadsSearchViewModel.emptyList = EmptyList2.EMPTY;
        // The launch comes before initialize, so the job started with id 22 is already running
        // when initialize executes.
        MultiTaskContinuation3.launch(closeThreadsSearchViewModel, ScopeProvider2.scopeOf(closeThreadsSearchViewModel), 22);
        closeThreadsSearchViewModel.initialize();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return closeThreadsSearchViewModel;
    }
}
