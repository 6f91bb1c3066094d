/*
 * Drives a connector catalog screen whose state lives in one StateCell of ConnectorParams. refresh
 * and searchConnectors each return at once while the state's loading flag is set. Otherwise each
 * writes a copy of the state with its own progress flags and launches work in a scope built from
 * that state cell. refresh also cancels the previous job and tags the new one with an incremented
 * request id.
 */
package app.ui;

import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import kotlin.jvm.functions.Function1;

public final class ConnectorCatalogViewModel extends BaseViewModel {

    public AnalyticsLogger6 pagination;
    public ConnectorFilterState filterState;

    public StateFlowHolder3 sortOrder;
    public HatchConnectorCatalogRepository catalogRepository;
    public String searchQuery;
    public ResultSource resultMapper;

    public StateCell stateFlow;
    public StateFlow2 scope;
    /**
     * Incremented on each refresh and handed to the paging lambda, so the work can be tied to the
     * request that started it.
     */
    public long requestId;
    public Cancellable7 job;

    public static final void refresh(ConnectorCatalogViewModel connectorCatalogViewModel, boolean z) {
        StateCell stateCell = connectorCatalogViewModel.stateFlow;
        if (((ConnectorParams) stateCell.getValue()).loading) {
            return;
        }
        ComposeLambdaFactory.cancel(connectorCatalogViewModel.job);
        // For example, a requestId of 3 becomes 4, and 4 is passed to the new PagingSuspendLambda.
        // The old job is cancelled first, so the job field is replaced only after its previous
        // work is cancelled.
        long requestId = connectorCatalogViewModel.requestId = 1L + connectorCatalogViewModel.requestId;
        ConnectorParams value = (ConnectorParams) stateCell.getValue();
        // The copy sets the refreshing flag to true and the refresh-failed flag to false, and
        // keeps every other field as it was.
        CoroutineScope3 scopeCreateScope = SessionProvider5.createScope(connectorCatalogViewModel, new ConnectorParams(value.catalog, value.selection, value.message, value.connectorIds, true, false, value.expanded, value.loading, value.searchFailed), stateCell);
        connectorCatalogViewModel.job = ObjectHelpers.launchCoroutine(new PagingSuspendLambda(connectorCatalogViewModel, null, requestId, z), scopeCreateScope);
    }

    public static final void searchConnectors(ConnectorCatalogViewModel connectorCatalogViewModel, String str, Function1 function1) {
        StateCell stateCell = connectorCatalogViewModel.stateFlow;
        if (((ConnectorParams) stateCell.getValue()).loading) {
            return;
        }
        ConnectorParams value = (ConnectorParams) stateCell.getValue();
        // Clears the message, sets loading to true and searchFailed to false. Further refresh or
        // search calls then return early for as long as loading stays set.
        CoroutineScope3 scopeCreateScope = SessionProvider5.createScope(connectorCatalogViewModel, new ConnectorParams(value.catalog, value.selection, null, value.connectorIds, value.refreshing, value.refreshFailed, value.expanded, true, false), stateCell);
        CollectionUtils4.launchIn(ConversationAction.create(function1, connectorCatalogViewModel, str, null, 47), scopeCreateScope);
    }
}
