package app.ui;

public final class ProductResolutionQueryBuilder implements QueryBuilder {
    public boolean forceRefresh;
    public boolean includeDetails;
    public final QueryParamMap extensions = ObjectHelpers.newEmptyHolder();
    public final QueryParamMap productIds = ObjectHelpers.newEmptyHolder();

    @Override
    public final GraphQLQuery build() {
        // Both flags must pass the assertion before the request is built from the two parameter
        // maps.
        Assertions.assertSet(this.forceRefresh);
        Assertions.assertSet(this.includeDetails);
        return PandoRequestFactory.create(PrimaryProvider.getPrimary(), "IABExtensionProductResolutionQuery", "xfb_iab_extension_product_resolution", CollectionUtils4.defaultExtensions(), CollectionUtils4.toTreeMap(this.extensions), CollectionUtils4.toTreeMap(this.productIds), ProductResolutionVariables.INSTANCE);
    }
}
