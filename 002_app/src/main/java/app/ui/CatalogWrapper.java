/*
 * Keeps a catalog screen's state in an AtomicState and changes it only through compare-and-set
 * retry loops, each of which copies the current CatalogState with one value replaced. The setters
 * skip the write when the stored value is already the same reference. launchRefresh starts two
 * coroutine blocks on this view model's scope. applyBadgeCount derives a badge from the summary's
 * item count and the enabled flag.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CatalogWrapper extends ViewModelBase {
    public CatalogHandle config;
    public EventEmitter headerState;
    public EventEmitter footerState;
    public EventEmitter filterState;
    public Boolean enabled;
    public String title;
    public Function1 onChange;
    public AtomicState stateFlow;
    public ExecutorRef scope;
    public boolean isLoading;
    public boolean isRefreshing;

    /**
     * The badge count is the summary's itemCount plus one when enabled is true: itemCount 3 with
     * enabled true gives 4, while itemCount 0 with enabled false gives 0 and no BadgeConfig. A
     * null summary also leaves newConfig null, and title must be non-null once a badge is built.
     */
    public static final CatalogState applyBadgeCount(CatalogState state, CatalogWrapper catalog) {
        Number number = null;
        BadgeConfig newConfig = null;

        CatalogSummary summary = state.summary;
        if (summary != null) {
            number = summary.itemCount;
        }
        int badge = (ComposerUtils.booleanEquals(catalog.enabled, true)) ? 1 : 0;
        if (number != null && (badge += number.intValue()) > 0) {
            String label = catalog.title;
            NullChecks.checkNotNull(label);
            newConfig = new BadgeConfig();
            newConfig.label = label;
            newConfig.count = badge;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }

        // The returned copy of state carries newConfig, which is null whenever the count is
        // missing or not positive.
        return CatalogState.copy(null, newConfig, null, null, null, state, null, null, null, null, null, 4095, false);
    }

    public final void launchRefresh() {
        AtomicState flow = stateFlow;
        // The state is seeded with IntConstants.EMPTY before the refresh only when no summary has
        // been loaded yet.
        if (((CatalogState)flow.getValue()).summary == null) {
            Object value;
            // Retry until the update wins the compare-and-set.
            while (!flow.compareAndSet(value = flow.getValue(), CatalogState.copyPartial((CatalogState)value, IntConstants.EMPTY, null, 8190, false))) {}
        }

        LaunchScope launchScope = ScopeProvider.scopeOf(this);
        SuspendBlock3 block = new SuspendBlock3(this, null, 56);
        LaunchContext context = LaunchContext.EMPTY;
        CoroutineLauncher.launch(context, block, launchScope);
        Object current;
        // A second state update sits between the two launches, and the second launch reuses the
        // same empty context.
        while (!flow.compareAndSet(current = flow.getValue(), CatalogState.copy(null, null, null, null, null, (CatalogState)current, null, IntConstants.EMPTY, null, null, null, 8063, false))) {}

        SuspendBlock3.launch(this, context, ScopeProvider.scopeOf(this), 57);

    }

    public final void setMode(SyH mode) {
        AtomicState flow = stateFlow;
        // The early return compares by reference against a single read, while the loop below
        // rebuilds from whatever state is current on each retry.
        if (((CatalogState)flow.getValue()).mode == mode) {
            return;
        }

        Object value;
        while (!flow.compareAndSet(value = flow.getValue(), CatalogState.copy(mode, null, null, null, null, (CatalogState)value, null, null, null, null, null, 8159, false))) {}

    }

    public final void setSort(SectionEnum sort) {
        AtomicState flow = stateFlow;
        if (((CatalogState)flow.getValue()).sort == sort) {
            return;
        }

        Object value;
        while (!flow.compareAndSet(value = flow.getValue(), CatalogState.copy(null, null, sort, null, null, (CatalogState)value, null, null, null, null, null, 8187, false))) {}

    }

    public final void setFilter(CatalogFilter filter) {
        AtomicState flow = stateFlow;
        if (((CatalogState)flow.getValue()).filter == filter) {
            return;
        }

        Object value;
        while (!flow.compareAndSet(value = flow.getValue(), CatalogState.copy(null, null, null, filter, null, (CatalogState)value, null, null, null, null, null, 8183, false))) {}

    }
}
