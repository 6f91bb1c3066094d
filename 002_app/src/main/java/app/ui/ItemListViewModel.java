/*
 * Manages a paged item feed. updateLoadedState rebuilds a PageState3 with a computed hasMore flag.
 * maybeStartLoad launches a load coroutine when its guard conditions hold. onCleared closes the
 * feed model when this view model owns it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ItemListViewModel extends BaseViewModel {
    public FeedViewModel itemsSource;
    public ActionBarConfigurable analyticsModule;
    public ResourceHolder resource;
    public UserSession userSession;
    public boolean ownsResource;
    public boolean shouldLoad;
    public MutableStateHolder stateFlow;
    public Cancellable7 loadJob;
    public StateFlow2 statusFlow;
    public java.util.Set loadedIds;
    public java.util.Set pendingIds;

    public static final PageState3 updateLoadedState(PageState3 loaded, ItemListViewModel self) {
        // hasMore is true only for an empty list whose load status is Loaded and whose feed model
        // reports sourceModule() above zero; any non-empty list gives false.
        boolean hasMore = (loaded.items.isEmpty() && loaded.loadState.status == FeedActionKind.Loaded) ? self.resource.feedModel.sourceModule() > 0 : false;
        ItemList2 items = loaded.items;
        LoadState7 loadState = loaded.loadState;
        Preconditions.requireNonNull(items);
        Preconditions.requireNonNullValue(loadState);
        PageState3 state = new PageState3(0);
        state.items = items;
        state.loadState = loadState;
        state.hasMore = hasMore;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }

    public static final void maybeStartLoad(ItemListViewModel self) {
        // A load starts only when there are pending ids, shouldLoad is set and loadedIds is still
        // null; otherwise nothing happens.
        if (!self.pendingIds.isEmpty() && self.shouldLoad && self.loadedIds == null) {
            Cancellable7 job = self.loadJob;
            // No second job is launched while the previous one is active, so repeated calls during
            // a load have no effect.
            if (job == null || !job.isActive()) {
                CoroutineScope3 scope = ScopeProvider2.get(self);
                self.loadJob = ObjectHelpers.launchCoroutine(new FlowConfig(self, null, 65), scope);
            }
        }
    }

    @Override
    public final void onCleared() {
        // The feed model is closed only when this instance owns the resource.
        if (this.ownsResource) {
            this.resource.feedModel.close();
        }
    }
}
