/*
 * Packs many zero-argument providers into one Function0. The int tag chosen at construction
 * selects which body invoke() runs, and arg is the single captured object that body casts and
 * reads. Most tags build a search-screen piece from a SearchDependencies holder: they resolve
 * lazily held stores, take the shared event handler, and wire both into a new controller,
 * definition or section provider. Tags that only expose a lazy field assign it to value and break,
 * so one getValue() call at the end serves them all. Tags with no case treat arg itself as the
 * lazy value.
 */
package app.ui;

import com.dalnera.barcelona.feedbackhub.ui.FeedbackHubTabViewModel;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.commercepage.fragment.MiniPdpItemBuilder;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProviderFunction extends Lambda implements Function0 {

    /**
     * Selects the body invoke() runs. It is fixed at construction, so one instance always acts as
     * the same provider.
     */
    public final int tag;
    /**
     * The one captured input. Its expected type depends on tag, and a mismatched arg fails with
     * ClassCastException when invoke() casts it.
     */
    public final Object arg;

    public ProviderFunction(Object arg, int tag) {
        // Passes arity 0 to Lambda, matching Function0's no-argument invoke().
        super(0);
        this.tag = tag;
        this.arg = arg;
    }

    // Each tag stands for one merged provider; lazy-backed tags fall through to a shared getValue()
    @Override
    public final Object invoke() {
        // Only cases that break out of the switch assign this. Cases that return directly never
        // reach the final getValue().
        LazyValue value;
        switch (tag) {
            // Forces the lazy initializer for its side effect and throws its value away; the
            // caller always receives Boolean true.
            case 0:
                ((EagerInitHost) arg).initializer.getValue();
                return true;
            // Tags 1 and 2 expose two lazy fields of the same QueryController, while tag 3 asks
            // the controller for its query directly.
            case 1:
                value = ((QueryController) arg).queryState;
                break;
            case 2:
                value = ((QueryController) arg).resultState;
                break;
            case 3:
                return ((QueryController) arg).getQuery();
            case 4: {
                QueryController queryController = (QueryController) arg;
                // Listeners are notified before the status. The Unit result marks this as a side
                // effect only, with no value.
                QueryController.notifyListeners(queryController);
                QueryController.notifyStatus(queryController);
                return Unit.INSTANCE;
            }
            case 5: {
                // Resolves the lazily held source first, so the returned BufferSpec holds the
                // source itself rather than its lazy wrapper. The capacity is fixed at 16384.
                BufferSource bufferSource = (BufferSource) ((BufferHost) arg).bufferSource.getValue();
                BufferSpec bufferSpec = new BufferSpec();
                bufferSpec.capacity = 16384;
                bufferSpec.source = bufferSource;
                return bufferSpec;
            }
            case 6:
                return DependencyResolver.resolve(((DependencyHolder) arg).dependency);
            // Tags 7 and 8 run the same refresh with false and tag 9 runs it with true, so these
            // three tags differ only in that flag.
            case 7:
            case 8:
                FeedbackHubTabViewModel.refresh((FeedbackHubTabViewModel) arg, false);
                return Unit.INSTANCE;
            case 9:
                FeedbackHubTabViewModel.refresh((FeedbackHubTabViewModel) arg, true);
                return Unit.INSTANCE;
            case 10:
                value = ((FeedbackHubTabViewModel) arg).tabState;
                break;
            case 11:
                // Tag 11 builds a new screen state through the coordinator, while tag 12 below
                // returns the one it holds lazily.
                return PermalinkScreenCoordinator.createScreenState((PermalinkScreenCoordinator) arg);
            case 12:
                value = ((PermalinkScreenCoordinator) arg).screenState;
                break;
            case 13:
                value = ((MiniPdpItemBuilder) arg).itemState;
                break;
            case 14:
                value = ((ClipsCreationRepository) arg).creationState;
                break;
            case 15: {
                // The session taken from the holder's arguments is the only state given to the new
                // SessionBoundProvider.
                UserSession userSession = SharedUtils.requireSession(((SessionArgumentsHolder) arg).arguments);
                SessionBoundProvider sessionBoundProvider = new SessionBoundProvider();
                sessionBoundProvider.session = userSession;
                return sessionBoundProvider;
            }
            case 16:
                // Tag 16 takes the session as arg itself, while tag 31 reads it from a
                // SearchDependencies; both go through KeywordStore.getInstance.
                return KeywordStore.getInstance((UserSession) arg);
            case 19: {
                // Every tag from 19 to 40 except 36 expects a SearchDependencies. Tags 17 and 18
                // have no case and fall to the default branch.
                SearchDependencies dependencies = (SearchDependencies) arg;
                // Resolves both lazy controllers before FooterControllers is built, so the footer
                // holds the controllers rather than their lazy wrappers.
                SeeMoreController seeMoreController = (SeeMoreController) dependencies.seeMoreController.getValue();
                InformModuleController informModuleController = (InformModuleController) dependencies.informModuleController.getValue();
                FooterControllers footerControllers = new FooterControllers();
                footerControllers.seeMoreController = seeMoreController;
                footerControllers.informModuleController = informModuleController;
                return footerControllers;
            }
            case 20: {
                SearchDependencies dependencies = (SearchDependencies) arg;
                UserSession userSession = dependencies.userSession;
                SearchContext searchContext = dependencies.searchContext;
                // The row (20), header (23), footer (30) and empty-state (40) definitions are all
                // built the same way: the session and search context are copied onto a new object.
                SearchRowDefinition definition = new SearchRowDefinition();
                definition.session = userSession;
                definition.searchContext = searchContext;
                return definition;
            }
            case 21: {
                UserSession userSession = ((SearchDependencies) arg).userSession;
                // Asks CommonUtils.getScoped for a SessionSearchStore tied to this session. It
                // passes a SessionScopedFactory built from the same session with tag 69.
                return CommonUtils.getScoped(userSession, SessionSearchStore.class, new SessionScopedFactory(userSession, 69));
            }
            case 22: {
                SearchDependencies dependencies = (SearchDependencies) arg;
                SessionSearchStore store = (SessionSearchStore) dependencies.sessionSearchStore.getValue();
                Function1 eventHandler = dependencies.eventHandler;
                // The controller gets the resolved store and the shared event handler. Its
                // listener is created after it because the listener's constructor takes the
                // controller.
                SessionSearchController controller = new SessionSearchController(null);
                controller.store = store;
                controller.eventHandler = eventHandler;
                controller.listener = new SessionSearchListener(controller);
                return controller;
            }
            case 23: {
                SearchDependencies dependencies = (SearchDependencies) arg;
                UserSession userSession = dependencies.userSession;
                SearchContext searchContext = dependencies.searchContext;
                SearchHeaderDefinition definition = new SearchHeaderDefinition();
                definition.session = userSession;
                definition.searchContext = searchContext;
                return definition;
            }
            case 24: {
                SearchDependencies dependencies = (SearchDependencies) arg;
                SearchResultsStore store = (SearchResultsStore) dependencies.searchResultsStore.getValue();
                Function1 eventHandler = dependencies.eventHandler;
                SearchResultsController controller = new SearchResultsController(null);
                controller.store = store;
                controller.eventHandler = eventHandler;
                // Each of the five listeners is constructed with the controller, kept in a
                // controller field, and added to the matching list on the store. The store then
                // calls back into this controller for query changes, load starts, results, errors
                // and clears.
                QueryChangeListener queryChangeListener = new QueryChangeListener(controller);
                controller.queryChangeListener = queryChangeListener;
                LoadStartListener loadStartListener = new LoadStartListener(controller);
                controller.loadStartListener = loadStartListener;
                ResultsListener resultsListener = new ResultsListener(controller);
                controller.resultsListener = resultsListener;
                ErrorListener errorListener = new ErrorListener(controller);
                controller.errorListener = errorListener;
                ClearListener clearListener = new ClearListener(controller);
                controller.clearListener = clearListener;
                store.queryChangeListeners.add(queryChangeListener);
                store.loadStartListeners.add(loadStartListener);
                store.resultsListeners.add(resultsListener);
                store.errorListeners.add(errorListener);
                store.clearListeners.add(clearListener);
                return controller;
            }
            case 25: {
                InformModuleStore store = (InformModuleStore) ((SearchDependencies) arg).informModuleStore.getValue();
                // The inform-module (25), see-more (34) and suggested-users (38) section providers
                // each pair a resolved store with their fixed SearchSection value.
                InformModuleSectionProvider provider = new InformModuleSectionProvider();
                provider.store = store;
                provider.section = SearchSection.INFORM_MODULE;
                return provider;
            }
            case 26: {
                SearchDependencies dependencies = (SearchDependencies) arg;
                InformModuleStore store = (InformModuleStore) dependencies.informModuleStore.getValue();
                Function1 eventHandler = dependencies.eventHandler;
                InformModuleController controller = new InformModuleController(null);
                controller.store = store;
                controller.eventHandler = eventHandler;
                return controller;
            }
            case 27: {
                SearchDependencies dependencies = (SearchDependencies) arg;
                UserSession userSession = dependencies.userSession;
                SearchContext searchContext = dependencies.searchContext;
                // The callback is built from the session alone, with tag 27, and stored on the
                // action definition next to the session and search context.
                SessionCallback callback = new SessionCallback(userSession, 27);
                SearchActionDefinition definition = new SearchActionDefinition();
                definition.session = userSession;
                definition.searchContext = searchContext;
                definition.callback = callback;
                return definition;
            }
            case 28: {
                SearchDependencies dependencies = (SearchDependencies) arg;
                SearchContext searchContext = dependencies.searchContext;
                KeywordStore keywordStore = (KeywordStore) dependencies.keywordStore.getValue();
                // SearchCallback gets the whole dependencies object with tag 10; tag 36 below
                // builds one from the raw arg with tag 11.
                SearchCallback callback = new SearchCallback(dependencies, 10);
                KeywordSectionDefinition definition = new KeywordSectionDefinition();
                definition.searchContext = searchContext;
                definition.keywordStore = keywordStore;
                definition.callback = callback;
                return definition;
            }
            case 29:
                return SessionStoreFactory.create(((SearchDependencies) arg).userSession);
            case 30: {
                SearchDependencies dependencies = (SearchDependencies) arg;
                UserSession userSession = dependencies.userSession;
                SearchContext searchContext = dependencies.searchContext;
                SearchFooterDefinition definition = new SearchFooterDefinition();
                definition.session = userSession;
                definition.searchContext = searchContext;
                return definition;
            }
            case 31:
                return KeywordStore.getInstance(((SearchDependencies) arg).userSession);
            case 32: {
                SearchDependencies dependencies = (SearchDependencies) arg;
                SearchContext searchContext = dependencies.searchContext;
                Function1 eventHandler = dependencies.eventHandler;
                SearchContextController controller = new SearchContextController(null);
                controller.searchContext = searchContext;
                controller.eventHandler = eventHandler;
                return controller;
            }
            case 33: {
                UserSession userSession = ((SearchDependencies) arg).userSession;
                return new SessionSectionProvider(userSession);
            }
            case 34: {
                SeeMoreStore store = (SeeMoreStore) ((SearchDependencies) arg).seeMoreStore.getValue();
                SeeMoreSectionProvider provider = new SeeMoreSectionProvider();
                provider.store = store;
                provider.section = SearchSection.SEE_MORE;
                return provider;
            }
            case 35: {
                SearchDependencies dependencies = (SearchDependencies) arg;
                SeeMoreStore store = (SeeMoreStore) dependencies.seeMoreStore.getValue();
                Function1 eventHandler = dependencies.eventHandler;
                SeeMoreController controller = new SeeMoreController(null);
                controller.store = store;
                controller.eventHandler = eventHandler;
                return controller;
            }
            case 36:
                // arg is never cast here; it goes straight into the callback, so this tag accepts
                // whatever object was captured.
                return new SearchCallback(arg, 11);
            case 37: {
                // The server results store stays an untyped Object. Only the ValueCallback built
                // from it, with tag 27, reaches the provider.
                Object store = ((SearchDependencies) arg).serverResultsStore.getValue();
                ValueCallback callback = new ValueCallback(store, 27);
                ServerResultsSectionProvider provider = new ServerResultsSectionProvider();
                provider.callback = callback;
                provider.section = SearchSection.SERVER_RESULTS;
                return provider;
            }
            case 38: {
                SuggestedUsersStore store = (SuggestedUsersStore) ((SearchDependencies) arg).suggestedUsersStore.getValue();
                SuggestedUsersSectionProvider provider = new SuggestedUsersSectionProvider();
                provider.store = store;
                provider.section = SearchSection.SUGGESTED_USERS;
                return provider;
            }
            case 39: {
                SearchDependencies dependencies = (SearchDependencies) arg;
                SuggestedUsersStore store = (SuggestedUsersStore) dependencies.suggestedUsersStore.getValue();
                Function1 eventHandler = dependencies.eventHandler;
                SuggestedUsersController controller = new SuggestedUsersController(null);
                controller.store = store;
                controller.eventHandler = eventHandler;
                // As with tag 22, the listener is constructed with the finished controller and
                // kept on it.
                controller.listener = new SuggestedUsersListener(controller);
                return controller;
            }
            case 40: {
                SearchDependencies dependencies = (SearchDependencies) arg;
                UserSession userSession = dependencies.userSession;
                SearchContext searchContext = dependencies.searchContext;
                SearchEmptyStateDefinition definition = new SearchEmptyStateDefinition();
                definition.session = userSession;
                definition.searchContext = searchContext;
                return definition;
            }
            case 41:
                // Tag 41 reads the share sheet's lazy selection holder through the shared
                // getValue() below.
                value = ((HatchShareSheet) arg).selectionHolder;
                break;
            default:
                // Tags 17 and 18, and any value outside 0 to 41, land here and treat arg itself as
                // the lazy value. An arg that is not a LazyValue fails the cast.
                value = (LazyValue) arg;
                break;
        }
        // The single exit for every case that broke out, which resolves whichever lazy value was
        // chosen. For example, tag 14 reads the repository's creationState here.
        return value.getValue();
    }
}
