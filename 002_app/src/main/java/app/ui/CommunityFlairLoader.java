/*
 * Builds a FlairState view model for one community. It checks that the session, community id and
 * source id are all non-null, then wires a flair repository for them and the session's event bus.
 * It seeds a state holder with an empty draft in the Loading phase and starts a chain of tasks on
 * the model's scope before returning the model. The three fields must be set before load is
 * called.
 */
package app.ui;

import com.dalnera.barcelona.topics.discovery.flair.data.CommunityManageFlairRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class CommunityFlairLoader extends ModelFactoryBase {
    public UserSession userSession;
    public String communityId;
    public String sourceId;

    @Override
    public final BaseViewModel load() {
        UserSession userSession = this.userSession;
        String str = this.communityId;
        String str2 = this.sourceId;
        // Fails fast if any of the three inputs is null, before any object is built.
        ParamChecks.checkNotNullParams(0, userSession, str, str2);
        FlairState y = new FlairState();
        y.userSession = userSession;
        y.communityId = str;
        y.repository = new CommunityManageFlairRepository(userSession, str, str2);
        y.eventBus = EventBus6.forSession(userSession);
        LoadPhase phase = LoadPhase.Loading;
        ChartDataEmptyState emptyState = ChartDataEmptyState.EMPTY;
        // The initial draft is in the Loading phase with an empty flair list, nothing selected or
        // being edited, no error, and every busy flag false.
        FlairDraft draft = new FlairDraft(0);
        draft.phase = phase;
        draft.flairs = emptyState;
        draft.selectedFlair = null;
        draft.editingFlair = null;
        draft.errorMessage = null;
        draft.isCreating = false;
        draft.isSaving = false;
        draft.isReordering = false;
        draft.isDeleting = false;
        // mutableState keeps the writable cell, and state exposes the same cell as a read-only
        // flow.
        y.state = FlowUtils.asStateFlow(y.mutableState = ContextUtils.createState(draft));
        TaskScope scope = ViewModelScopes.of(y);
        CoroutineScopeHolder task = new CoroutineScopeHolder(y, null, 64);
        DispatchersHolder dispatchers = DispatchersHolder.INSTANCE;
        // Chains the load tasks 64..69 on the view model's scope
        CoroutineScopeHolder.launchFinal(y, dispatchers,
                CoroutineScopeHolder.launchNext(y, dispatchers,
                CoroutineScopeHolder.launchNext(y, dispatchers, CoroutineScopeHolder.launchNext(y, dispatchers, CoroutineScopeHolder.launchNext(y, dispatchers, LaunchUtils.launchIn(y, dispatchers, task, scope), 65), 66), 67),
                68), 69);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return y;
    }
}
