/*
 * Lazily builds or answers something for one of several UI owners, chosen by the int $id fixed at
 * construction, with the stored owner cast to the type that branch needs. Some branches build and
 * return a fresh state holder, such as the subscription-settings state or a thread-feed config.
 * Others answer a yes/no question about the owner or look up a view. Cases 3 to 5 only pick a view
 * model, a source flow and a mode, then share the tail that wraps them in a StateMapper and builds
 * a flow that starts from EmptyStateHolder6.EMPTY. Case 10 creates a second instance with id 9 on
 * the same fragment and stores it as a callback, so that visibility check runs later against the
 * same owner.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.profile.notificationsettings.SubscriptionManagementRepository;
import com.dalnera.profile.notificationsettings.SubscriptionManagementViewModel$_viewState$1;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * One class serves many call sites: the id picks the body and the owner supplies its input, so a
 * new id needs a matching case and the right owner type.
 */
public final class ActionDispatcher23 extends LambdaBase implements Function0 {
    /**
     * Selects the switch branch in invoke; ids 7 and 8, negative ids and ids above 10 all reach
     * the default branch.
     */
    public final int $id;
    /**
     * Cast in every branch, so passing an owner of the wrong type for an id fails with
     * ClassCastException when invoked.
     */
    public final Object owner;

    public ActionDispatcher23(Object obj, int i) {
        super(0);
        $id = i;
        owner = obj;
    }

