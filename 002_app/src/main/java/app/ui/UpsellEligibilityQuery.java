/*
 * Builds the upsell eligibility cache query on the default client from two parameter sets, copied
 * into sorted maps, with results mapped by UpsellEligibilityMapper.
 */
package app.ui;

import java.util.TreeMap;

public final class UpsellEligibilityQuery implements QueryBuilder {
    public final QueryParams variables = CommonUtils.newParams();
    public final QueryParams secondaryVariables = CommonUtils.newParams();

    @Override
    public final CacheQuery build() {
        // No state check comes before the build here.
        QueryClient client = QueryClients.defaultClient();
        TreeMap variablesMap = SharedHelpers.toSortedMap(variables);
        TreeMap secondaryMap = SharedHelpers.toSortedMap(secondaryVariables);
        UpsellEligibilityMapper mapper = UpsellEligibilityMapper.INSTANCE;
        return QueryRequests.create(client, "IGFxCanUserSeeISUpsellQuery", "fx_growth", SharedHelpers.noExtras(),
                variablesMap, secondaryMap, mapper);
    }
}
