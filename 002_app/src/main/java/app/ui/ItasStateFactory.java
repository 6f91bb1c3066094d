/*
 * Builds a view model for editing two text values. Each starting value comes from session-scoped
 * cached values, with a fallback to fields of a query result when the cached text is null or
 * empty. Cached fields are read inside synchronized blocks after ensureLoaded. The chosen texts
 * and a detail text are written into the atomic UI state with a compare-and-set loop. Two tasks
 * are then launched in the model's scope.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ItasStateFactory extends ModelFactoryBase {
    public Context context;
    public UserSession session;

    @Override
    public final BaseViewModel create() {
        UserSession session = this.session;
        Context context = this.context;
        ItasSessionHelper helper = new ItasSessionHelper(session);
        NullChecks.requireNonNullValue(context);
        ItasViewModel viewModel = new ItasViewModel();
        viewModel.session = session;
        viewModel.sessionHelper = helper;
        viewModel.appContext = StateHelpers.applicationContext(context);
        SessionConfig config = SessionConfigs.forSession(session);
        QueryRequest request = CoreHelpers.newQuery("itas-android", -961175133);
        ItasQueryResult result = viewModel.queryResult = new ItasQueryResult(request, config);
        viewModel.events = EventChannels.create(OverflowPolicy.DEFAULT, null);
        Object lock;
        // The scoped cached-values object also serves as the monitor for every synchronized block
        // below. lock and cachedValues are the same instance, and viewModel.cachedValues, which
        // the third block locks, is that object too.
        ItasCachedValues cachedValues = (ItasCachedValues) (lock = CoreHelpers.getScoped(session, ItasCachedValues.class, StoreFactories.forSession(session, 28)));
        viewModel.cachedValues = cachedValues;
        String primary;
        // ensureLoaded runs under the lock before each read, so a cached field is read only after
        // loading, with no other block holding the lock.
        synchronized (lock) {
            ItasCachedValues.ensureLoaded(cachedValues);
            primary = cachedValues.primaryText;
        }
        // Null and empty cached text both fall back to the query data. Unlike secondary, primary
        // gets no final empty-string default.
        if (primary == null || primary.length() <= 0) {
            primary = TextFields.firstText(result.data);
        }
        viewModel.primaryText = primary;
        String secondary;
        synchronized (lock) {
            ItasCachedValues.ensureLoaded(cachedValues);
            secondary = cachedValues.secondaryText;
        }
        // secondary tries three sources in order, the cached value, a query field and then
        // fallbackText, and ends as an empty string when all three are null or empty.
        if (secondary == null || secondary.length() <= 0) {
            QueryResult queryResult = viewModel.queryResult;
            secondary = queryResult.data.getString(-44437992);
            if (secondary == null || secondary.length() <= 0) {
                secondary = FallbackFields.fallbackText(queryResult.data);
                if (secondary == null || secondary.length() <= 0) {
                    secondary = "";
                }
            }
        }
        viewModel.secondaryText = secondary;
        viewModel.primaryInput = new TextInputValue(primary, 2);
        viewModel.secondaryInput = new TextInputValue(secondary, 2);
        // This all-empty state is published first and then replaced below once the detail text is
        // known.
        ItasUiState initialState = new ItasUiState(0);
        initialState.primaryText = "";
        initialState.secondaryText = "";
        initialState.detailText = null;
        initialState.edited = false;
        initialState.extra = null;
        initialState.submitting = false;
        initialState.initialPrimaryText = "";
        initialState.initialSecondaryText = "";
        viewModel.uiStateView = SharedHelpers.readOnly(viewModel.uiState = StateHelpers.atomicState(initialState));
        ItasCachedValues storedValues = viewModel.cachedValues;
        String detail;
        synchronized (storedValues) {
            ItasCachedValues.ensureLoaded(storedValues);
            detail = storedValues.detailText;
        }
        // The detail text follows the same rule: cached text first, query data when the cached
        // text is null or empty.
        if (detail == null || detail.length() <= 0) {
            detail = StateHelpers.readText(viewModel.queryResult.data);
        }
        AtomicFlow uiState = viewModel.uiState;
        Object expected;
        ItasUiState current;
        String primaryText;
        String secondaryText;
        boolean edited;
        // Retries until the compare-and-set succeeds
        do {
            Object value;
            expected = value = uiState.getValue();
            current = (ItasUiState) value;
            primaryText = viewModel.primaryText;
            secondaryText = viewModel.secondaryText;
            edited = current.edited;
        } while (!uiState.compareAndSet(expected, ItasUiState.of(primaryText, secondaryText, detail, current.extra, primaryText, secondaryText, edited, current.submitting)));
        ScopeHandle scope = ViewModelScopes.of(viewModel);
        // The tasks are launched with arguments 26 and then 27, each in a freshly fetched scope.
        ViewModelTask task = new ViewModelTask(viewModel, null, 26);
        StartMode mode = StartMode.DEFAULT;
        Launcher.launch(mode, task, scope);
        ScopeHandle secondScope = ViewModelScopes.of(viewModel);
        Launcher.launch(mode, new ViewModelTask(viewModel, null, 27), secondScope);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