    /**
     * Returns the branch's result, which may be null (cases 0, 9 and default), a boxed boolean, a
     * state object or a shared flow.
     */
    @Override
    public final Object invoke() {
        BaseViewModel viewModel;
        SourceFlow source;
        int mode;
        switch ($id) {
            case 0: {
                ComposerTextWatcher watcher = (ComposerTextWatcher) owner;
                String placeholder = ((ComposerDraft) watcher.draftState.getValue()).placeholder;
                // An empty placeholder returns null before any repository is created or attached.
                if (placeholder.length() == 0) {
                    return null;
                }
                // The repository is attached to the watcher before it is returned, so the caller
                // and the watcher hold the same instance.
                ChatRepository repository = ChatRepository.create(watcher.session, null, Collections.singletonList(placeholder));
                watcher.attachRepository(repository);
                return repository;
            }
            case 1: {
                EffectTrayViewModel trayViewModel = (EffectTrayViewModel) owner;
                // Only when the selection value equals DEFAULT is the effect flow's current value
                // returned; any other selection yields the empty value.
                if (NullChecks.areEqual(trayViewModel.selectionState.state.value, DefaultAvatarStatus.DEFAULT)) {
                    return trayViewModel.effectStateFlow.getValue();
                }
                return EmptyValues.INSTANCE;
            }
            case 2: {
                UserSession session = StateHelpers.sessionOf(((SubscriptionSettingsHost) owner).sessionSource);
                // Rejects a null session before the state object is built around it.
                NullChecks.checkParameter(session, 0);
                SubscriptionState subscriptionState = new SubscriptionState();
                subscriptionState.session = session;
                // Factory id 11 receives the new state object. The repository is created on the
                // first getValue call, which happens on the line that reads subscriptions, so
                // session must already be set above.
                subscriptionState.repositoryLazy = Lazies.of(new FactoryThunk(subscriptionState, 11));
                SubscriptionType type = SubscriptionType.SUBSCRIPTIONS;
                // Each exposed flow is a read-only view whose mutable source is kept beside it on
                // the state. The type starts as SUBSCRIPTIONS and the ascending flag starts as
                // false.
                ReadableState typeFlow = (ReadableState) (subscriptionState.selectedType = StateHelpers.readOnly(subscriptionState.selectedTypeState = StateHelpers.mutableStateOf(type)));
                ReadableState sortIsAscFlow = (ReadableState) (subscriptionState.sortIsAsc = StateHelpers.readOnly(subscriptionState.sortIsAscState = FlowFactory.mutableFlagOf(false)));
                // The one sort choice is the default, the only entry in sortChoices and the
                // starting value of the sort-choice state, so all three refer to one object.
                SortChoice sortChoice = new SortChoice();
                sortChoice.key = "DEFAULT";
                sortChoice.label = "Default";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                subscriptionState.defaultSortChoice = sortChoice;
                subscriptionState.sortChoices = Collections.singletonList(sortChoice);
                ReadableState sortChoiceFlow = (ReadableState) (subscriptionState.sortChoice = StateHelpers.readOnly(subscriptionState.sortChoiceState = StateHelpers.mutableStateOf(sortChoice)));
                subscriptionState.pendingChanges = CollectionHelpers.newHashMap();
                subscriptionState.appliedChanges = CollectionHelpers.newHashMap();
                ResultFlow subscriptions = ((SubscriptionManagementRepository) subscriptionState.repositoryLazy.getValue()).subscriptions;
                // The view state is recomputed from four inputs: the repository's subscriptions,
                // the selected type, the sort choice and the ascending flag.
                CombinedFlow viewState = (CombinedFlow) (subscriptionState.viewState = FlowCombiner.combine(new SubscriptionManagementViewModel$_viewState$1(subscriptionState, null),
                        subscriptions, typeFlow, sortChoiceFlow, sortIsAscFlow));
                ViewModelScope scope = ScopeProvider2.of(subscriptionState);
                SharingPolicy policy = SharingPolicies.DEFAULT;
                EmptyValues empty = EmptyValues.INSTANCE;
                Integer status = LoadStates.INITIAL;
                // The initial view state mirrors the starting inputs (SUBSCRIPTIONS, no items,
                // INITIAL status, the default sort choice), so the UI has a value before the
                // combined flow first emits.
                SubscriptionViewState initialState = new SubscriptionViewState();
                initialState.type = type;
                initialState.items = empty;
                initialState.status = status;
                initialState.sortChoice = sortChoice;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                subscriptionState.uiState = NativeFlowBuilder.build(initialState, scope, viewState, policy);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return subscriptionState;
            }
            // Cases 3 to 5 leave the switch with break and finish in the shared tail below; each
            // passes its own mode to the StateMapper.
            case 3: {
                SerpUpsellCoordinator coordinator = (SerpUpsellCoordinator) owner;
                viewModel = coordinator;
                source = coordinator.flow;
                mode = 6;
                break;
            }
            case 4: {
                SerpViewModel2 serpViewModel = (SerpViewModel2) owner;
                viewModel = serpViewModel;
                source = serpViewModel.sourceFlow;
                mode = 16;
                break;
            }
            case 5: {
                DataHost dataHost = (DataHost) owner;
                viewModel = dataHost;
                source = dataHost.dataFlow;
                mode = 24;
                break;
            }
            case 6:
                // True only while the launcher's current state value is a QuizStickerType.
                return LauncherViewModel.stateOf((LauncherViewModel) owner).current.value instanceof QuizStickerType;
            case 9: {
                SearchFragment fragment = (SearchFragment) owner;
                SerpTabbedFragment parent = fragment.getParentTabbedFragment();
                SerpTabManager serpTabManager;
                if (parent != null) {
                    serpTabManager = parent.getSerpTabManager();
                } else {
                    serpTabManager = null;
                }
                boolean resumed = fragment.isResumed();
                boolean result = false;
                // The result becomes true only when the fragment is resumed and visible, a tab
                // manager exists, the pager's current item is FOR_YOU and forYouEnabled is false.
                // With FOR_YOU selected and forYouEnabled true, the result is false. Without an
                // adapter the selection counts as not FOR_YOU, so the result is also false.
                if (resumed && fragment.isVisible() && serpTabManager != null) {
                    PagerAdapterBase adapter = serpTabManager.currentListAdapter;
                    int forYouSelected;
                    if (adapter != null) {
                        // The index read from the pager's A02 field selects the current entry in
                        // the adapter's items.
                        int currentItem = ((ViewPager) adapter.getViewPager()).A02;
                        Object item = adapter.items.get(currentItem);
                        FeedTab forYou = FeedTab.FOR_YOU;
                        forYouSelected = 1;
                        if (item != forYou) {
                            forYouSelected = 0;
                        }
                    } else {
                        forYouSelected = 0;
                    }
                    boolean forYouEnabled = CollectionHelpers.intEquals(serpTabManager.forYouEnabled ? 1 : 0, 1);
                    if (forYouSelected != 0 && !forYouEnabled) {
                        result = true;
                    }
                }
                return result;
            }
            case 10: {
                SearchFragment fragment = (SearchFragment) owner;
                UserSession session = fragment.getUserSession();
                DefaultThreadPolicy threadPolicy = DefaultThreadPolicy.INSTANCE;
                NotesTrayFetchRef fetchRef = new NotesTrayFetchRef(threadPolicy, 1);
                // The session is checked before the fetcher is built around it.
                NullChecks.requireNotNull(session);
                ThreadFetcher fetcher = new ThreadFetcher(null);
                fetcher.session = session;
                fetcher.fetchRef = fetchRef;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The current tab fragment gets the same fetcher instance that the returned config
                // keeps.
                fragment.getCurrentTabFragment().attachFetcher(fetcher);
                UserSession feedSession = fragment.getUserSession();
                // Id 9 runs the FOR_YOU visibility check above against this same fragment whenever
                // the config invokes its callback.
                ActionDispatcher23 callback = new ActionDispatcher23(fragment, 9);
                NullChecks.requireNonNullValue(feedSession);
                ThreadFeedConfig threadFeedConfig = new ThreadFeedConfig();
                threadFeedConfig.fragment = fragment;
                threadFeedConfig.session = feedSession;
                threadFeedConfig.fetcher = fetcher;
                threadFeedConfig.callback = callback;
                // A linked set keeps entries in insertion order.
                threadFeedConfig.seen = CollectionHelpers.newLinkedHashSet();
                threadFeedConfig.nativeHandle = NativeLibraryLoader.load(88);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return threadFeedConfig;
            }
            default: {
                // Returns the recycler view of the current page only when an adapter exists, the
                // page is a SearchFragment and its view has been created; otherwise null.
                SerpTabbedFragment tabbedFragment = (SerpTabbedFragment) owner;
                if (CollectionHelpers.isNotNull(tabbedFragment.getSerpTabManager().currentListAdapter)) {
                    TabPage page = tabbedFragment.getSerpTabManager().currentFragment();
                    if (page instanceof SearchFragment) {
                        View mView = ((Fragment) page).mView;
                        if (mView != null) {
                            return mView.findViewById(R.id.recycler_view);
                        }
                    }
                }
                return null;
            }
        }
        // This is the shared tail for cases 3 to 5. The flow lives in the owner view model's scope
        // and starts from the empty holder until the mapper produces a value.
        StateMapper mapper = new StateMapper(source, mode);
        ViewModelScope scope = ScopeProvider2.of(viewModel);
        SharingPolicy policy = SharingPolicies.DEFAULT;
        return NativeFlowBuilder.build(EmptyStateHolder6.EMPTY, scope, mapper, policy);
    }
}
