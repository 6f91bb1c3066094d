/*
 * Holds shopping results state and starts the coroutine that loads them. publishShoppingResults
 * needs both a selection and a page index, and it does nothing while the previous job is active.
 * It may first reset the results state to the first page, then launches the load in the view
 * model's scope. buildAttribution derives the name, query and URL shown with the results from the
 * selected connector and the query.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingConnector;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;

import redex.$StoreFenceHelper;

public final class ShoppingResultsViewModel extends BaseViewModel {

    public boolean loading;
    public Cancellable7 job;

    public HatchProductRepository productRepository;
    public ShoppingSelection selection;
    public HatchShoppingResultsKey resultsKey;
    public Integer pageIndex;
    public String query;
    public StateCell stateFlow;
    public StateCell resultsFlow;

    public StateFlow2 scope;
    public StateFlow2 dispatcher;

    public static final void publishShoppingResults(ShoppingResultsViewModel shoppingResultsViewModel) {
        ShoppingSelection shoppingSelection = shoppingResultsViewModel.selection;
        // Both must be set; otherwise no load is started.
        if (shoppingSelection == null || shoppingResultsViewModel.pageIndex == null) {
            return;
        }
        Cancellable7 cancellable7 = shoppingResultsViewModel.job;
        // Only an active job blocks a new launch, so a job that has finished or been cancelled
        // lets a new one start.
        if (cancellable7 != null && cancellable7.isActive()) {
            return;
        }
        StateCell stateCell = shoppingResultsViewModel.resultsFlow;
        Object value = stateCell.getValue();
        ShoppingResultsState shoppingResultsState = (ShoppingResultsState) value;
        // value stays non-null only when the state is neither saved nor laid out. That value both
        // triggers the reset below and is handed to the load lambda, which otherwise receives
        // null.
        if (shoppingResultsState.isSaved || shoppingResultsState.layout != null) {
            value = null;
        }
        if (value != null) {
            Object value2;
            ShoppingResultsState shoppingResultsState2;
            // Compare-and-set loop that copies the current state with its page field set to the
            // first page, retrying if another writer changed the state in between.
            do {
                value2 = stateCell.getValue();
                shoppingResultsState2 = (ShoppingResultsState) value2;
            } while (!stateCell.accept(value2, new ShoppingResultsState(shoppingResultsState2.attribution, shoppingResultsState2.layout, shoppingResultsState2.primaryResults, shoppingResultsState2.secondaryResults, shoppingResultsState2.previousCount, Constants2.FIRST_PAGE, shoppingResultsState2.variant, shoppingResultsState2.source, shoppingResultsState2.supportLinks, shoppingResultsState2.isSaved)));
        }
        CoroutineScope3 coroutineScope = ViewModelScopes.of(shoppingResultsViewModel);
        shoppingResultsViewModel.job = ObjectHelpers.launchCoroutine(new HatchSuspendLambda2(shoppingSelection, value, shoppingResultsViewModel, null, 37), coroutineScope);
    }

    public static final ShoppingAttribution buildAttribution(ShoppingResultsViewModel shoppingResultsViewModel) {
        ShoppingSelection shoppingSelection = shoppingResultsViewModel.selection;
        if (shoppingSelection == null) {
            return null;
        }
        ShoppingConnector shoppingConnector = shoppingSelection.connector;
        // Prefers the trimmed connector name. When trimmedOrNull gives null, the query is used as
        // the name instead, and if the query is also null, no attribution is built.
        String strTrimmedOrNull = PdpPresentations.trimmedOrNull(shoppingConnector.name);
        String strTrimmedOrNull2;
        if (strTrimmedOrNull == null) {
            strTrimmedOrNull2 = shoppingResultsViewModel.query;
            if (strTrimmedOrNull2 == null) {
                return null;
            }
        } else {
            strTrimmedOrNull2 = strTrimmedOrNull;
        }
        String str = shoppingResultsViewModel.query;
        // The query is kept as its own field only when the connector name was used, so it never
        // appears in both fields. For example, a null name with the query "shoes" gives the name
        // "shoes" and a null query.
        String queryText = strTrimmedOrNull != null ? str : null;
        String strTrimmedOrNull3 = PdpPresentations.trimmedOrNull(shoppingConnector.url);
        ShoppingAttribution shoppingAttribution = new ShoppingAttribution();
        shoppingAttribution.name = strTrimmedOrNull2;
        shoppingAttribution.query = queryText;
        shoppingAttribution.url = strTrimmedOrNull3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shoppingAttribution;
    }
}
