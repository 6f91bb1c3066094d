/*
 * Builds a StateOwner for smart groups from a new SmartGroupsRepository for the session. Its state
 * snapshot starts not refreshing and with no selected group. The load state starts in the default
 * mode with empty data. The snapshot is exposed read-only, and a selection is created from
 * DefaultSettings3. Two launches follow: ModifierChain2.launch starts a FeedDispatcher in the
 * owner's scope, and FeedDispatcher.launchAfter takes that call's result to start more work.
 */
package app.ui;

import com.dalnera.barcelona.profile.followinggraph.data.SmartGroupsRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SmartGroupsStateProvider extends ModelFactoryBase {
    public UserSession session;

    @Override
    public final ViewModelBase createState() {
        UserSession userSession = this.session;
        SmartGroupsRepository smartGroupsRepository = new SmartGroupsRepository(userSession);
        StateOwner stateOwner = new StateOwner();
        stateOwner.session = userSession;
        stateOwner.repository = smartGroupsRepository;
        SmartGroupsLoadState loadState = new SmartGroupsLoadState(IntConstants.DEFAULT_MODE, ChartDataEmptyState.EMPTY);
        StateSnapshot stateSnapshot = new StateSnapshot(0);
        stateSnapshot.isRefreshing = false;
        stateSnapshot.selectedGroup = null;
        stateSnapshot.loadState = loadState;
        stateOwner.mutableState = ContextUtils.newMutableState(stateSnapshot);
        stateOwner.state = BundleUtils2.asReadOnly(stateOwner.mutableState);
        stateOwner.selection = ScopeFactory.create(DefaultSettings3.INSTANCE, null);
        ModelScope scope = ScopeProvider.of(stateOwner);
        FeedDispatcher feedDispatcher = new FeedDispatcher(stateOwner, null, 64);
        DispatchersHolder dispatchersHolder = DispatchersHolder.INSTANCE;
        // The inner launch is evaluated first because its result is an argument, so it always runs
        // before the outer call.
        FeedDispatcher.launchAfter(stateOwner, dispatchersHolder, ModifierChain2.launch(stateOwner, dispatchersHolder, feedDispatcher, scope), 65);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return stateOwner;
    }
}
