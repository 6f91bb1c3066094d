/*
 * Builds the view model for the avatar sticker grid with unlockables from the fields injected into
 * this request, and starts its background work. buildGridModel reads every field and packs them
 * into a new AvatarQuestState, with one GridEntry that holds the session, the quests repository's
 * state flow and a warmth value from a fresh resolver. Coroutines are then launched for that
 * entry, but only when its warmth marks an engaged user. Two more coroutines are launched for the
 * state itself in every case, and the state is returned without waiting for any of them.
 */
package app.ui;

import X.ARP;
import X.C4S;
import X._2bt;
import X._2cb;

import com.dalnera.avatars.store.AvatarStore;
import com.dalnera.avatars.unlockables.data.AvatarQuestsInteractionsRepository;
import com.dalnera.avatars.unlockables.data.AvatarQuestsRepository;
import com.dalnera.avatars.unlockables.domain.AlertUnlockablesUseCase;
import com.dalnera.avatars.unlockables.domain.FetchQuestsUseCase;
import com.dalnera.common.session.UserSession;
import com.dalnera.stickersearch.AvatarStickerInteractor;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class AvatarStickerGridUnlockables extends BaseRequest2 {

    /**
     * The fields below must all be set before buildGridModel runs. questsRepository must be
     * non-null, because its questsState is read directly, with no check.
     */
    public AvatarQuestSurface gridState;
    public AvatarStickerType viewModel;
    public String pageCursor;
    public AvatarSearchParams itemStore;
    public ListState listener;
    public AvatarQuestsInteractionsRepository interactionsRepository;
    public AvatarQuestsRepository questsRepository;
    public FetchQuestsUseCase fetchQuestsUseCase;
    public AlertUnlockablesUseCase alertUnlockablesUseCase;
    public UserWarmthResolver unlockablesProvider;
    public UserSession userSession;

    @Override
    public final BaseViewModel buildGridModel() {
        UserSession session = this.userSession;
        AvatarStickerInteractor interactor = new AvatarStickerInteractor(null, session, 30);
        // The settings come from a service registered on the session and are looked up with string
        // resource 1425. The same object is shared by every caller of that session.
        AvatarStickerSettings settings = (AvatarStickerSettings)
                CollectionUtils4.getSessionService(session, AvatarStickerSettings.class, LayoutInflaterUtils.getStringResource(1425));
        AvatarQuestSurface surface = this.gridState;
        AvatarStickerType stickerType = this.viewModel;
        String cursor = this.pageCursor;
        AvatarSearchParams searchParams = this.itemStore;
        ListState listState = this.listener;
        AvatarQuestsInteractionsRepository interactions = this.interactionsRepository;
        AvatarQuestsRepository qrepo = this.questsRepository;
        FetchQuestsUseCase fqUseCase = this.fetchQuestsUseCase;
        AlertUnlockablesUseCase alertUseCase = this.alertUnlockablesUseCase;
        UserWarmthResolver warmthResolver = this.unlockablesProvider;
        AvatarStore avatarStore = AvatarStore.getInstance(session);
        ConfigGateThunk configGate = new ConfigGateThunk(session, 133);
        AppCoroutineDispatchers appCoroutineDispatchers = AppCoroutineDispatchers.instance;
        CoroutineContextHolder contextHolder = appCoroutineDispatchers.getContextHolder();
        // Only the repository's state flow reaches the model, through the grid entry. The
        // repository object itself is not stored on the state.
        ARP stateFlowSource = qrepo.questsState;
        // This resolver is new and separate from the injected unlockablesProvider. Only its result
        // decides the entry's warmth, and so whether logging starts for that entry.
        UserWarmthResolver resolver = new UserWarmthResolver(session);
        GridEntry entry = new GridEntry();
        entry.userSession = session;
        entry.stateFlow = stateFlowSource;
        entry.warmth = resolver.resolveWarmth();
        // This is a write to a volatile field. Under the Java memory model it orders the entry's
        // field writes above before any later read of that field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // A singleton list is immutable and holds one element, so the loop below runs exactly
        // once.
        List entries = Collections.singletonList(entry);
        C4S.A0Q(settings);
        C4S.A0c(surface, 3);
        C4S.A0S(stickerType);
        C4S.A0U(searchParams);
        C4S.A0W(avatarStore);
        C4S.A0X(listState);
        C4S.A0N(interactions);
        C4S.A0P(fqUseCase);
        C4S.A0c(alertUseCase, 13);
        C4S.A0c(warmthResolver, 19);
        AvatarQuestState state = new AvatarQuestState();
        state.interactor = interactor;
        state.userSession = session;
        state.settings = settings;
        state.surface = surface;
        state.stickerType = stickerType;
        state.cursor = cursor;
        state.searchParams = searchParams;
        state.avatarStore = avatarStore;
        state.listState = listState;
        state.interactionsRepository = interactions;
        state.fetchQuestsUseCase = fqUseCase;
        state.alertUseCase = alertUseCase;
        state.configGate = configGate;
        state.contextHolder = contextHolder;
        state.warmthResolver = warmthResolver;
        state.entries = entries;
        state.emptyList = EmptyList2.INSTANCE;
        // selectedIds and visibleIds are two separate empty sets, so changing one leaves the other
        // untouched.
        state.selectedIds = ObjectHelpers.newHashSet();
        state.enabled = true;
        state.visibleIds = ObjectHelpers.newHashSet();
        // The lazy value's factory is given the state itself, so it must not be forced until the
        // state's fields are filled.
        state.lazyValue = LazyFactory.create(new ProductDetailsCallbackFactory(state, 2));
        state.sessionHelper = SessionHelper.forSession(session);
        state.pendingItems = CollectionUtils4.createList();
        // Paging starts from an empty token on page 1.
        state.pageToken = "";
        state.page = 1;
        state.analytics = ClockProvider.getDefault();
        state.requestId = 129908197;
        // stateFlow starts as EmptyVariantA. The loop passes this flow to its coroutines, so they
        // observe it from that empty value.
        state.stateFlow = StateFactory6.of(EmptyVariantA.INSTANCE);
        Iterator iterator = entries.iterator();
        // Start unlockables logging for every entry whose user has access to the feature
        while (iterator.hasNext()) {
            GridEntry gridEntry = (GridEntry) iterator.next();
            CoroutineScope3 scope = ScopeProvider2.scopeFor(state);
            ARP flow = state.stateFlow;
            C4S.A0c(flow, 1);
            // When the check fails, only a message is logged. gridEntry.scope stays unset and
            // nothing is launched for that entry.
            if (!EngagedUserChecker.isEngagedUser(gridEntry.warmth)) {
                Logger9.log("AvatarStickerGridUnlockablesLogger",
                        "User does not have access to unlockables feature. Logging is disabled.");
            } else {
                // The entry's scope is the state's coroutine context plus a ChatOptions element.
                // It is stored on the entry before use so the launches below can find it.
                _2cb contextScope = (_2cb) (gridEntry.scope =
                        CoroutineRunner.combine(scope.getCoroutineContext().plus(new ChatOptions(null))));
                StateMachineContinuation2 continuation =
                        new StateMachineContinuation2(flow, null, 4);
                _2bt dispatchers = _2bt.A00;
                CoroutineLauncher.launch(dispatchers, continuation, contextScope);
                // Each launch takes the entry's scope again. Tags 5 and 6 pick different work, one
                // on the shared flow and one on the entry.
                CoroutineScopeHolder existingScope = gridEntry.scope;
                if (existingScope != null) {
                    StateMachineContinuation2.launchInScope(flow, dispatchers, existingScope, 5);
                }
                CoroutineScopeHolder existingScope2 = gridEntry.scope;
                if (existingScope2 != null) {
                    StateMachineContinuation2.launchInScope(gridEntry, dispatchers, existingScope2, 6);
                }
            }
        }
        {
            // This block is outside the loop and the warmth check, so these two launches for the
            // state happen for every user.
            CoroutineScope3 scope = ScopeProvider2.scopeFor(state);
            StateMachineContinuation2 continuation =
                    new StateMachineContinuation2(state, null, 7);
            _2bt dispatchers = _2bt.A00;
            CoroutineLauncher.launch(dispatchers, continuation, scope);
            StateMachineContinuation2.launchInScope(state, dispatchers, ScopeProvider2.scopeFor(state), 8);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The state is returned while the launched coroutines may still be running. They stay tied
        // to the state's scope.
        return state;
    }
}
