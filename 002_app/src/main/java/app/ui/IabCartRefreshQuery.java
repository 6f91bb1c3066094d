/*
 * Builds the cart refresh cache query from two parameter sets, using the alternate query client
 * and the cart refresh parser.
 */
package app.ui;

import java.util.TreeMap;

public final class IabCartRefreshQuery implements QueryBuilder {
    public boolean enabled;
    public final QueryParams variables = CommonUtils.newParams();
    public final QueryParams secondaryVariables = CommonUtils.newParams();

    @Override
    public final CacheQuery build() {
        // build fails the state check unless enabled has been set to true beforehand.
        StateChecks.checkState(enabled);
        QueryClient client = QueryClients.alternateClient();
        // Sorted maps give both variable sets a fixed key order.
        TreeMap variablesMap = SharedHelpers.toSortedMap(variables);
        TreeMap secondaryMap = SharedHelpers.toSortedMap(secondaryVariables);
        CartRefreshParser parser = CartRefreshParser.INSTANCE;
        return QueryRequests.create(client, "IABCartRefreshJSQuery", "xfb_iab_ai_agent_cart_refresh_js",
                SharedHelpers.noExtras(), variablesMap, secondaryMap, parser);
    }
}
