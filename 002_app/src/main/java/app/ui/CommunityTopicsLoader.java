/*
 * Assembles a FlairSubmitState view model for a topic. It creates a FeedResult for the topic,
 * attaches repositories and the event bus, and sets up an initial UI state. It then builds a
 * CommunityJoinStateUseCase fed by two flows, both collected in the view model's scope: one
 * combines the feed items with the profile tags, the other tracks the current user's follow state.
 * Finally buildState launches the loaders and a refresh task, so the returned model is already
 * working; session must be set before the call.
 */
package app.ui;

import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.barcelona.topics.usecase.CommunityJoinStateUseCase;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.common.session.UserSession;

import java.util.Collections;

import redex.$StoreFenceHelper;

public final class CommunityTopicsLoader extends ModelFactoryBase {
    public UserSession session;
    public String topicId;

    @Override
    public final BaseViewModel buildState() {
        UserSession sess = this.session;
        String topicId = this.topicId;
        Preconditions.checkIndex(sess, 0);

        FlairSubmitState vm = new FlairSubmitState();
        vm.userSession = sess;

        FeedResult fr = new FeedResult(sess, topicId, 10, false);
        vm.feedResult = fr;

        vm.workScope = ScopeFactory.create(DefaultSettings3.INSTANCE, null);
        vm.yourFeedsRepository = YourFeedsRepository.getInstance(sess);
        vm.eventBus = EventBus4.getInstance(sess);

        // Filters start from an empty map.
        vm.filterState = StateFactory6.create(EmptyMap2.INSTANCE);

        LoadState7 loadState = LoadState7.Initial;
        // Both load states start at Initial.
        LoadInfo loadInfo = new LoadInfo(loadState, loadState, 0, true, false, false);
        // This one default alignment seeds both the UI state and the join use case's alignment
        // state, so the two agree before any update arrives.
        Alignment7 snapshot = Alignment7.DEFAULT;
        UiState7 ui = new UiState7(0);
        ui.loadInfo = loadInfo;
        ui.alignment = snapshot;
        vm.uiState = ObjectHelpers.asReadOnly(vm.mutableUiState = ViewUtils.createMutableState(ui));

        TopicCommunityUseCase tr = new TopicCommunityUseCase(sess, true);
        vm.topicCommunityUseCase = tr;
        // communityState is the use case's own state object, shared by reference, so changes in
        // the use case are visible through the view model.
        vm.communityState = tr.state;

        CoroutineScope3 scope = ScopeProvider2.getScope(vm);
        FeedItemsFlow feedItems = fr.items;

        CommunityJoinStateUseCase joinState = new CommunityJoinStateUseCase();
        joinState.userSession = sess;
        joinState.scope = scope;
        joinState.topicCommunityUseCase = tr;
        joinState.profileTagsRepository = new ProfileTagsRepository(sess);
        joinState.profileTagsState = StateFactory6.create(joinState.profileTagsRepository
                .getTags((ProfileTagsConfig) SessionServices.get(sess, ProfileTagsConfig.KEY)));
        TagsFlow tags = (TagsFlow) joinState.profileTagsState;
        // publicAlignmentState and alignmentState refer to the same state object.
        joinState.publicAlignmentState = joinState.alignmentState = StateFactory6.create(snapshot);

        // Keeps the join state in sync with the feed items and profile tags
        CombinedFlow combined = FlowCombiner.combine(new CombineTransform(4, null), feedItems, tags);
        JoinStateCollector tagsCollector = new JoinStateCollector(joinState, null, 60);
        FlowLauncher.launchIn(scope, new FlowCollectTask(tagsCollector, combined, 12));

        // Keeps the join state in sync with the current user's follow state
        EventBus4 bus = EventBus4.getInstance(sess);
        // A one-element set holding the current user's id limits the follow-state source to that
        // user alone.
        java.util.Set userIds = Collections.singleton(sess.userId);
        UserFlow followFlow = UserFlows.from(new FollowStateSource(bus, userIds, null, 62));
        JoinStateMapper mapper = new JoinStateMapper(3, joinState, followFlow);
        JoinStateCollector followCollector = new JoinStateCollector(joinState, null, 61);
        FlowLauncher.launchIn(scope, new FlowCollectTask(followCollector, mapper, 12));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The collectors are given joinState directly, so they are already running when it is
        // stored on the view model.
        vm.joinStateUseCase = joinState;

        // The startup jobs below all run in scopes obtained from the view model, and they are
        // launched before the model is returned.
        CoroutineScope3 scope1 = ScopeProvider2.getScope(vm);
        StateLoader loader = new StateLoader(vm, null, 5);
        EmptyContext context = EmptyContext.INSTANCE;
        StateLoader.launch(vm, context, CoroutineLaunch.start(vm, context, loader, scope1), 6);
        StateLoader.launch(vm, context, ScopeProvider2.getScope(vm), 7);
        CoroutineScope3 scope2 = ScopeProvider2.getScope(vm);
        ScopeLauncher.launch(context, new RefreshTask(vm, null, 13, false), scope2);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return vm;
    }
}
