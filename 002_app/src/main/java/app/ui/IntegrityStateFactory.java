/*
 * Creates an IntegrityState from the injected session and delegate, starts it with empty chart
 * data and initial pagination, switches pagination to a loading refresh, then launches an
 * IntegrityLoadTask on the state's scope. The flag from requireNonNullPairFlag seeds the first
 * pagination state and is passed to the task.
 */
package app.ui;

import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class IntegrityStateFactory extends ModelFactoryBase {
    public IntegrityDelegate delegate;
    public UserSession session;

    @Override
    public final ViewModelBase createState() {
        UserSession userSession = this.session;
        IntegrityDelegate integrityDelegate = this.delegate;
        // Kept as 0 or 1 because the load task takes it both as an int and as a boolean.
        int hasArguments = AnimationUtils2.requireNonNullPairFlag(userSession, integrityDelegate) ? 1 : 0;
        IntegrityState integrityState = new IntegrityState();
        integrityState.session = userSession;
        integrityState.delegate = integrityDelegate;
        ChartDataEmptyState chartDataEmptyState = ChartDataEmptyState.EMPTY;
        LoadState6 loadState6;
        LoadState6 initialState = loadState6 = LoadState6.Initial;
        PaginationState paginationState = new PaginationState(initialState, loadState6, 0, hasArguments != 0, false, false);
        IntegrityContentState contentState = new IntegrityContentState(0);
        contentState.data = chartDataEmptyState;
        contentState.pagination = paginationState;
        // Both fields point at the same mutable holder, so an update through one is seen through
        // the other.
        integrityState.contentState = integrityState.mutableContentState = ContextUtils.newMutableState(contentState);
        integrityState.scope = ScopeFactory.create(DefaultSettings3.DEFAULT, null);
        MutableValueHolder mutableValueHolder = integrityState.mutableContentState;
        Object current;
        IntegrityContentState currentContent;
        LoadState6 refreshState;
        LoadState6 appendState;
        // Retry until the loading state is swapped in atomically
        do {
            current = mutableValueHolder.getValue();
            currentContent = (IntegrityContentState) current;
            // The swapped-in pagination has refresh Loading, append NotLoading and the flag reset
            // to false, while the chart data is carried over unchanged.
            refreshState = LoadState6.Loading;
            appendState = LoadState6.NotLoading;
        } while (!mutableValueHolder.compareAndSet(current, IntegrityContentState.create(new PaginationState(refreshState, appendState, 0, false, false, false), currentContent.data)));
        LaunchScope scope = ScopeProvider.scopeOf(integrityState);
        // Launched only after the swap, so the state is already in refresh Loading when the task
        // starts.
        AnimationUtils2.launch(new IntegrityLoadTask(integrityState, null, null, hasArguments, hasArguments != 0), scope);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return integrityState;
    }
}
