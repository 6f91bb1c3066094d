/*
 * Creates a notes reposts state that picks its reposts and reactions sources according to whether
 * a target id is given. With a target id, both come from a reposts store built here; without one,
 * both come from the session's notes repository. A friend-map store is also built and stored on
 * the state, but it plays no part in choosing sources. Reposts are always mapped into a state in
 * the model's scope. Reactions are mapped only in the target-id case and are otherwise taken
 * directly from the repository.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.inbox.notes.data.repository.NotesRepository;

import redex.$StoreFenceHelper;

public final class NotesRepostsFactory extends ModelFactoryBase {
    public UserSession session;
    public String targetId;

    @Override
    public final BaseViewModel create() {
        String targetId = this.targetId;
        UserSession session = this.session;
        NotesRepository repository = NotesRepository.getInstance(session);
        TraceMarkers.mark(213057);
        StoreContext repostsContext = StoreContexts.forId(1543805787);
        RepostsStore repostsStore = new RepostsStore(repostsContext, "RepostsReactions");
        repostsStore.session = session;
        repostsStore.repostsFlow = Lazies.create(new StoreLoader(repostsStore, 29));
        repostsStore.repostsMap = MapFactory.newMap();
        EmptyMapping empty = EmptyMapping.INSTANCE;
        repostsStore.emptyMap = empty;
        // One empty mapping instance seeds every state flow in both stores.
        repostsStore.repostsHolder = SharedHelpers.readOnly(repostsStore.repostsState = StateFlows.mutableOf(empty));
        repostsStore.reactionsMap = MapFactory.newMap();
        repostsStore.reactionsHolder = SharedHelpers.readOnly(repostsStore.reactionsState = StateFlows.mutableOf(empty));
        repostsStore.pendingMap = MapFactory.newMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        StoreContext friendContext = StoreContexts.forIdWithMode(1067112572, 3);
        FriendMapStore friendMapStore = new FriendMapStore(friendContext, "FriendMap");
        friendMapStore.session = session;
        // The friend store wraps its loader with Lazies.createShared, whereas the reposts store
        // uses Lazies.create.
        friendMapStore.friendFlow = Lazies.createShared(new StoreLoader(friendMapStore, 22));
        friendMapStore.friendsMap = MapHelpers.create();
        friendMapStore.emptyValue = empty;
        friendMapStore.friendsHolder = SharedHelpers.readOnly(friendMapStore.friendsState = StateFlows.mutableOf(empty));
        friendMapStore.pendingFriends = MapHelpers.create();
        friendMapStore.pendingHolder = SharedHelpers.readOnly(friendMapStore.pendingState = StateFlows.mutableOf(empty));
        friendMapStore.blockedFriends = MapHelpers.create();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The repository is null-checked only after both stores are built.
        NullChecks.requireNonNullAt(repository, 3);
        NotesRepostsState notesRepostsState = new NotesRepostsState();
        notesRepostsState.targetId = targetId;
        notesRepostsState.repository = repository;
        notesRepostsState.repostsStore = repostsStore;
        notesRepostsState.friendStore = friendMapStore;
        ReadableState source;
        int kind;
        // kind is passed to MappedFlow together with the source: 8 for the store's reposts and 9
        // for the repository's, while reactions below use 10.
        if (targetId != null) {
            source = repostsStore.repostsHolder;
            kind = 8;
        } else {
            source = repository.repostsState;
            kind = 9;
        }
        MappedFlow repostsSource = new MappedFlow(kind, source, notesRepostsState);
        ScopeHandle scope = ViewModelScopes.of(notesRepostsState);
        SharingPolicy policy = SharingPolicies.DEFAULT;
        // The reposts state starts from EmptyEntries and is shared under the default policy.
        notesRepostsState.repostsFlow = StateConversions.toState(EmptyEntries.INSTANCE, scope, repostsSource, policy);
        ReadableState reactions;
        if (targetId != null) {
            ReadableState reactionsHolder = repostsStore.reactionsHolder;
            MappedFlow reactionsSource = new MappedFlow(10, reactionsHolder, notesRepostsState);
            ScopeHandle reactionsScope = ViewModelScopes.of(notesRepostsState);
            // Mapped reactions start from the value false, in the same scope type and under the
            // same policy as reposts.
            reactions = StateConversions.toState(false, reactionsScope, reactionsSource, policy);
        } else {
            reactions = repository.reactionsState;
        }
        notesRepostsState.reactionsFlow = reactions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return notesRepostsState;
    }
}
