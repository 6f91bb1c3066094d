/*
 * Creates the explore-projects view model for a session. It fills the model with config-driven
 * flags and a page count, per-session stores, a pagination manager and several state flows. The
 * first page is requested before create() returns. Five collectors are then attached so that cache
 * and creation events reach the model. Order matters: the cache store and creation manager must
 * already be on the model when the collectors read their event streams from it.
 */
package app.ui;

import com.dalnera.basel.common.pagination.manager.PaginationManagerImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.data.OnlineCreationManager;
import com.dalnera.projects.domain.ExploreProjectsViewModel;
import com.dalnera.projects.domain.ExploreProjectsViewModel$paginationManager$1;

import redex.$StoreFenceHelper;

public final class ExploreProjectsFactory extends ModelFactoryBase {
    public UserSession session;
    public String filter;

    @Override
    public final BaseViewModel create() {
        UserSession session = this.session;
        // Each setting is read by an opaque numeric key. The first flag comes from
        // CoreHelpers.getConfig and the others from MobileConfigs.get.
        boolean primaryFlag = CoreHelpers.getBoolean(CoreHelpers.getConfig(session, false), 36324977965944231L);
        boolean secondaryFlag = CoreHelpers.getBoolean(MobileConfigs.get(session, false), 36324977966140842L);
        long configuredValue = CoreHelpers.getLong(MobileConfigs.get(session, false), 36606452944935398L);
        // A positive configured value is passed to coerceIn with bounds 2 and 4. A zero or
        // negative value skips that call and yields 2.
        int count = configuredValue > 0L ? (int) NumberBounds.coerceIn(configuredValue, 2L, 4L) : 2;
        boolean extraFlag = CoreHelpers.getBoolean(MobileConfigs.get(session, false), 36324977968369087L);
        ProjectsStore projectsStore = ProjectsStores.getInstance(session);
        ProjectsEventLogger eventLogger = ProjectsEventLogger.getInstance(session);
        ProjectCacheStore cacheStore = ProjectCacheStore.getInstance(session);
        String filter = this.filter;
        ProjectsActionHandler actionHandler = new ProjectsActionHandler(3, eventLogger, cacheStore, session);
        OnlineCreationManager manager = OnlineCreationManager.getInstance(session);
        // eventLogger, cacheStore and the creation manager are null-checked here; projectsStore is
        // not.
        NullChecks.requireNonNullArg(eventLogger);
        NullChecks.requireNonNullAt(cacheStore, 3);
        NullChecks.requireNonNullAt(manager, 10);
        ExploreProjectsViewModel vm = new ExploreProjectsViewModel();
        vm.projectsStore = projectsStore;
        vm.session = session;
        vm.eventLogger = eventLogger;
        vm.cacheStore = cacheStore;
        vm.primaryFlag = primaryFlag;
        vm.secondaryFlag = secondaryFlag;
        vm.configuredCount = count;
        vm.extraFlag = extraFlag;
        vm.filter = filter;
        vm.actionHandler = actionHandler;
        vm.creationManager = manager;
        // The loader is handed to Lazies.createDeferred with vm rather than being run at this
        // point.
        vm.lazyValue = Lazies.createDeferred(new ProjectsLoader(vm, 30));
        // Each writable flow is stored next to a read-only view of it. selection is the only one
        // set below without such a view.
        vm.eventStream = SharedFlowViews.readOnly(vm.events = SharedFlows.create());
        vm.uiStateView = SharedHelpers.readOnly(vm.uiState = StateFlows.mutableOf(EmptyItems.INSTANCE));
        vm.loadingView = SharedHelpers.readOnly(vm.loading = BooleanFlows.mutableOf(false));
        vm.selection = StateFlows.mutableOf(EmptySelection.INSTANCE);
        vm.displayModeView = SharedHelpers.readOnly(vm.displayMode = StateFlows.mutableOf(DisplayModes.DEFAULT));
        // The cache store's value is read once here; later changes reach the model through the
        // collectors attached below.
        vm.cacheValue = cacheStore.storedValue.get();
        ScopeHandle scope = ViewModelScopes.of(vm);
        PaginationConfig config = new PaginationConfig(10, 3, 10);
        ExploreProjectsViewModel$paginationManager$1 callback = new ExploreProjectsViewModel$paginationManager$1(vm, null);
        // The manager uses the page settings 10, 3 and 10, calls back into vm through the
        // callback, and runs in the model's scope.
        PaginationManagerImpl paginationManager = new PaginationManagerImpl(config, callback, scope);
        vm.paginationManager = paginationManager;
        vm.pagedItems = paginationManager.itemsState;
        vm.callback = new ExploreProjectsCallback(vm, 4);
        // The first page is requested before any event collector is attached.
        paginationManager.loadFirstPage();
        EventStream changeEvents = vm.cacheStore.changeEvents;
        // Four cache-store streams and the creation manager's stream are each collected by a task
        // bound to vm. All but the first use ProjectsUpdateTask, told apart by the last argument.
        FlowObservers.collect(vm, new ProjectsTask(vm, null, 42), changeEvents);
        EventStream editEvents = vm.cacheStore.editEvents;
        FlowObservers.collect(vm, new ProjectsUpdateTask(vm, null, 21), editEvents);
        EventStream removalEvents = vm.cacheStore.removalEvents;
        FlowObservers.collect(vm, new ProjectsUpdateTask(vm, null, 20), removalEvents);
        EventStream refreshEvents = vm.cacheStore.refreshEvents;
        FlowObservers.collect(vm, new ProjectsUpdateTask(vm, null, 23), refreshEvents);
        EventStream creationEvents = vm.creationManager.creationEvents;
        FlowObservers.collect(vm, new ProjectsUpdateTask(vm, null, 22), creationEvents);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return vm;
    }
}
