/*
 * Builds a search-results profiles model and its controller. A paging source feeds a pager, whose
 * items are mapped through the session's event bus; the controller combines those items with its
 * own state into a shared list state. Build launches a start task in the controller's scope and,
 * once the model has its controller and state, four launches on the model plus a first page fetch.
 * The factory's inputs must be set before build, and they are checked at its start.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import com.dalnera.barcelona.paging.BcnPager;
import com.dalnera.barcelona.search.serp.profile.data.SerpProfilesPagingSource;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

/**
 * Builds the SERP profiles model and wires it to its paging source, pager and controller.
 */
public final class SerpProfilesModelFactory extends ModelFactoryBase {
    public UserSession session;
    public ActionBarConfigurable configurable;
    public String entryPoint;
    public Application application;
    public String sourceId;
    public String tabKey;

    @Override
    public final BaseViewModel build() {
        Application application = this.application;
        UserSession session = this.session;
        ActionBarConfigurable configurable = this.configurable;
        String entryPoint = this.entryPoint;
        String sourceId = this.sourceId;
        String tabKey = this.tabKey;
        // These checks run before any object is created or any coroutine is launched.
        ComposeUtils3.checkNotNullArgs(0, application, session, configurable, entryPoint);
        Preconditions.requireNonNullString(sourceId);
        Preconditions.requireNonNullValue(tabKey);

        ActionHolder2 holder = new ActionHolder2(application);
        holder.session = session;
        holder.configurable = configurable;
        holder.entryPoint = entryPoint;
        // Context and scope both come from the model, so the controller and its paging work run in
        // the model's scope.
        Context context = BooleanHelper2.getContext(holder);
        ModelScope scope = ScopeProvider2.get(holder);

        // Paging: source -> pager -> mapped items
        SerpProfilesPaging paging = new SerpProfilesPaging();
        EventBus4 eventBus = paging.eventBus = EventBus4.get(session);
        SerpProfilesPagingSource source = new SerpProfilesPagingSource();
        source.session = session;
        // The query starts as a null cell; the source keeps the mutable cell and exposes a holder
        // over it, which paging reuses as its query.
        source.query = ObjectHelpers.newCoroutineHolder(source.mutableQuery = StateCells.create(null));
        source.pageToken = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        paging.source = source;
        BcnPager pager = new BcnPager(source);
        paging.pager = pager;
        paging.query = source.query;
        PagingItemsFlow itemsFlow = pager.itemsFlow;
        // Pager items are mapped with the session event bus and a fixed lambda before the
        // controller reads them; status is taken straight from the pager.
        paging.items = PagedItemsMapper.map(eventBus, new IndexedLambda(16), itemsFlow);
        paging.status = pager.statusFlow;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        SerpProfilesController controller = new SerpProfilesController();
        controller.context = context;
        controller.session = session;
        controller.scope = scope;
        controller.paging = paging;
        // Actions and loader are created once here, and only their event streams are exposed on
        // the controller.
        controller.actionEvents =
                (controller.actions = new SerpProfilesActions(paging, session, sourceId, tabKey, entryPoint)).events;
        controller.loadEvents = (controller.loader = new SerpProfilesLoader(paging, entryPoint, scope)).events;
        controller.headerState = StateCells.create(null);
        controller.errorState = StateCells.create(null);
        controller.selectedState = StateCells.create(null);
        controller.refreshing = FlagCells.create(false);
        controller.scrollState = StateCells.create(null);
        LoadStatus status = LoadStatus.LOADING;
        // The UI state starts as LOADING with the boolean flag set to true.
        controller.uiStateFlow = ObjectHelpers.newCoroutineHolder(
                controller.uiState = ObjectHelpers.newWrapper(new SerpProfilesUiState(status, true)));
        PagedItems items = paging.items;
        ControllerLambda itemsLambda = new ControllerLambda(10, controller, items);
        ControllerSuspendLambda suspendLambda = ControllerSuspendLambda.create(controller, null, 63);
        // Merges the controller's suspend lambda with the mapped paged items into one flow.
        CombinedFlow combined = new CombinedFlow(suspendLambda, itemsLambda, 12);
        SharingPolicy policy = new SharingPolicy(0L, Long.MAX_VALUE);
        // The list state starts from the default empty items and is shared in the scope under the
        // policy built from 0 and Long.MAX_VALUE.
        controller.listState = FlowSharing.stateIn(Alignment7.DEFAULT, scope, combined, policy);
        MultiTaskContinuation2 startTask = new MultiTaskContinuation2(controller, null, 38);
        LaunchContext launchContext = LaunchContext.DEFAULT;
        // The controller's start task is launched before the controller is attached to the model.
        CoroutineLauncher.launch(launchContext, startTask, scope);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        holder.controller = controller;
        holder.handler = new ActionHandler(configurable, session);
        holder.impressionStore = new ImpressionStore();
        holder.stateHolder = ObjectHelpers.newCoroutineHolder(
                holder.state = ObjectHelpers.newWrapper(new ListUiState(null, null, null, null, null, 15)));
        // Four coroutines, told apart only by the case code passed in; they start after controller
        // and state are assigned, so they can read both.
        MultiTaskContinuation2.launchInScope(holder, launchContext, ScopeProvider2.get(holder), 34);
        MultiTaskContinuation2.launchInScope(holder, launchContext, ScopeProvider2.get(holder), 35);
        MultiTaskContinuation2.launchInScope(holder, launchContext, ScopeProvider2.get(holder), 36);
        MultiTaskContinuation2.launchInScope(holder, launchContext, ScopeProvider2.get(holder), 37);
        // The first page is requested with refresh false, after all collectors have been launched.
        holder.controller.fetchPage(holder.entryPoint, false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return holder;
    }
}
