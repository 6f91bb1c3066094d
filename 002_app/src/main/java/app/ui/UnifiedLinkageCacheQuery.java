/*
 * Builds the FxUnifiedLinkageCacheQuery request through PandoRequestFactory, passing the
 * xe_client_cache_accounts string, an empty list and both parameter holders run through toTreeMap.
 */
package app.ui;

public final class UnifiedLinkageCacheQuery implements QueryBuilder {
    public boolean primaryParamSet;
    public boolean secondaryParamSet;
    public final QueryParamMap primaryParams = ObjectHelpers.newEmptyHolder();
    public final QueryParamMap secondaryParams = ObjectHelpers.newEmptyHolder();

    @Override
    public final GraphQLQuery build() {
        // build asserts that both parameter flags are true before creating the request.
        Assertions.assertTrue(this.primaryParamSet);
        Assertions.assertTrue(this.secondaryParamSet);
        return PandoRequestFactory.createRequest(ObjectHelpers.getThreadsService(), "FxUnifiedLinkageCacheQuery", "xe_client_cache_accounts", CollectionUtils4.newEmptyList(), CollectionUtils4.toTreeMap(this.primaryParams), CollectionUtils4.toTreeMap(this.secondaryParams), DefaultParams.DEFAULT);
    }
}
